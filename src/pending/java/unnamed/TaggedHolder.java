/*
 * One class implements many unrelated callback interfaces, and each instance holds an int type
 * code and a single value object. Each callback casts value to the one object it expects, so on a
 * given instance only the callbacks matching what its constructor stored will work, and the rest
 * throw ClassCastException. Most constructors set type and build value, and the int-only
 * constructor switches on type to choose what to build. Among the callbacks, only onConfirm
 * branches on type. The track-group methods treat value as an array of child groups and combine
 * their answers, and the request-list methods resume or cancel every pending callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity;
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.auth.zzfa;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class TaggedHolder implements SeekableSource, CueSource, PreDrawListener, RefreshListener, PageProgressListener, VisibilityListener, FailureListener, TrackGroup, ResultListener, DestroyListener, AcknowledgeListener, BackPressedListener, IconListener, DialogListener, ResourceHolder, Releasable {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile TaggedHolder instance;
    /**
     * Used by the type 1 constructor when the reflective protobuf lookup fails.
     */
    public static final FactoryBase sharedFactory = new FactoryBase(1);
    /**
     * Chosen by the constructor: 1, 10, or a caller-supplied code through the int constructors,
     * and 21, 28, 5 or 27 in the typed ones.
     */
    public final int type;
    /**
     * Holds the object the callbacks work on, which each method casts to its own expected type. It
     * may be null, as with getInstance's type 0.
     */
    public Object value;

    public TaggedHolder(int type) {
        this.type = type;
        // Only types 1 and 10 build a value here, and any other code leaves value null.
        switch (type) {
            case 1:
                MessageInfoFactory factory;
                // Looks up protobuf's descriptor-based factory by reflection. Any failure, such as
                // the class not being on the classpath, falls through to sharedFactory.
                try {
                    factory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    factory = sharedFactory;
                }
                // The default instance comes first, so the composite consults it before the
                // reflective or fallback factory.
                MessageInfoFactory[] factories = {FactoryBase.defaultInstance, factory};
                CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory(factories);
                Charset charset = zzfa.a;
                this.value = compositeFactory;
                break;
            case 10:
                // The list starts with room for 16 pending requests.
                PendingRequest[] requests = new PendingRequest[16];
                this.value = new RequestList(requests);
                break;
        }
    }

    public TaggedHolder(EditText editText) {
        this.type = 21;
        WatcherHolder watcherHolder = new WatcherHolder();
        watcherHolder.editText = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        watcherHolder.watcher = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked locking creates the factory once per process, and every later EditText
        // reuses the same instance.
        if (WatcherFactory.instance == null) {
            synchronized (WatcherFactory.lock) {
                if (WatcherFactory.instance == null) {
                    WatcherFactory factory = new WatcherFactory();
                    try {
                        WatcherFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherFactory.class.getClassLoader());
                    } catch (Throwable th) {
                        // The watcher class stays unset when it cannot be loaded.
                    }
                    WatcherFactory.instance = factory;
                }
            }
        }
        // Editables the EditText creates from now on come from the shared factory.
        editText.setEditableFactory(WatcherFactory.instance);
        this.value = watcherHolder;
    }

    public TaggedHolder(WorkDatabase database) {
        this.type = 28;
        // getClass() here only forces a NullPointerException on a null database.
        database.getClass();
        this.value = database;
    }

    /**
     * Builds platform AudioAttributes from the config. The capture policy is applied only from SDK
     * 29, and spatialization behaviour only from SDK 32, so on older devices those two fields are
     * dropped.
     */
    public TaggedHolder(AudioAttributesConfig attrConfig) {
        this.type = 5;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attrConfig.contentType).setFlags(attrConfig.flags).setUsage(attrConfig.usage);
        if (Platform.SDK_INT >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, attrConfig.allowedCapturePolicy);
        }
        if (Platform.SDK_INT >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, attrConfig.spatializationBehavior);
        }
        this.value = builder.build();
    }

    public TaggedHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public TaggedHolder(Owner owner, Extra extra) {
        this.type = 27;
        this.value = owner;
    }

    /**
     * Lazily creates one shared holder with type 0, which matches no case in the constructor, so
     * its value starts null. getPreferences then fills it.
     */
    public static TaggedHolder getInstance() {
        if (instance == null) {
            synchronized (TaggedHolder.class) {
                if (instance == null) {
                    instance = new TaggedHolder(0);
                }
            }
        }
        return instance;
    }

    private final void release() {
    }

    private final void reset() {
    }

    /**
     * Expects value to be a NativeAdView whose icon view is an ImageView.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ((ImageView) ((NativeAdView) this.value).getIconView()).setImageBitmap(bitmap);
    }

    /**
     * Expects value to be a RequestList. The callbacks are copied into an array before any is
     * cancelled, so the cancel loop does not depend on the list while cancelling may change it.
     */
    public void cancelRequests(CancellationException cancellationException) {
        RequestList requestList = (RequestList) this.value;
        int i = requestList.size;
        CancelCallback[] callbacks = new CancelCallback[i];
        for (int i2 = 0; i2 < i; i2++) {
            callbacks[i2] = ((PendingRequest) requestList.items[i2]).callback;
        }
        for (int i3 = 0; i3 < i; i3++) {
            callbacks[i3].cancel(cancellationException);
        }
        // After every copied callback is cancelled, the list is expected to be empty, and any
        // entry still present is reported through Log2.fail.
        if (requestList.size != 0) {
            Log2.fail("uncancelled requests present");
        }
    }

    /**
     * Dismisses the dialog only while the fragment is attached, and otherwise does nothing.
     */
    @Override
    public void onDestroyHolder() {
        ModalFragment modalFragment = (ModalFragment) this.value;
        if (!modalFragment.isAttached()) {
            return;
        }
        modalFragment.dismissDialog();
    }

    /**
     * Synchronized so concurrent callers load the preferences once and then share the cached
     * object in value.
     */
    public synchronized SharedPreferences getPreferences(Context context) {
        try {
            if ((SharedPreferences) this.value == null) {
                this.value = context.getSharedPreferences("permission_prefs", 0);
            }
        } catch (Exception e) {
            if ((SharedPreferences) this.value == null) {
                this.value = context.getSharedPreferences("permission_prefs", 0);
            }
        }
        return (SharedPreferences) this.value;
    }

    public void onOptionSelected(Option option, int index, boolean checked) {
        SelectDialog dialog = (SelectDialog) this.value;
        option.getClass();
        String indexLabel = index != 0 ? index != 1 ? TextUtil.combine("", "") : TextUtil.combine("", "")
                : TextUtil.combine("", "");
        LogChannel channel = EventLog.defaultChannel;
        String eventName = TextUtil.combine("", "");
        String optionLabel = dialog.labelOf(option.id);
        String stateFirst;
        String stateSecond;
        if (checked) {
            stateFirst = "";
            stateSecond = "";
        } else {
            stateFirst = "";
            stateSecond = "";
        }
        String stateLabel = TextUtil.combine(stateFirst, stateSecond);
        StringBuilder builder = StringBuilders.create(optionLabel);
        StringAppender.appendParts("", "", indexLabel, builder);
        EventLog.log(eventName, builder.append(TextUtil.combine("", "")).append((Object) stateLabel).toString());
        dialog.dismiss();
        SelectionCallback callback = dialog.onSelected;
        if (callback != null) {
            callback.invoke(option, index, checked);
        }
    }

    @Override
    public void onIdle() {
        int type = this.type;
    }

    /**
     * A result of 200 is logged as success, and any other code is logged with its number and
     * message, for example "acknowledgePurchase error:500 # ..." for 500.
     */
    public void onAcknowledgeResult(int result, String message) {
        BillingClientWrapper client = (BillingClientWrapper) ((PurchaseTask) this.value).owner;
        if (result == 200) {
            BillingLogger logger = (BillingLogger) client.logger;
            Context context = client.context;
            logger.getClass();
            BillingLogger.log(context, "acknowledgePurchase OK");
            return;
        }
        BillingLogger logger = (BillingLogger) client.logger;
        Context context = client.context;
        String text = "acknowledgePurchase error:" + result + " # " + message;
        logger.getClass();
        BillingLogger.log(context, text);
    }

    /**
     * A null text is stored as an empty string rather than removing the key. commit() writes
     * synchronously, and any failure is printed rather than thrown.
     */
    public void putString(Context context, String key, String text) {
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putString(key, text == null ? "" : text);
            editor.commit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike cancelRequests, this resumes callbacks straight from the live list and clears it only
     * afterwards.
     */
    public void resumeAll() {
        RequestList requestList = (RequestList) this.value;
        IntSpan span = Ranges.until(0, requestList.size);
        int index = span.first;
        int last = span.last;
        // The guard skips the loop for an empty span. For size 3 the span covers indices 0 through
        // 2 and resumes three callbacks.
        if (index <= last) {
            while (true) {
                ((PendingRequest) requestList.items[index]).callback.resumeWith(Unit.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        requestList.clear();
    }

    /**
     * Returns the earliest next timestamp across the child groups, and Long.MIN_VALUE marks a
     * group with nothing next. For children reporting 500, MIN_VALUE and 300 the result is 300. If
     * every child reports MIN_VALUE, so does this.
     */
    @Override
    public long getNextTimestamp() {
        long nextTimestamp = Long.MAX_VALUE;
        for (TrackGroup trackGroup : (TrackGroup[]) this.value) {
            long time = trackGroup.getNextTimestamp();
            if (time != Long.MIN_VALUE) {
                nextTimestamp = Math.min(nextTimestamp, time);
            }
        }
        if (nextTimestamp == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextTimestamp;
    }

    /**
     * Copies the builder's four filters, two sorters and callback into a new QueryResult.
     */
    @Override
    public Object create() {
        QueryBuilder queryBuilder;
        return new QueryResult((Filter) (queryBuilder = (QueryBuilder) this.value).filter, (Filter) queryBuilder.secondFilter, (Filter) queryBuilder.thirdFilter, (Filter) queryBuilder.fourthFilter, (Sorter) queryBuilder.sorter, (Sorter) queryBuilder.secondSorter, (FitCallback) queryBuilder.callback);
    }

    /**
     * indexOfTime returns -1 for any time.
     */
    @Override
    public int indexOfTime(long timeUs) {
        return -1;
    }

    /**
     * Returns the same stored list whatever time is asked.
     */
    @Override
    public List getCues(long timeUs) {
        return (List) this.value;
    }

    /**
     * True as soon as any child group has a next item, and false for an empty array.
     */
    @Override
    public boolean hasNextItem() {
        for (TrackGroup trackGroup : (TrackGroup[]) this.value) {
            if (trackGroup.hasNextItem()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports its single event at time 0, matching getEventCount's count of one.
     */
    @Override
    public long getEventTime(int index) {
        return 0L;
    }

    /**
     * Same minimum rule as getNextTimestamp, applied to the buffered timestamps.
     */
    @Override
    public long getBufferedTimestamp() {
        long j = Long.MAX_VALUE;
        for (TrackGroup trackGroup : (TrackGroup[]) this.value) {
            long t = trackGroup.getBufferedTimestamp();
            if (t != Long.MIN_VALUE) {
                j = Math.min(j, t);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    /**
     * Passes the time on to each child group in array order.
     */
    @Override
    public void reevaluate(long timeUs) {
        for (TrackGroup trackGroup : (TrackGroup[]) this.value) {
            trackGroup.reevaluate(timeUs);
        }
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    /**
     * Stops background work and the countdown, then hides the overlay.
     */
    @Override
    public void onClosed() {
        ModalFragment modalFragment = (ModalFragment) this.value;
        modalFragment.cancelWork();
        modalFragment.progress = 0;
        Countdown countdown = modalFragment.countdown;
        // The countdown is paused, cancelled and set to null, so a later close skips this block.
        if (countdown != null) {
            countdown.pause();
            modalFragment.countdown.cancel();
            modalFragment.countdown = null;
        }
        // The overlay is hidden (8 is View.GONE) only while the fragment is attached.
        if (modalFragment.isAttached()) {
            View overlayView = modalFragment.overlayView;
            if (overlayView != null) {
                overlayView.setVisibility(8);
            }
        }
    }

    /**
     * Resumes the continuation only while its state is Suspended, and in any other state the
     * callback has no effect.
     */
    @Override
    public void onResult(Object o) {
        Void ignored = (Void) o;
        PendingContinuation continuation = (PendingContinuation) this.value;
        if (continuation.getState() instanceof Suspended) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * getClass() forces a NullPointerException on a null error before it is wrapped in a Failure
     * and resumed.
     */
    @Override
    public void onFailure(Object o) {
        RequestError error = (RequestError) o;
        error.getClass();
        PendingContinuation continuation = (PendingContinuation) this.value;
        if (continuation.getState() instanceof Suspended) {
            continuation.resumeWith(new Failure(error));
        }
    }

    /**
     * Type 2 confirms a difficulty change on the preview activity, and every other type confirms a
     * ConfirmDialog.
     */
    @Override
    public void onConfirm() {
        switch (this.type) {
            case 2: {
                AdjustDiffPreviewActivity activity = (AdjustDiffPreviewActivity) this.value;
                // The difference decides which event is logged. With current level 3 and selected
                // level 5 it is 2, which logs the increase-by-two event, while a difference of 0
                // or beyond ±2 logs nothing.
                int diff = AdjustDiffPreviewActivity.getSelectedLevel(activity) - AdjustDiffPreviewActivity.getCurrentLevel(activity);
                if (diff != -2) {
                    if (diff != -1) {
                        if (diff != 1) {
                            if (diff == 2) {
                                AdjustDiffCompanion companion = AdjustDiffUtil.Companion;
                                long workoutId = activity.getWorkoutId();
                                companion.getClass();
                                AdjustDiffCompanion.logIncreaseTwo(activity, workoutId);
                            }
                        } else {
                            AdjustDiffCompanion companion = AdjustDiffUtil.Companion;
                            long workoutId = activity.getWorkoutId();
                            companion.getClass();
                            AdjustDiffCompanion.logIncreaseOne(activity, workoutId);
                        }
                    } else {
                        AdjustDiffCompanion companion = AdjustDiffUtil.Companion;
                        long workoutId = activity.getWorkoutId();
                        companion.getClass();
                        AdjustDiffCompanion.logDecreaseOne(activity, workoutId);
                    }
                } else {
                    AdjustDiffCompanion companion = AdjustDiffUtil.Companion;
                    long workoutId = activity.getWorkoutId();
                    companion.getClass();
                    AdjustDiffCompanion.logDecreaseTwo(activity, workoutId);
                }
                // The adjustment is saved whatever the difference, including when no event was
                // logged.
                AdjustDiffCompanion companion = AdjustDiffUtil.Companion;
                int workoutId = activity.getWorkoutId();
                activity.getWorkoutDay();
                companion.getClass();
                AdjustDiffCompanion.saveAdjustment(workoutId, activity);
                // The toast is shown only when a listener is registered in AdjustDiffConfig.
                if (AdjustDiffConfig.listener != null) {
                    String string = activity.getString(2131952901);
                    string.getClass();
                    ToastUtil.show(activity, string);
                }
                // Finishes through the activity's back-press dispatcher after saving.
                activity.getOnBackPressedDispatcher().c();
                return;
            }
            // The dialog is dismissed before the listener receives the selection.
            default: {
                ConfirmDialog dialog = (ConfirmDialog) this.value;
                dialog.dismiss();
                ConfirmListener listener = dialog.listener;
                if (listener != null) {
                    listener.onConfirmed(dialog.selection);
                }
                return;
            }
        }
    }

    @Override
    public void onStop() {
        ProgressFragment progressFragment = (ProgressFragment) this.value;
        // Progress is updated first, so currentIndex is read after the update and the posted task
        // gets that value.
        progressFragment.updateProgress();
        int currentIndex = progressFragment.currentIndex;
        try {
            // Posting runs the task on the container's next pass instead of inline, and a failure
            // to post is printed rather than thrown.
            progressFragment.container.post(new PostedTask(currentIndex, 1, progressFragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdate() {
        ((ScreenFragment) this.value).onUpdateRequested();
    }

    /**
     * Ticks are ignored unless the timer is running.
     */
    @Override
    public void onTick(int seconds) {
        TimerFragment timerFragment = (TimerFragment) this.value;
        if (timerFragment.running) {
            // Elapsed time trails the tick count by one. With an action time of 30, tick 31 sets
            // elapsed to 30 and meets the stop condition, so the timer stops and the action
            // finishes.
            timerFragment.elapsed = seconds - 1;
            timerFragment.updateTimeText();
            if (seconds >= timerFragment.exerciseData.getAction(false).time + 1) {
                timerFragment.stopTimer();
                timerFragment.finishAction();
            }
        }
    }

    /**
     * Hides the icon view (8 is View.GONE) when the bitmap cannot be loaded.
     */
    @Override
    public void onBitmapFailed() {
        ((ImageView) ((NativeAdView) this.value).getIconView()).setVisibility(8);
    }

    /**
     * Calls the stored no-arg constructor and turns each reflection failure into its own kind of
     * error.
     */
    @Override
    public Object newInstance() {
        Constructor constructor = (Constructor) this.value;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            // An InstantiationException is wrapped in an unchecked RuntimeException that names the
            // constructor.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The exception thrown inside the constructor is unwrapped and passed on, rather than
            // the reflective wrapper.
            ReflectionErrors.rethrow("Failed to invoke " + constructor + " with no args", e2.getTargetException());
            return null;
        } catch (IllegalAccessException e3) {
            // An IllegalAccessException is rethrown without being declared.
            ErrorUtils.sneakyThrow(e3);
            return null;
        }
    }

    /**
     * Repeatedly advances the child groups until none makes progress, and returns whether any
     * advanced at all. In one pass, a group advances if its next timestamp is the overall earliest
     * or is at or before timeUs.
     */
    @Override
    public boolean advanceTo(long timeUs) {
        boolean changed = false;
        boolean madeProgress;
        do {
            long timestamp = getNextTimestamp();
            if (timestamp == Long.MIN_VALUE) {
                return changed;
            }
            TrackGroup[] trackGroups = (TrackGroup[]) this.value;
            madeProgress = false;
            for (TrackGroup trackGroup : trackGroups) {
                long t = trackGroup.getNextTimestamp();
                // The earliest group advances even when its timestamp is past timeUs. With
                // children at 100 and 400 and timeUs 200, only the first advances in a pass.
                if (t == timestamp || (t != Long.MIN_VALUE && t <= timeUs)) {
                    madeProgress |= trackGroup.advanceTo(timeUs);
                }
            }
            // The loop ends as soon as a pass advances nothing, and it also stops once every child
            // reports MIN_VALUE.
            changed |= madeProgress;
        } while (madeProgress);
        return changed;
    }

    /**
     * The last weight is stored as a double, while the current and target weights are narrowed to
     * float.
     */
    @Override
    public void onWeightConverted(double weight, double targetWeight, int unit) {
        WeightPrefs.setLastWeight(weight);
        WeightPrefs.setCurrentWeight((float) weight);
        WeightPrefs.setTargetWeight((float) targetWeight);
        WeightPrefs.setWeightUnit(unit);
        UserSettings settings = UserSettings.INSTANCE;
        settings.getClass();
        // Marks in user settings that a weight has been recorded.
        UserSettings.weightRecorded.setValue(settings, UserSettings.properties[1], Boolean.TRUE);
        ConversionDialog conversionDialog = (ConversionDialog) this.value;
        conversionDialog.close();
        // Unit 1 converts both values to kilograms before logging. For example, 150 becomes
        // 68.0388555 before rounding to one decimal place.
        if (unit == 1) {
            Activity activity = conversionDialog.getHostActivity();
            String category = TextUtil.combine("", "");
            // 0.45359237 kg per pound
            double from = MathUtil.round(weight * 0.45359237, 1);
            double to = MathUtil.round(targetWeight * 0.45359237, 1);
            Analytics.logEvent(activity, category, from + TextUtil.combine("", "") + to + TextUtil.combine("", ""));
            return;
        }
        // Any other unit is logged unconverted, rounded to one decimal place.
        Activity activity = conversionDialog.getHostActivity();
        String category = TextUtil.combine("", "");
        double from = MathUtil.round(weight, 1);
        double to = MathUtil.round(targetWeight, 1);
        Analytics.logEvent(activity, category, from + TextUtil.combine("", "") + to + TextUtil.combine("", ""));
    }
}
