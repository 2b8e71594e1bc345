/*
 * Bundles many unrelated callback and factory roles into one class. Each constructor picks an int
 * type and builds or stores a target object, and each interface method casts target to the class
 * it expects and delegates to it, so a method that does not match how the instance was built fails
 * at the cast. Only onMenuClosed and onMenuItemSelectedHandled branch on type: 2 means an
 * ActionMenuHelper and every other value an AppDelegate. getInstance shares one lazily built
 * instance whose target starts null, and getPermissionPrefs later fills it with cached
 * SharedPreferences.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.zaldadex.workout.debuglab.DebugActivity;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import evbevex.workoutplanner.weightloss.feature.ad.AdVideoUnlockActivity;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdHost implements MenuPresenterCallback, ResourceTranscoder, CallbackContract, InstanceFactory, WeightPickedListener, HolderContract, StreamRewinder, SuccessContinuation, ContentInfoBuilder, CueTimeline {

    /**
     * Role tag fixed at construction; among the methods, only the two menu callbacks read it.
     */
    public final int type;
    /**
     * Delegate object whose class depends on the constructor used; methods cast it without
     * checking, and getPermissionPrefs may replace it.
     */
    public Object target;
    /**
     * Volatile so the unsynchronized read in getInstance sees a fully constructed object.
     */
    public static volatile AdHost instance;

    /**
     * Created once in the static initializer and shared by every CompositeFactory built in the
     * default branch of AdHost(int).
     */
    public static final TaggedFactory pool;

    /**
     * Generic form: the caller must pair type with a target of the class that the later-called
     * methods cast to.
     */
    public AdHost(Object arg, int type) {
        this.type = type;
        this.target = arg;
    }

    public AdHost(EditText editText) {
        this.type = 20;
        this.target = new AdConfig(editText,9);
    }

    public AdHost(PrimarySource primarySource, SecondarySource secondarySource, MultiHolder multiHolder) {
        // Only primarySource becomes the target; the other two arguments are not stored.
        this.type = 24;
        this.target = primarySource;
    }

    public AdHost(ClipData clipData, int flags) {
        this.type = 14;
        // The builder created here is what build, setClipUri, setClipFlags and setExtras cast
        // target to.
        this.target = ContentInfoApi.newBuilder(clipData, flags);
    }

    public AdHost(Context context) {
        this.type = 27;
        ContextBinding binding = new ContextBinding(context, 4, false);
        this.target = binding;
    }

    public AdHost(boolean initialValue) {
        this.type = 5;
        this.target = new AtomicBoolean(initialValue);
    }

    public AdHost(InputStream inputStream, BytePool bytePool) {
        this.type = 26;
        final RecyclableStream target = new RecyclableStream(inputStream, bytePool);
        this.target = target;
        // Marking right away with a read limit of 5242880 bytes lets resetStream rewind to this
        // starting position later.
        target.mark(5242880);
    }

    /**
     * Leaves target null and ignores marker; getInstance builds its shared instance through this
     * form.
     */
    public AdHost(int type, boolean marker) {
        this.type = type;
    }

    public AdHost(int type) {
        this.type = type;
        // Types 28, 25, 18, 17 and 6 get a new empty HashMap, ArrayList, ArrayDeque,
        // ConcurrentHashMap or CopyOnWriteArrayList. Type 12 gets a new EntryStore, 16 whatever
        // HandlerFactory.createAsync returns for the main looper, and 22 null. Every other value,
        // including 0 and 2, falls to the default.
        switch (type) {
            case 28: {
                this.target = new HashMap();
                break;
            }
            case 25: {
                this.target = new ArrayList();
                break;
            }
            case 22: {
                this.target = null;
                break;
            }
            case 18: {
                this.target = new ArrayDeque();
                break;
            }
            case 17: {
                this.target = new ConcurrentHashMap(16);
                break;
            }
            case 16: {
                this.target = HandlerFactory.createAsync(Looper.getMainLooper());
                break;
            }
            case 12: {
                this.target = new EntryStore();
                break;
            }
            case 6: {
                this.target = new CopyOnWriteArrayList();
                break;
            }
            default: {
                // Returning here has the same effect as break, because nothing follows the switch.
                this.target = new CompositeFactory(new InfoFactory[] { GeneratedInfoFactory.shared, AdHost.pool }, 19);
                return;
            }
        }
    }

    static {
        pool = new TaggedFactory(12);
    }

    /**
     * Does nothing when flags is null. Otherwise it adds flag bit 268435456 to that intent, stores
     * it with requestCode, and passes intent and s to addAlternative only if intent is non-null.
     */
    public static void setupIntentResult(final PermissionRequest request, final Intent flags, final Intent intent, final String s, final int requestCode) {
        if (flags != null) {
            PermissionSettings.getInstance().getClass();
            flags.addFlags(268435456);
            request.intent = flags;
            request.requestCode = requestCode;
            if (intent != null) {
                request.addAlternative(intent, s);
            }
        }
    }

    /**
     * Double-checked locking: the first test skips the lock once the instance exists, and the
     * second test under the lock stops two racing threads from each creating one.
     */
    public static AdHost getInstance() {
        if (AdHost.instance == null) {
            synchronized (AdHost.class) {
                if (AdHost.instance == null) {
                    AdHost.instance = new AdHost(0, false);
                }
            }
        }
        return AdHost.instance;
    }

    /**
     * Ignores context and always returns a new request built with 2.
     */
    public PermissionRequest createRequest(Context context) {
        return new PermissionRequest(2);
    }

    /**
     * Needs a ComponentBundle target and passes its four repositories, two sources and dispatcher
     * to RepositoryBundle in that order.
     */
    @Override
    public Object create() {
        final ComponentBundle bundle = (ComponentBundle) this.target;
        return new RepositoryBundle((Repository) bundle.firstRepository, (Repository) bundle.secondRepository, (Repository) bundle.thirdRepository, (Repository) bundle.fourthRepository, (DataSource) bundle.firstSource, (DataSource) bundle.secondSource, (Dispatcher) bundle.dispatcher);
    }
    /**
     * Needs the ContentInfo.Builder from the ClipData constructor; each call builds a fresh
     * platform ContentInfo and wraps it.
     */
    @Override
    public ContentPayload build() {
        return new ContentPayload(new PlatformContentInfo(((ContentInfo.Builder)this.target).build()));
    }
    @Override
    public int getPositionForId(long position) {
        return -1;
    }
    @Override
    public long getItemId(final int index) {
        return 0L;
    }
    /**
     * For type 2, closing a submenu first closes its root menu with false, then forwards the event
     * to the helper's callback if one is set. All other types look for the AppDelegate panel that
     * owns the menu.
     */
    @Override
    public void onMenuClosed(final MenuContext menuContext, final boolean cancelled) {
        switch (this.type) {
            case 0: {
                break;
            }
            case 2: {
                if (menuContext instanceof SubMenuContext) {
                    ((SubMenuContext)menuContext).parentMenu.getRootMenu().close(false);
                }
                final MenuPresenterCallback callback = ((ActionMenuHelper)this.target).callback;
                if (callback != null) {
                    callback.onMenuClosed(menuContext, cancelled);
                    return;
                }
                return;
            }
        }
        final AppDelegate delegate = (AppDelegate)this.target;
        final MenuContext rootMenu = menuContext.getRootMenu();
        // open is true when a submenu is closing; the panel is then found by its root menu,
        // notified, and closed with true whatever cancelled says. A root menu closes its panel
        // with cancelled.
        final boolean open = rootMenu != menuContext;
        final MenuContext menuContext2 = open ? rootMenu : menuContext;
        final PanelState[] panels = delegate.panels;
        // A null panels array counts as length 0, so the scan ends with panel null and nothing is
        // closed.
        final int count = (panels != null) ? panels.length : 0;
        int i = 0;
        PanelState panel;
        while (true) {
            panel = null;
            if (i >= count) {
                break;
            }
            final PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menuContext2) {
                panel = candidate;
                break;
            }
            ++i;
        }
        if (panel != null) {
            if (open) {
                delegate.notifyPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, cancelled);
        }
    }
    /**
     * Ignores position and returns the whole target list, as built by type 25.
     */
    @Override
    public List getItems(final long position) {
        return (List)this.target;
    }
    @Override
    public ResourceHandle wrapDrawable(final ResourceHandle resource, final TranscodeOptions options) {
        // Needs a Resources target; a null resource yields null rather than a wrapper.
        final Resources resources = (Resources)this.target;
        if (resource == null) {
            return null;
        }
        return new LazyDrawableResource(resources, resource);
    }

    @Override
    public void releaseStream() {
        ((RecyclableStream)this.target).release();
    }
    @Override
    public void applyWeightUnit(final double weight, final int unit) {
        // Nothing happens while the fragment is detached. Otherwise the weight goes to
        // UserSettings and WeightStore before either view refresh runs.
        final SettingsGuideFragment settingsGuideFragment = (SettingsGuideFragment)this.target;
        if (settingsGuideFragment.isAttached()) {
            UserSettings.setCurrentWeight(weight);
            WeightStore.saveWeight(settingsGuideFragment.requireHostActivity(), unit, (float)weight);
            UserSettings.setWeightUnit(unit);
            UserSettings.setLastWeight((float)weight);
            settingsGuideFragment.getBinding().weightLayout.setAlpha(1.0f);
            // The suggested goal is computed only while the goal row sits at exactly half alpha;
            // at any other alpha, goalWeightLbs is left alone.
            if (settingsGuideFragment.getBinding().goalLayout.getAlpha() == 0.5f) {
                // suggest a goal 5 kg away from the current weight, stored in pounds
                double goal = CommonUtils.round(weight * 0.45359237, 1);
                // Example: a female user whose weight converts to 50.0 gets 45.0 because 50 > 45,
                // so goalWeightLbs is about 99.2. At 44.0 she would get 49.0 instead.
                goal = ((GenderUtil.isMale() ? (goal > 60.0) : (goal > 45.0)) ? (goal - 5.0) : (goal + 5.0));
                settingsGuideFragment.goalWeightLbs = goal * 2.2046226218487757;
            }
            settingsGuideFragment.updateWeightViews();
            settingsGuideFragment.updateGoalViews();
        }
    }
    /**
     * Rewinds the stream to the mark set in its constructor and returns the same object so it can
     * be read again.
     */
    @Override
    public Object resetStream() {
        final RecyclableStream obj = (RecyclableStream)this.target;
        obj.reset();
        return obj;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public void setClipUri(final Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder)this.target, uri);
    }
    @Override
    public void setClipFlags(final int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder)this.target, flags);
    }

    /**
     * Any exception, such as an out-of-range index or a target that is not IntentLists, is printed
     * and turned into null. getServiceAt and getReceiverAt handle their lists the same way.
     */
    public Intent getActivityAt(final int index) {
        try {
            final IntentLists lists = (IntentLists)this.target;
            return (Intent)lists.activities.get(index);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * For type 2, only a submenu is forwarded to the helper's callback; the helper's own menu or a
     * missing callback gives false. All other types return true, first calling onMenuOpened with
     * 108 for a root menu, but only when an action bar exists and the delegate is not destroyed.
     */
    @Override
    public boolean onMenuItemSelectedHandled(final MenuContext menuContext) {
        switch (this.type) {
            case 0: {
                break;
            }
            case 2: {
                final ActionMenuHelper actionMenuHelper = (ActionMenuHelper)this.target;
                if (menuContext != actionMenuHelper.menu) {
                    ((SubMenuContext)menuContext).item.getClass();
                    final MenuPresenterCallback callback = actionMenuHelper.callback;
                    if (callback != null) {
                        return callback.onMenuItemSelectedHandled(menuContext);
                    }
                }
                return false;
            }
        }
        final AppDelegate delegate = (AppDelegate)this.target;
        if (menuContext == menuContext.getRootMenu() && delegate.hasActionBar) {
            final Window.Callback callback = delegate.window.getCallback();
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, menuContext);
            }
        }
        return true;
    }

    /**
     * Looks up view, then name, in a two-level map and returns the first float of the stored
     * array; a missing view, a missing name or an empty array gives NaN. Example: a view mapped to
     * {"alpha": [0.5, 1.0]} returns 0.5 for name "alpha".
     */
    public float getViewFloatValue(final View view, final String name) {
        final HashMap hashMap = (HashMap)this.target;
        if (hashMap.containsKey(view)) {
            final HashMap hashMap2 = (HashMap)hashMap.get(view);
            if (hashMap2.containsKey(name)) {
                final float[] array = (float[])hashMap2.get(name);
                if (array.length > 0) {
                    return array[0];
                }
            }
        }
        return Float.NaN;
    }

    /**
     * The package: URI points the settings screen at this app, and the intent is attached only if
     * BillingManager.canResolve accepts it.
     */
    public PermissionRequest createOverlayPermissionRequest(final Context context) {
        final PermissionRequest request = new PermissionRequest(0);
        final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (BillingManager.canResolve(context, intent)) {
            request.intent = intent;
        }
        return request;
    }

    public Intent getServiceAt(final int index) {
        try {
            final IntentLists lists = (IntentLists)this.target;
            return (Intent)lists.services.get(index);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    @Override
    public void setExtras(final Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder)this.target, bundle);
    }

    /**
     * Works like the overlay request, except that a resolvable intent also sets requestCode to -1.
     */
    public PermissionRequest createBatteryOptimizationRequest(final Context context) {
        final PermissionRequest request = new PermissionRequest(1);
        final Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (BillingManager.canResolve(context, intent)) {
            request.intent = intent;
            request.requestCode = -1;
        }
        return request;
    }

    public boolean isPermissionGranted(final Context context) {
        return true;
    }

    /**
     * Continuation that runs once app settings arrive. Null settings are only logged. Otherwise it
     * prepares the controller, sends cached reports with the background worker's executor, and
     * then resolves unsentReportsHandled. Both paths return an already-completed task with a null
     * result.
     */
    @Override
    public Task then(final Object result) {
        final AppSettings appSettings = (AppSettings)result;
        final CachedReportSender sender = (CachedReportSender)this.target;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        final ReportController controller = (ReportController)sender.controller;
        ReportController.prepare(controller);
        controller.reportUploader.sendCachedReports(null, (WorkerExecutor)controller.backgroundWorker.executor);
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }

    public Intent getReceiverAt(final int index) {
        try {
            final IntentLists lists = (IntentLists)this.target;
            return (Intent)lists.receivers.get(index);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Synchronized so concurrent callers share one SharedPreferences object: the first call stores
     * it in target, and later calls return it without using context.
     */
    public synchronized SharedPreferences getPermissionPrefs(final Context context) {
        try {
            if ((SharedPreferences)this.target == null) {
                this.target = context.getSharedPreferences("permission_prefs", 0);
            }
        }
        catch (Exception ex) {
            if ((SharedPreferences)this.target == null) {
                this.target = context.getSharedPreferences("permission_prefs", 0);
            }
        }
        return (SharedPreferences)this.target;
    }

    /**
     * Needs a BillingSession target whose listener is a MultiHolder holding the DebugActivity
     * first and the consumed Purchase second. Response code 0 logs success and shows a toast
     * chosen by product id. Anything else, including a null outcome, logs the code with its
     * description and shows a failure toast.
     */
    public void handleConsumeResult(final BillingOutcome outcome) {
        final BillingSession session = (BillingSession)this.target;
        final MultiHolder multiHolder = (MultiHolder)session.listener;
        final Context context = session.context;
        if (outcome != null && outcome.responseCode == 0) {
            BillingLog.log(context, "consume OK");
            final DebugActivity debugActivity = (DebugActivity)multiHolder.first;
            final String productId = ((Purchase)multiHolder.second).a();
            if (productId != null) {
                // The hashCode test only narrows the choice, and equals still confirms the id; an
                // id matching neither product, or a null id, falls through to the generic toast
                // below.
                final int hashCode = productId.hashCode();
                if (hashCode != -457394379) {
                    if (hashCode == 135916447) {
                        if (productId.equals("evbevex.workoutplanner.weightloss.lifetime")) {
                            Toast.makeText(debugActivity, "evbevex.workoutplanner.weightloss.lifetime  \u6e05\u9664\u6210\u529f\uff0c\u8bf7\u91cd\u542fAPP", 0).show();
                            return;
                        }
                    }
                }
                else if (productId.equals("evbevex.workoutplanner.weightloss.annual")) {
                    Toast.makeText(debugActivity, "evbevex.workoutplanner.weightloss.annual  \u6e05\u9664\u6210\u529f\uff0c\u8bf7\u91cd\u542fAPP", 0).show();
                    return;
                }
            }
            Toast.makeText(debugActivity, "\u6e05\u9664\u6210\u529f\uff0c\u8bf7\u91cd\u542fAPP", 0).show();
        }
        else {
            String s;
            if (outcome == null) {
                s = "consume error:billingResult == null";
            }
            else {
                s = "consume error:" + outcome.responseCode + " # " + BillingLog.describe(outcome.responseCode);
            }
            BillingLog.log(context, s);
            Toast.makeText((DebugActivity)multiHolder.first, "\u6e05\u9664\u5931\u8d25", 0).show();
        }
    }

    /**
     * Logs through DebugLogger, then records an unlock visit on the AdVideoUnlockActivity target.
     */
    public void showUnlockAd() {
        DebugLogger.log(CommonUtils.join("", ""));
        AdVideoUnlockActivity.recordUnlockVisit((AdVideoUnlockActivity)this.target);
    }

    /**
     * A null value is stored as an empty string, and commit writes synchronously. Any Throwable,
     * including one from getPermissionPrefs, is printed and swallowed, so the caller never sees an
     * error.
     */
    public void savePermissionString(final Context context, final String key, final String value) {
        try {
            final SharedPreferences.Editor edit = this.getPermissionPrefs(context).edit();
            String stored = value;
            if (value == null) {
                stored = "";
            }
            edit.putString(key, stored);
            edit.commit();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
