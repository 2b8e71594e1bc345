/*
 * Routes many unrelated callbacks through one class. Most methods cast the shared target field to
 * the type they need and forward to it, so the object given at construction decides which methods
 * can run without a ClassCastException. kind picks the branch in the int constructor, get and
 * toString. Most download callbacks log to DebugLog and then either post a runnable to the Handler
 * in target or call requestKey.delegate directly, chosen by requestKey.useHandler. The LoadTracker
 * methods treat target as an array of trackers and combine their answers, with Long.MIN_VALUE
 * meaning no value.
 */
package unnamed;

import android.app.dly.model.DailyCardConfig;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.cylalor.workouthelper.vo.WorkoutVo;

import com.android.billingclient.api.Purchase;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.internal.firebase_auth_api.zzakw;
import com.google.android.gms.tasks.Task;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.daily.DailyStepView;
import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CallbackDispatcherHolder implements AdComponentViewParentApi, OnPaidEventListener, ResultHandler, LoaderFactory, SourceFetcherFactory, DownloadEventListener, TaskEventListener, ByteReader, InstanceConstructor, LoadTracker, ValueProvider, ValueSupplier, DismissCallback, ClickListener, ViewCallbacks, StateListener, LaunchResultCallback, RefreshCallback, DismissListener {
    public static volatile CallbackDispatcherHolder instance;
    public static final CallbackDispatcherHolder defaultInstance;
    public static final CallbackDispatcherHolder emptyInstance;
    public static final SpecHolder defaultSpec;
    /**
     * Set once per instance. The int constructor, get and toString branch on it, while most other
     * methods ignore it.
     */
    public final int kind;
    /**
     * Each forwarding method casts this to its own expected type, such as a Handler, an
     * InputStream, an AssetManager or a LoadTracker array. It stays null for kind 2.
     */
    public Object target;

    static {
        // Bradford chromatic adaptation matrix
        final float[] m3 = new float[9];
        // The nine coefficients are kept as one flat float array, which becomes the target of the
        // kind 1 instance built below.
        m3[0] = 0.8951f;
        m3[1] = -0.7502f;
        m3[2] = 0.0389f;
        m3[3] = 0.2664f;
        m3[4] = 1.7135f;
        m3[5] = -0.0685f;
        m3[6] = -0.1614f;
        m3[7] = 0.0367f;
        m3[8] = 1.0296f;
        // kind 1 makes toString return "Bradford".
        defaultInstance = new CallbackDispatcherHolder(m3, 1);
        // kind 2 returns from the int constructor before target is set, so this instance has a
        // null target.
        emptyInstance = new CallbackDispatcherHolder(2);
        // The kind 3 branch of the int constructor reads this field, so a kind 3 instance must not
        // be built before this assignment runs.
        defaultSpec = new SpecHolder(9);
    }

    /**
     * Plain wrapper: the caller picks both target and kind, and must pass a target that matches
     * the methods it will call.
     */
    public CallbackDispatcherHolder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * playerConfig is not read. The instance always gets kind 9 and an AudioAttributes target
     * built with content type 0, flags 0 and usage 1.
     */
    public CallbackDispatcherHolder(final PlayerConfig playerConfig) {
        this.kind = 9;
        final AudioAttributes.Builder setUsage = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        final int sdkInt = ByteUtils.sdkInt;
        // The extra setters run only when ByteUtils.sdkInt reports at least 29 and 32
        // respectively, so older platform levels skip them.
        if (sdkInt >= 29) {
            AudioApi29.applyFlag(setUsage, 1);
        }
        if (sdkInt >= 32) {
            AudioApi32.applyFlag(setUsage, 0);
        }
        this.target = setUsage.build();
    }

    public CallbackDispatcherHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                return;
            }
            // Wraps the two spec entries in an ArrayHolder built with 6: AdjustDiffHelper's entry
            // first, defaultSpec second.
            case 3: {
                final SpecEntry[] array = { AdjustDiffHelper.defaultEntry, CallbackDispatcherHolder.defaultSpec };
                final ArrayHolder target = new ArrayHolder(6);
                target.entries = array;
                final byte[] bytes = zzakw.a;
                this.target = target;
                return;
            }
            // Starts an empty ArrayDeque that recycle later fills with cleared items.
            case 14: {
                this.target = new ArrayDeque(0);
                return;
            }
            // Any kind not listed above, e.g. 0, gets an empty HashSet as target.
            default: {
                this.target = new HashSet();
                return;
            }
        }
    }

    @Override
    public void onPurchasesVerified(final List list) {
        // Only the first purchase and the first string from its b() are examined. A null list, an
        // empty list or an empty b() does nothing at all.
        if (list != null) {
            final Purchase purchase = (Purchase) CollectionUtils.firstOrNull(list);
            if (purchase != null) {
                final String s = (String) CollectionUtils.firstOrNull(purchase.b());
                if (s != null) {
                    // A string in this list counts as success. Any other value takes the
                    // verification-error path, and the callback in target is not invoked.
                    final boolean known = ArrayUtils.contains(s, new String[]{"evbevex.workoutplanner.weightloss.annual", "evbevex.workoutplanner.weightloss.lifetime", "evbevex.weightloss.year", "evbevex.weightloss.month"});
                    final GlobalScope instance = GlobalScope.INSTANCE;
                    if (known) {
                        final String string = "[IAP] event=global_success sku=".concat(s);
                        final App app = AppHolder.app;
                        // The coroutine log line needs AppHolder.app. When it is null, the
                        // analytics event and the SKU callback still run.
                        if (app != null) {
                            final CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                            CoroutineBuilders.launch(instance, Dispatchers.getIO(), new LogEvent(app, true, true, string, null), 2);
                        }
                        Analytics2.log(AdEventTracker.appContext(), "subscribe_success", s);
                        ((SkuCallback) this.target).invoke(s);
                        return;
                    }
                    // This path mirrors the success one: an IO-dispatched log line plus a
                    // subscribe_verify_error analytics event.
                    final String string = "[IAP] event=purchase_verify_error entry=global sku=".concat(s);
                    final App app = AppHolder.app;
                    if (app != null) {
                        final CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                        CoroutineBuilders.launch(instance, Dispatchers.getIO(), new LogEvent(app, true, true, string, null), 2);
                    }
                    Analytics2.log(AdEventTracker.appContext(), "subscribe_verify_error", s);
                }
            }
        }
    }

    /**
     * Does nothing; every signal is dropped.
     */
    @Override
    public void ignore(final Signal signal) {
    }

    @Override
    public SourceLoader createLoader(final LoaderBuilder loaderBuilder) {
        // The AssetManager comes from target. This instance is passed as the third argument and
        // also provides createSource below.
        return new ResourceLoader(0, (AssetManager)this.target, this);
    }

    @Override
    public void refresh(final LoadSource loadSource) {
        // loadSource is not read. target must be a LoaderState, whose own callback is asked to
        // refresh that state.
        final LoaderState loaderState = (LoaderState)this.target;
        loaderState.callback.refresh(loaderState);
    }

    @Override
    public void onTrialFinished(final RequestKey requestKey, final int n, final Map map) {
        final StringBuilder sb = new StringBuilder("<----- finish trial task(");
        BuilderHelper.appendParts(requestKey.key, n, ") code[", "]", sb);
        DebugLog.print("CallbackDispatcher", sb.append(map).toString());
        // With useHandler set, the event is wrapped in a runnable and posted to the Handler in
        // target, so the delegate runs later on that handler's thread. Otherwise the delegate is
        // called at once on the calling thread. The other download callbacks below follow the same
        // rule.
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new TrialTask(n, 0, requestKey, map));
            return;
        }
        requestKey.delegate.onTrialFinished(requestKey, n, map);
    }

    @Override
    public short readShort() throws IOException {
        // Consumes exactly one byte. read yields 0 to 255, so the returned short is never
        // negative, and -1 marks the end of the stream.
        final int read = ((InputStream)this.target).read();
        if (read != -1) {
            return (short)read;
        }
        // Running out of data is raised as an error rather than returned as a sentinel.
        throw new EndOfStreamException();
    }

    @Override
    public void updateState() {
        final DialogHost dialogHost = (DialogHost)this.target;
        // Maps a stepCount of zero or less to state 0 and anything from 1 up to state 2, e.g.
        // stepCount 3 gives 2. syncState below does exactly the same.
        dialogHost.setState((dialogHost.stepCount < 1) ? 0 : 2);
    }

    @Override
    public void syncState() {
        final DialogHost dialogHost = (DialogHost)this.target;
        dialogHost.setState((dialogHost.stepCount < 1) ? 0 : 2);
    }

    @Override
    public void onConnectionFinished(final int n, final int n2, final RequestKey requestKey, final Map map) {
        final StringBuilder sb = new StringBuilder("<----- finish connection task(");
        BuilderHelper.appendParts(requestKey.key, n, ") block(", ") code[", sb);
        // Unlike the trial callbacks, n2 is appended after the built prefix and closed with "]"
        // before the map.
        DebugLog.print("CallbackDispatcher", sb.append(n2).append("]").append(map).toString());
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new ConnectionEndTask(n, n2, requestKey, map));
            return;
        }
        requestKey.delegate.onConnectionFinished(n, n2, requestKey, map);
    }

    @Override
    public void onReady() {
        final BaseExerciseInfoFragment baseFragment3 = ((DelayedAction)this.target).fragment;
        // Pending work starts only while the fragment reports itself active. Otherwise the call is
        // dropped, not queued.
        if (!baseFragment3.isActive()) {
            return;
        }
        baseFragment3.startPending();
    }

    @Override
    public Object construct() {
        final Type type = (Type)this.target;
        // target must be a parameterized type such as EnumSet<Color>; a raw EnumSet type fails
        // here.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonParseError("Invalid EnumSet type: " + type.toString());
        }
        final Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
        // The first type argument must itself be a Class, so a type variable or wildcard argument
        // gets the same error.
        if (!(elementType instanceof Class)) {
            throw new JsonParseError("Invalid EnumSet type: " + type.toString());
        }
        // Returns a new, empty set for that enum type.
        return EnumSet.noneOf((Class)elementType);
    }

    /**
     * For every timestamp in TimeSlots.timestamps, calls StringUtils.getMap twice, with flag true
     * and with false. Each non-empty result is stored under CollectorHandle.format of the
     * timestamp and that flag. Entries follow timestamp order, and a repeated key overwrites its
     * value but keeps its first position.
     */
    public LinkedHashMap buildDstMap() {
        final App context = (App)this.target;
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final ArrayList timestamps = TimeSlots.timestamps;
        final int size = timestamps.size();
        int i = 0;
        while (i < size) {
            final Object o = timestamps.get(i);
            i++;
            final long longValue = ((Number)o).longValue();
            final Map map = StringUtils.getMap(context, longValue, true);
            final Map map2 = StringUtils.getMap(context, longValue, false);
            if (!map.isEmpty()) {
                linkedHashMap.put(CollectorHandle.format(longValue, true), map);
            }
            if (!map2.isEmpty()) {
                linkedHashMap.put(CollectorHandle.format(longValue, false), map2);
            }
        }
        return linkedHashMap;
    }

    /**
     * Walks the timestamps like buildDstMap but stores boxed offsets, with -1000 from getOffset
     * marking a missing one. For example, offsets 60 and -1000 for one timestamp yield a single
     * entry, under the true key.
     */
    public LinkedHashMap buildLongMap() {
        final App context = (App)this.target;
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final ArrayList timestamps = TimeSlots.timestamps;
        final int size = timestamps.size();
        int i = 0;
        while (i < size) {
            final Object o = timestamps.get(i);
            i++;
            final long longValue = ((Number)o).longValue();
            final int offset = StringUtils.getOffset(context, longValue, true);
            final int offset2 = StringUtils.getOffset(context, longValue, false);
            if (offset != -1000) {
                linkedHashMap.put(CollectorHandle.format(longValue, true), offset);
            }
            if (offset2 != -1000) {
                linkedHashMap.put(CollectorHandle.format(longValue, false), offset2);
            }
        }
        return linkedHashMap;
    }

    @Override
    public void onPaidEvent(final AdValue adValue) {
        final AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback)this.target;
        final Context context = appOpenLoadCallback.context;
        final AppOpenAdHolder owner = appOpenLoadCallback.owner;
        final String openAdUnitId = owner.openAdUnitId;
        owner.adSource.current();
        // Forwards the ad value with the app-open unit id, the current source's label, the fixed
        // tag "AdmobOpenAd" and the placement.
        AdsLogger.logPaidEvent(context, adValue, openAdUnitId, owner.adSource.current().getLabel(), "AdmobOpenAd", owner.placement);
    }

    @Override
    public SourceFetcher createSource(final AssetManager assetManager, final String s) {
        // Ignores target, uses the manager passed in, and always passes mode 0.
        return new AssetFdOrStreamLoader(assetManager, s, 0);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Needs a kind 14 instance. payload and extra are cleared before the item goes back to the
     * deque, so pooled items keep no old references. The lock is held on this instance.
     */
    public synchronized void recycle(final PoolItem item) {
        item.payload = null;
        item.extra = null;
        ((ArrayDeque)this.target).offer(item);
    }

    /**
     * Returns the smallest earliest value over all trackers, skipping any that answer
     * Long.MIN_VALUE. Answers MIN, 500 and 200 give 200; an empty array or all-MIN answers give
     * Long.MIN_VALUE.
     */
    @Override
    public long getEarliest() {
        final LoadTracker[] array = (LoadTracker[])this.target;
        long min = Long.MAX_VALUE;
        for (int length = array.length, i = 0; i < length; ++i) {
            final long earliest = array[i].getEarliest();
            if (earliest != Long.MIN_VALUE) {
                min = Math.min(min, earliest);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    /**
     * Every view method of this interface passes its arguments unchanged to the matching static
     * helper on the AdComponentFrameLayout held in target.
     */
    @Override
    public void addView(final View view) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout)this.target, view);
    }

    @Override
    public void addView(final View view, final int n) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout)this.target, view, n);
    }

    @Override
    public void addView(final View view, final int n, final int n2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout)this.target, view, n, n2);
    }

    @Override
    public void addView(final View view, final int n, final ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout)this.target, view, n, layoutParams);
    }

    @Override
    public void addView(final View view, final ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout)this.target, view, layoutParams);
    }

    @Override
    public void bringChildToFront(final View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout)this.target, view);
    }

    /**
     * target must be a DialogHost, and dismissing only makes it invisible.
     */
    @Override
    public void dismiss() {
        ((DialogHost)this.target).setVisible(false);
    }

    @Override
    public boolean isAnyActive() {
        // Stops at the first active tracker; an empty array gives false.
        final LoadTracker[] array = (LoadTracker[])this.target;
        for (int length = array.length, i = 0; i < length; ++i) {
            if (array[i].isAnyActive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void applyDailyStep(final int n) {
        // Key 4 selects the daily card whose status may be switched on below.
        final Integer value = 4;
        final DailyStepView dailyStepView = (DailyStepView)this.target;
        try {
            final Context context = dailyStepView.getContext();
            // Marks health data as initialised, disables AppState and saves n as the step count
            // before refreshing the views. These effects stay in place even if a later step
            // throws.
            HealthDataHelper.setInitialized(context, true);
            AppState.INSTANCE.setEnabled(false);
            HealthDataHelper.saveSteps(n, dailyStepView.getContext());
            dailyStepView.updateStepViews();
            final DailyPrefs instance = DailyPrefs.INSTANCE;
            final DailyCardConfig config = instance.getConfig();
            if (config != null) {
                final Map cardStatusMap = config.getCardStatusMap();
                // A null or empty status map is left alone, and so is a card whose status is
                // missing or already true. Only an explicit FALSE is flipped and saved.
                final boolean b = cardStatusMap == null || cardStatusMap.isEmpty();
                if (!b && ToolkitUtils.equalsNullable(config.getCardStatusMap().get(value), Boolean.FALSE)) {
                    config.getCardStatusMap().put(value, Boolean.TRUE);
                    instance.saveConfig(config);
                }
            }
            final AnalyticsHolder instance2 = AnalyticsLogger.INSTANCE;
            AnalyticsLogger.log(StringUtils.join("", ""), "");
            final AnalyticsHolder instance3 = TrackerHolder.tracker;
            ActionDownloadRepo.getInstance().log(StringUtils.join("", ""));
        }
        catch (Exception ex) {
            // Any exception is printed and swallowed, so callers never see a failure.
            ex.printStackTrace();
        }
    }

    @Override
    public Object get() {
        // kind 24 returns the package name of the Context supplied by the provider in target.
        // Every other kind builds a config through ConfigFactory from the holder inside a
        // ConfigSource.
        switch (this.kind) {
            default: {
                final ConfigHolder configHolder = (ConfigHolder)((ConfigSource)this.target).value;
                configHolder.getClass();
                final ConfigFactory factory = ConfigFactory.INSTANCE;
                return ConfigFactory.create(configHolder);
            }
            case 24: {
                String packageName = ((Context)((Provider2)this.target).get()).getPackageName();
                // A null package name is reported through ErrorReporter2, and null is returned if
                // that call comes back.
                if (packageName == null) {
                    ErrorReporter2.report("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            }
        }
    }

    /**
     * Like getEarliest, this keeps the minimum of the trackers' latest values. Answers 300, MIN
     * and 700 give 300, and no usable answer gives Long.MIN_VALUE.
     */
    @Override
    public long getLatest() {
        final LoadTracker[] array = (LoadTracker[])this.target;
        long min = Long.MAX_VALUE;
        for (int length = array.length, i = 0; i < length; ++i) {
            final long latest = array[i].getLatest();
            if (latest != Long.MIN_VALUE) {
                min = Math.min(min, latest);
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return min;
    }

    @Override
    public void seek(final long n) {
        // Every tracker is moved to n, in array order.
        final LoadTracker[] array = (LoadTracker[])this.target;
        for (int length = array.length, i = 0; i < length; ++i) {
            array[i].seek(n);
        }
    }

    @Override
    public void onDownloadFromBreakpoint(final RequestKey requestKey, final DataPayload dataPayload) {
        final StringBuilder sb = new StringBuilder("downloadFromBreakpoint: ");
        sb.append(requestKey.key);
        DebugLog.print("CallbackDispatcher", sb.toString());
        DownloadTracker.getInstance().getClass();
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new DownloadTask(4, requestKey, dataPayload));
            return;
        }
        requestKey.delegate.onDownloadFromBreakpoint(requestKey, dataPayload);
    }

    @Override
    public void onFetchEnd(final RequestKey requestKey, final int n, final long n2) {
        final StringBuilder sb = new StringBuilder("fetchEnd: ");
        sb.append(requestKey.key);
        DebugLog.print("CallbackDispatcher", sb.toString());
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new FetchTask(requestKey, n, n2, 0));
            return;
        }
        requestKey.delegate.onFetchEnd(requestKey, n, n2);
    }

    @Override
    public void onTaskEnd(final RequestKey requestKey, final int i, final Exception ex) {
        // Only end cause 2 is logged, with its cause name and exception. Every cause is still
        // dispatched.
        if (i == 2) {
            DebugLog.print("CallbackDispatcher", "taskEnd: " + requestKey.key + " " + BuilderHelper.endCauseName(i) + " " + ex);
        }
        DownloadTracker.getInstance().getClass();
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new TaskRunnable(requestKey, i, ex, 2));
            return;
        }
        requestKey.delegate.onTaskEnd(requestKey, i, ex);
    }

    @Override
    public void onConnectionStart(final RequestKey requestKey, final int n, final Map map) {
        final StringBuilder sb = new StringBuilder("-----> start connection task(");
        BuilderHelper.appendParts(requestKey.key, n, ") block(", ") ", sb);
        DebugLog.print("CallbackDispatcher", sb.append(map).toString());
        // Posts a TrialTask with mode 1 when useHandler is set, while onTrialFinished passes 0
        // with otherwise matching arguments.
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new TrialTask(n, 1, requestKey, map));
            return;
        }
        requestKey.delegate.onConnectionStart(requestKey, n, map);
    }

    @Override
    public void onActivityResult(final Object o) {
        final LaunchResult launchResult = (LaunchResult)o;
        final FragmentRegistry fragmentRegistry = (FragmentRegistry)this.target;
        // Takes the oldest pending launch from the front of the queue. Each result consumes
        // exactly one entry, matched by order rather than by request code.
        final PendingLaunchInfo launchInfo = (PendingLaunchInfo)fragmentRegistry.pendingSenders.pollFirst();
        if (launchInfo != null) {
            final String who = launchInfo.who;
            final int requestCode = launchInfo.requestCode;
            final FragmentHost fragment = fragmentRegistry.store.findByWho(who);
            // If no fragment with that who is registered, the result is logged and dropped.
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                return;
            }
            fragment.onResult(requestCode, launchResult.resultCode, launchResult.data);
            return;
        }
        // With no pending launch at all, the result has no matching start and is only logged.
        Log.w("FragmentManager", "No IntentSenders were started for " + this);
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout)this.target);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout)this.target);
    }

    @Override
    public void onDismiss() {
        ((ActionFragment)this.target).setVisible(false);
    }

    @Override
    public void onMeasure(final int n, final int n2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout)this.target, n, n2);
    }

    @Override
    public void onVisibilityChanged(final View view, final int n) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout)this.target, view, n);
    }

    @Override
    public void onWindowFocusChanged(final boolean b) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout)this.target, b);
    }

    @Override
    public void onDownloadFromBeginning(final RequestKey requestKey, final DataPayload dataPayload, final int n) {
        final StringBuilder sb = new StringBuilder("downloadFromBeginning: ");
        sb.append(requestKey.key);
        DebugLog.print("CallbackDispatcher", sb.toString());
        DownloadTracker.getInstance().getClass();
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new TaskRunnable(requestKey, dataPayload, n, 3));
            return;
        }
        requestKey.delegate.onDownloadFromBeginning(requestKey, dataPayload, n);
    }

    @Override
    public void onCancel2() {
        // Resets the fragment and zeroes its retry count. If settings exist, they are stopped,
        // released and cleared, so a second call skips that part.
        final BaseExerciseInfoFragment baseFragment3 = ((DelayedAction)this.target).fragment;
        baseFragment3.resetState();
        baseFragment3.retryCount = 0;
        final SettingsHolder settings = baseFragment3.settings;
        if (settings != null) {
            settings.stop();
            baseFragment3.settings.release();
            baseFragment3.settings = null;
        }
    }

    @Override
    public void onTrialStart(final RequestKey requestKey, final Map map) {
        final StringBuilder sb = new StringBuilder("-----> start trial task(");
        sb.append(requestKey.key);
        sb.append(") ");
        sb.append(map);
        DebugLog.print("CallbackDispatcher", sb.toString());
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new TrialStartTask(3, requestKey, map));
            return;
        }
        requestKey.delegate.onTrialStart(requestKey, map);
    }

    @Override
    public void setLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout)this.target, layoutParams);
    }

    @Override
    public void setMeasuredDimension(final int n, final int n2) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout)this.target, n, n2);
    }

    @Override
    public long skip(final long n) throws IOException {
        final InputStream inputStream = (InputStream)this.target;
        // A negative count skips nothing and returns 0.
        if (n < 0L) {
            return 0L;
        }
        long n2;
        long skip;
        for (n2 = n; n2 > 0L; n2 -= skip) {
            // InputStream.skip may move fewer bytes than asked, or none. When it returns 0 or
            // less, one byte is read to tell a stalled stream from its end.
            skip = inputStream.skip(n2);
            if (skip <= 0L) {
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1L;
            }
        }
        // Returns how many bytes were really skipped. Asking for 10 with 4 left gives skip 4, then
        // 0, then read -1, so the result is 10 - 6 = 4.
        return n - n2;
    }

    @Override
    public void onFetchStart(final RequestKey requestKey, final int n, final long n2) {
        final StringBuilder sb = new StringBuilder("fetchStart: ");
        sb.append(requestKey.key);
        DebugLog.print("CallbackDispatcher", sb.toString());
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new FetchTask(requestKey, n, n2, 1));
            return;
        }
        requestKey.delegate.onFetchStart(requestKey, n, n2);
    }

    @Override
    public String toString() {
        // Only kind 1, the Bradford instance, has a custom name.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 1: {
                return "Bradford";
            }
        }
    }

    @Override
    public void onTaskStart(final RequestKey requestKey) {
        final StringBuilder sb = new StringBuilder("taskStart: ");
        sb.append(requestKey.key);
        DebugLog.print("CallbackDispatcher", sb.toString());
        DownloadTracker.getInstance().getClass();
        // With useHandler set, a DelayedAction built with 10 is posted, and the delegate is not
        // called in that branch.
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new DelayedAction(requestKey, 10));
            return;
        }
        requestKey.delegate.onTaskStart(requestKey);
    }

    // Big-endian: high byte first
    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates the left call first, so the first byte read becomes the high byte. Bytes
        // 0x12 and 0x34 give 0x1234, which is 4660, and every result lies between 0 and 65535.
        return (this.readShort() << 8) | this.readShort();
    }

    @Override
    public void loadPlanEditor() {
        final EditWorkoutActivity editWorkoutActivity = (EditWorkoutActivity)this.target;
        final EditWorkoutCompanion companion = EditWorkoutActivity.Companion;
        // Launches EditPlanBlock in the activity's scope, passing null for the context and 3 as
        // the last argument.
        CoroutineBuilders.launch(ResultThrower.getScope(editWorkoutActivity), null, new EditPlanBlock(editWorkoutActivity, null, 1), 3);
    }

    @Override
    public void onDownloadStart(final RequestKey requestKey, final int n, final long n2) {
        // Requests with a positive priority record their start time from SystemClock.uptimeMillis.
        // No DebugLog line is written for this event.
        if (requestKey.priority > 0) {
            requestKey.timestamp.set(SystemClock.uptimeMillis());
        }
        if (requestKey.useHandler) {
            ((Handler)this.target).post(new FetchTask(requestKey, n, n2, 2));
            return;
        }
        requestKey.delegate.onDownloadStart(requestKey, n, n2);
    }

    /**
     * Repeats passes until one drains nothing. Each pass drains every tracker whose earliest
     * equals the overall earliest or is not after n, so the overall earliest tracker is drained
     * even when it lies after n. The loop also ends once no tracker has a value. Returns whether
     * any pass drained anything.
     */
    @Override
    public boolean drain(final long n) {
        boolean b = false;
        boolean b2;
        do {
            final long earliest = this.getEarliest();
            if (earliest == Long.MIN_VALUE) {
                break;
            }
            final LoadTracker[] array = (LoadTracker[])this.target;
            b2 = false;
            for (final LoadTracker loadTracker : array) {
                final long earliest2 = loadTracker.getEarliest();
                if (earliest2 == earliest || (earliest2 != Long.MIN_VALUE && earliest2 <= n)) {
                    b2 |= loadTracker.drain(n);
                }
            }
            b |= b2;
        } while (b2);
        return b;
    }

    // Suspend function state machine: label 0 starts the load, label 1 resumes with its result
    public Serializable loadWorkout(final long n, final int n2, final Integer n3, final ContinuationImpl continuation2) {
        LoadContinuation loadContinuation;
        resolve: {
            if (continuation2 instanceof LoadContinuation) {
                loadContinuation = (LoadContinuation)continuation2;
                final int label = loadContinuation.label;
                // A LoadContinuation with the sign bit set is being resumed, so the bit is cleared
                // and the object reused. Anything else is wrapped in a new LoadContinuation.
                if ((label & Integer.MIN_VALUE) != 0) {
                    loadContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            loadContinuation = new LoadContinuation(this, continuation2);
        }
        Object result = loadContinuation.result;
        final int t = loadContinuation.label;
        // Label 1 means the IO load has finished and result holds its WorkoutVo. Any label other
        // than 0 or 1 is reported as an illegal state.
        if (t != 0) {
            if (t != 1) {
                Errors.illegalState(StringUtils.join("", ""));
                return null;
            }
            ResultThrower.throwOnFailure(result);
        }
        else {
            ResultThrower.throwOnFailure(result);
            final CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
            final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            final WorkoutLoadBlock workoutLoadBlock = new WorkoutLoadBlock((App)this.target, n, n2, n3, null);
            // The label must be set before awaiting, so that a later resume lands in the label 1
            // branch.
            loadContinuation.label = 1;
            result = CoroutineBuilders.await(ioDispatcher, workoutLoadBlock, loadContinuation);
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            // While the load is still running, COROUTINE_SUSPENDED is handed back to the caller
            // instead of a value.
            if (result == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return (WorkoutVo)result;
    }

    public void onPurchaseAcknowledged(final AckResult ackResult) {
        final AckHolder ackHolder = (AckHolder)this.target;
        final Context context = ackHolder.context;
        // Response code 0 means success and is only logged. A null result or any other code leads
        // to a retry.
        if (ackResult != null && ackResult.responseCode == 0) {
            ((AckLogger)ackHolder.logger).getClass();
            AckLogger.log(context, "acknowledgePurchase OK");
            return;
        }
        final Purchase purchase = (Purchase)ackHolder.purchase;
        final DelegatingAdapter delegatingAdapter = new DelegatingAdapter(this, 11);
        // When online, a new AckTask retries with a DelegatingAdapter around this instance. When
        // offline, the adapter gets code 12 and "Network error" at once.
        if (StepDataHelper.isOnline(context)) {
            new AckTask(context, purchase, delegatingAdapter).start();
            return;
        }
        delegatingAdapter.onAcknowledgeResult(12, "Network error");
    }

    public void flushBatch() {
        final LoaderState loaderState = (LoaderState)this.target;
        // Each call counts one pending step down. Only a call that leaves the count at zero or
        // below builds the batch, and any further call below zero builds and notifies again.
        if (--loaderState.pendingCount <= 0) {
            final LoadingStep[] steps = loaderState.steps;
            int length = 0;
            // The first pass sums item counts to size the array, and the second copies items in
            // step order. Steps with 2 and 3 items fill slots 0-1 and 2-4.
            for (int length2 = steps.length, i = 0; i < length2; ++i) {
                final LoadingStep loadingStep = steps[i];
                loadingStep.prepare();
                length += loadingStep.items.length;
            }
            final Item[] array = new Item[length];
            final LoadingStep[] steps2 = loaderState.steps;
            int n = 0;
            for (int length3 = steps2.length, j = 0; j < length3; ++j) {
                final LoadingStep loadingStep2 = steps2[j];
                loadingStep2.prepare();
                for (int count = loadingStep2.items.length, k = 0; k < count; ++k, ++n) {
                    loadingStep2.prepare();
                    array[n] = loadingStep2.items.get(k);
                }
            }
            loaderState.batch = new Batch(array);
            loaderState.callback.onPrepared(loaderState);
        }
    }

    public void handleUncaughtException(final ResultPayload payload, final Thread thread, final Throwable t) {
        final CrashReporter crashReporter = (CrashReporter)this.target;
        // Locks the reporter so concurrent crashes are handled one at a time.
        synchronized (crashReporter) {
            final StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(t);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            final String string = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", string, null);
            }
            AdGlobalState.markStart();
            final long currentTimeMillis = System.currentTimeMillis();
            // The report task runs on the background executor, stamped with the current time.
            final Task task = ((SettingsProvider)crashReporter.backgroundWorker.executor).submit(new ReportTask(crashReporter, currentTimeMillis, t, thread, payload));
            // This thread blocks in Utils.await until the report task finishes.
            try {
                Utils.await(task);
            }
            catch (TimeoutException ex) {
                // A timeout or any other failure is only logged. Nothing is rethrown, so the
                // caller carries on.
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (Exception ex2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex2);
            }
        }
    }
}
