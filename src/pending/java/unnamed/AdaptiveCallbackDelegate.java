/*
 * Routes many unrelated callback interfaces through one class: each instance holds a single
 * `delegate`, chosen by the `kind` constructor argument or passed in, and every callback casts
 * `delegate` to the type it needs. Calling a callback on an instance built for another role fails
 * with a ClassCastException. The `kind` field also picks the branch in the constructor and in
 * onApplyWindowInsets. Static state is shared across instances: a lazily built kind-2 instance
 * that serves one shared Random, guarded by LOCK. The callbacks fan events out to listeners, apply
 * window insets, handle billing and permission results, write protobuf groups and sync calendar
 * pagers.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.calendarview.WeekBar;
import androidx.appcompat.widget.calendarview.WeekViewPager;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase_Impl;

import com.android.billingclient.api.Purchase;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.KProperty;

public final class AdaptiveCallbackDelegate implements EventListener, OnPaidEventListener, PurchaseQueryListener, DeleteConfirmListener, DialogDismissListener, TimePickListener, InsetsListener, WebViewListener, SourceFactory, MediaViewListener, ActivityResultListener, Supplier, SheetDismissListener {
    /**
     * Written once by getRandom under LOCK; until then it stays null.
     */
    public static AdaptiveCallbackDelegate instance;

    /**
     * Fallback factory the default constructor branch uses when the reflective lookup fails.
     */
    public static final InfoFactoryImpl DEFAULT_INSTANCE = new InfoFactoryImpl(1);
    /**
     * Zero-length array used only as the monitor in getRandom.
     */
    public static final byte[] LOCK = new byte[0];
    /**
     * Second member of the ComponentGroup built for kind 3.
     */
    public static final ComponentEntry SHARED_HELPER = new ComponentEntry(28);

    // Selects which of the merged callback roles this instance plays.
    public final int kind;
    /**
     * Type depends on the constructor: Random for kind 2, ComponentGroup for 3, AtomicReference
     * for 9, IapManager for 20, CompositeInfoFactory for any other int kind, or the object passed
     * to the other constructors.
     */
    public final Object delegate;

    /**
     * Any kind other than 2, 3, 9 or 20 (for example 0 or 5) takes the default branch and gets a
     * composite info factory.
     */
    public AdaptiveCallbackDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Seeded from the clock, so two instances created in the same millisecond yield
                // the same sequence.
                this.delegate = new Random(System.currentTimeMillis());
                break;
            case 3:
                int initMarker = InitMarker.VALUE;
                Component[] components = new Component[]{AdSessionState.DEFAULT, SHARED_HELPER};
                this.delegate = new ComponentGroup(components, 21);
                break;
            case 9:
                this.delegate = new AtomicReference<>(null);
                break;
            case 20:
                this.delegate = new IapManager();
                break;
            default:
                InfoFactory otherDescriptor;
                try {
                    // Any failure here, such as the class not being on the classpath, drops to the
                    // catch and uses DEFAULT_INSTANCE.
                    Class clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    Method method = clazz.getDeclaredMethod("getInstance");
                    otherDescriptor = (InfoFactory) method.invoke(null);
                } catch (Exception e) {
                    // The descriptor-based factory is optional; fall back to the default one.
                    otherDescriptor = DEFAULT_INSTANCE;
                }
                // InfoFactoryImpl.INSTANCE is listed first and the descriptor-based or fallback
                // factory second.
                InfoFactory[] factories = new InfoFactory[]{InfoFactoryImpl.INSTANCE, otherDescriptor};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoCharsets.UTF_8;
                this.delegate = composite;
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void postAdEvent() {
        EventDispatcher.getDefault().post(new AdStateEvent());
    }

    @Override
    public void onAdOpened() {
        EventDispatcher.getDefault().post(new AdOpenEvent());
    }

    @Override
    public void onAdFinished() {
        // The closed flag is set before posting so subscribers see the event as a close.
        EventDispatcher dispatcher = EventDispatcher.getDefault();
        AdStateEvent event = new AdStateEvent(0);
        event.closed = true;
        dispatcher.post(event);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Valid only when delegate is a NativeBannerLoader.
        NativeBannerLoader owner = (NativeBannerLoader) this.delegate;
        Context context = owner.context;
        NativeBannerState info = owner.state;
        // When the ad has no response info, an empty adapter name is logged.
        String metaInfo = info.nativeAd.getResponseInfo() != null ? info.nativeAd.getResponseInfo().getAdapterName() : "";
        AdsLogger.logPaidEvent(context, adValue, info.adUnitId, metaInfo, "AdmobNativeBanner", info.placement);
    }

    public AdaptiveCallbackDelegate(TextView tv) {
        this.kind = 24;
        this.delegate = new TextViewHelper(tv);
    }

    /**
     * This also reports kind 0, the same as new AdaptiveCallbackDelegate(0), which builds a
     * composite factory instead, so kind alone does not tell the delegate's type.
     */
    public AdaptiveCallbackDelegate(WorkDatabase_Impl db) {
        this.kind = 0;
        this.delegate = db;
        new EntityAdapter(db, 3);
    }

    /**
     * The caller must pair delegate and kind so that the callbacks later invoked can cast
     * delegate.
     */
    public AdaptiveCallbackDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The null check runs before any assignment, and the back-link in wrapper lets writeField hand
     * this wrapper to nested schema writes.
     */
    public AdaptiveCallbackDelegate(CodedOutput delegate) {
        this.kind = 16;
        BytesUtil.checkNotNull(delegate, "output");
        this.delegate = delegate;
        delegate.wrapper = this;
    }

    /**
     * Double-checked locking: only the first caller that finds instance null inside the lock
     * builds the kind-2 instance, and later calls skip the lock.
     */
    public static Random getRandom() {
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = new AdaptiveCallbackDelegate(2);
                }
            }
        }

        // The cast depends on instance having been built with kind 2.
        return (Random)instance.delegate;
    }

    @Override
    public DataFetcher createSource(DebugViewModel debugViewModel) {
        // Returns a new fetcher on each call, backed by the delegate IapManager.
        return new IapDataFetcher((IapManager) this.delegate, 1);
    }

    @Override
    public Object get() {
        // Requires a ContextHolder whose instance field holds a Context.
        ContextHolder holder = (ContextHolder)this.delegate;
        Context context = (Context) holder.instance;
        PolicyConfig antivirusPolicy = new PolicyConfig(2);
        CalorieCalculator autoLeaveUtil = new CalorieCalculator(0);
        // Builds a new SizeUtils, with fresh policy and calculator objects, on every call.
        return new SizeUtils(context, antivirusPolicy, autoLeaveUtil, 11, false);
    }

    /**
     * Branches on kind: 7 drives an AppBarLayout, 14 a SheetDialog, and any other kind a
     * CoordinatorLayout. Every branch returns the insets it was given.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Object owner = this.delegate;
        switch (this.kind) {
            case 7: {
                AppBarLayout layout = (AppBarLayout) owner;
                WeakHashMap animatorMap = ViewHelper.ANIMATOR_MAP;
                WindowInsetsCompat newInsets;
                // Insets are kept only when the bar fits system windows; otherwise null is stored.
                if (layout.getFitsSystemWindows()) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                // Acting only on a change avoids a layout request for every repeated dispatch.
                if (!Objects.equals(layout.g, newInsets)) {
                    layout.g = newInsets;
                    // Drawing is enabled only when field u is set and the top inset is positive.
                    layout.setWillNotDraw(!(layout.u != null && layout.getTopInset() > 0));
                    layout.requestLayout();
                }
                return insets;
            }
            case 14: {
                SheetDialog dialog = (SheetDialog) owner;
                // The old callback is dropped from behavior.W first, so repeated inset dispatches
                // do not pile up stale callbacks.
                EdgeInsetsCallback oldCallback = dialog.edgeToEdgeCallback;
                if (oldCallback != null) {
                    dialog.behavior.W.remove(oldCallback);
                }
                dialog.edgeToEdgeCallback = new EdgeInsetsCallback(dialog.bottomSheet, insets);
                dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                EdgeInsetsCallback callback = dialog.edgeToEdgeCallback;
                ArrayList callbacks = behavior.W;
                // The contains check keeps the list free of duplicates.
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
                return insets;
            }
            default: {
                InsetsImpl impl = insets.impl;
                CoordinatorLayout layout = (CoordinatorLayout) owner;
                // Insets are stored in n only when they differ from the last ones, and a layout
                // pass is requested only then.
                if (!Objects.equals(layout.n, insets)) {
                    layout.n = insets;
                    // Example: a top inset of 24 sets o to true and enables drawing; a top inset
                    // of 0 with no background makes the layout skip drawing.
                    boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
                    layout.o = drawStatusBar;
                    layout.setWillNotDraw(!drawStatusBar && layout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        // Scans children that fit system windows and carry a behavior, stopping once insets are consumed.
                        for (int i = 0; i < childCount; i++) {
                            View child = layout.getChildAt(i);
                            WeakHashMap animatorMap = ViewHelper.ANIMATOR_MAP;
                            if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    layout.requestLayout();
                }
                return insets;
            }
        }
    }

    @Override
    public void dispatchBytes(RequestKey key, int status, long timeElapsed) {
        // Every dispatch method follows this pattern: collect the listeners registered for the
        // key, treat a null array as none, and skip null entries.
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchBytes(key, status, timeElapsed);
                }
            }
        }

    }

    @Override
    public void dispatchCancel(RequestKey key) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchCancel(key);
                }
            }
        }

    }

    @Override
    public void dispatchFailure(RequestKey key, int status, Exception exception) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchFailure(key, status, exception);
                    ListenerRegistry requestListenerCollection = (ListenerRegistry)this.delegate;
                    // Held on the registry so the cleanup does not interleave with other code that
                    // locks it.
                    synchronized(requestListenerCollection) {
                        int size = requestListenerCollection.listeners.size();
                        ArrayList keysToRemove = new ArrayList();

                        // Keys are gathered first and removed afterwards, because deleting while
                        // walking by index would shift later positions. Example: {5:[A], 7:[A,B]}
                        // after A fails becomes {7:[B]}.
                        for(int i = 0; i < size; ++i) {
                            List list = (List) requestListenerCollection.listeners.valueAt(i);
                            if (list != null) {
                                list.remove(listener);
                                if (list.isEmpty()) {
                                    keysToRemove.add(Integer.valueOf(requestListenerCollection.listeners.keyAt(i)));
                                }
                            }
                        }

                        int keyCount = keysToRemove.size();
                        int index = 0;
                        while (index < keyCount) {
                            Object entry = keysToRemove.get(index);
                            index++;
                            int keyValue = (Integer) entry;
                            requestListenerCollection.listeners.remove(keyValue);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void dispatchFinish(RequestKey key, int status, long timeElapsed) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchFinish(key, status, timeElapsed);
                }
            }
        }

    }

    @Override
    public void dispatchHeaders(RequestKey key, int status, Map headers) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchHeaders(key, status, headers);
                }
            }
        }

    }

    @Override
    public void dispatchLoaded(RequestKey key, DataPayload result) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchLoaded(key, result);
                }
            }
        }

    }

    @Override
    public void dispatchRedirect(RequestKey key, Map headers) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchRedirect(key, headers);
                }
            }
        }

    }

    @Override
    public void dispatchResponse(RequestKey key, int status, Map headers) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchResponse(key, status, headers);
                }
            }
        }

    }

    @Override
    public void dispatchRetry(RequestKey key, DataPayload result, int attempt) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchRetry(key, result, attempt);
                }
            }
        }

    }

    @Override
    public void dispatchTiming(RequestKey key, int status, long timeElapsed) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchTiming(key, status, timeElapsed);
                }
            }
        }

    }

    @Override
    public void dispatchProgress(int status, int current, RequestKey key, Map headers) {
        EventListener[] listeners = ListenerRegistry.collectListeners(key, ((ListenerRegistry) this.delegate).listeners);
        if (listeners != null) {
            for (EventListener listener : listeners) {
                if (listener != null) {
                    listener.dispatchProgress(status, current, key, headers);
                }
            }
        }

    }

    @Override
    public void onCompleteDispatch() {
        // Calls onResume on the fragment directly, then pushes its current state to stateCallback.
        ActionFragment actionFragment = (ActionFragment)this.delegate;
        actionFragment.onResume();
        actionFragment.stateCallback.onChanged(actionFragment.getCurrentState());
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {

    }

    @Override
    public void onPlay(MediaView mediaView) {

    }

    @Override
    public void onPause(MediaView mediaView) {

    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {

    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {

    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {

    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Of the media events, only completion does anything, and only when a native ad callback
        // is set.
        MediationNativeAdCallback callback = ((FacebookNativeMapper)this.delegate).nativeAdCallback;
        if (callback != null) {
            callback.c();
        }

    }

    public void onAttached(AttachTarget target) {
    }

    public void onDetached(AttachTarget target) {
    }

    @Override
    public void onPermissionsResult(Object returnedFrom) {
        // Keys and values come from the same map, so for standard maps the permission at each
        // position pairs with its grant result.
        Map<String, Boolean> result = (Map<String, Boolean>) returnedFrom;
        FragmentManager fm = (FragmentManager)this.delegate;
        String[] permissions = (String[])(result.keySet().toArray(new String[0]));
        ArrayList resultValues = new ArrayList(result.values());
        int[] grantResults = new int[resultValues.size()];

        for(int i = 0; i < resultValues.size(); ++i) {
            // True maps to 0 and false to -1; {CAMERA:true, MIC:false} gives [0, -1].
            grantResults[i] = (Boolean)resultValues.get(i) ? 0 : -1;
        }

        // Results are matched to the oldest pending request; with none pending, the result is
        // logged and dropped.
        PendingPermissionRequest requestedPermission = (PendingPermissionRequest)fm.launchedFragments.pollFirst();
        if (requestedPermission == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String who = requestedPermission.who;
            int requestCode = requestedPermission.requestCode;
            // If no fragment has the stored who, a warning is logged and the result is lost.
            FragmentHost fragment = fm.fragmentStore.findFragmentByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }

        }
    }

    @Override
    public void onProgressChanged(long progress) {
        // The time is persisted before the label is updated; alpha 1 makes the label fully opaque.
        UserSettings.saveSelectedTime(progress);
        SettingsGuideFragment owner = (SettingsGuideFragment)this.delegate;
        KProperty[] properties = SettingsGuideFragment.$$delegatedProperties;
        owner.getBinding().dateText.setText(ToolkitUtils.formatIsoDate(progress));
        owner.getBinding().dateText.setAlpha(1.0F);
    }

    @Override
    public void onPurchasesQueried(BillingResponse result, List purchases) {
        PurchaseQueryTask owner = (PurchaseQueryTask)this.delegate;
        final PurchaseQueryCallback owner1 = (PurchaseQueryCallback)owner.callback;
        final Context context = owner.context;
        // Only response code 0 counts as success; a null or empty purchase list still reports
        // success with an empty list.
        if (result != null && result.responseCode == 0) {
            final ArrayList purchaseList = new ArrayList();
            if (purchases != null && !purchases.isEmpty()) {
                purchaseList.addAll(purchases);
            }

            BillingManager.log(context, "queryPurchase OK");
            // The caller gets the list before each purchase is handled.
            owner1.onSuccess(purchaseList);
            Iterator iterator = purchaseList.iterator();

            while(iterator.hasNext()) {
                Purchase purchase = (Purchase)iterator.next();
                ((BillingManager) owner.billingManager).handlePurchase(context, purchase);
            }

            // The mapping events go out once per preference store: the flag is written only after
            // sending, and only when at least one purchase exists. Example: a first query with 2
            // purchases sends 2 events, and later queries send none.
            if (!purchaseList.isEmpty()) {
                SharedPreferences sp = PrefsHelper.getPreferences(context);
                if (!sp.contains("has_send_billing_mapping_event")) {
                    iterator = purchaseList.iterator();

                    while(iterator.hasNext()) {
                        Purchase purchase = (Purchase)iterator.next();
                        BillingManager.sendMappingEvent(context, purchase);
                    }

                    sp = PrefsHelper.getPreferences(context);
                    sp.edit().putBoolean("has_send_billing_mapping_event", true).apply();
                }
            }

            return;
        }

        String message;
        if (result == null) {
            message = "queryPurchase error:billingResult == null";
        } else {
            // Example message shape: "queryPurchase error:3 # " followed by the description of
            // code 3.
            message = "queryPurchase error:" + result.responseCode + " # " + BillingManager.describeResponseCode(result.responseCode);
        }

        BillingManager.log(context, message);
        owner1.onError(message);
    }

    @Override
    public void onDeleteConfirmed() {
        GeneralSettingsActivity owner = (GeneralSettingsActivity)this.delegate;

        // Any exception is printed and swallowed, so the analytics event is skipped if an earlier
        // step throws.
        try {
            if (AdGlobalState.isSignedIn()) {
                // An existing dialog is dismissed first so only one stays on screen; the new one
                // can be cancelled by the user.
                owner.dismissProgressDialog();
                owner.progressDialog = ProgressDialog.show(owner, (CharSequence)null,
                        owner.getString(2131952314));
                ProgressDialog dialog = owner.progressDialog;
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                EventMeta eventMeta = new EventMeta(owner, owner, false);
                AdEventTracker.runDeletion(owner, eventMeta);
            } else {
                // Signed-out users get a local data reset instead of the deletion flow.
                owner.resetAppData(owner);
            }

            AnalyticsClient client = AnalyticsLogger.DEFAULT_CLIENT;
            AnalyticsLogger.logEvent("gset_click_delete", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the message as a protobuf group: a start-group tag (wire type 3), the nested fields,
     * then an end-group tag (wire type 4) with the same field number.
     */
    public void writeField(int fieldNumber, Object messageSchema, MessageSchema type) throws IOException {
        CodedOutput output = (CodedOutput)this.delegate;
        ProtoMessage obj = (ProtoMessage)messageSchema;

        output.writeTag(fieldNumber, 3);
        // output.wrapper is this instance, set by the CodedOutput constructor, so nested writes
        // come back through writeField.
        type.writeTo(obj, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public int getSchemaVersion() {
        return 1;
    }

    public ViewState getEmptyState() {
        return null;
    }

    public SessionOwner getOwner() {
        return (SessionOwner)this.delegate;
    }

    public UUID getSessionId() {
        // Returns the same default id whatever the delegate.
        return SessionIds.DEFAULT_ID;
    }

    @Override
    public void onDismiss() {
        ((BaseTimerFragment)this.delegate).dismissInternal(false);
    }

    @Override
    public void dismiss() {
        ((BaseWorkoutPageFragment)this.delegate).dismissInternal(false);
    }

    /**
     * Proceeds when the day falls in a different year or month than currentDay, or when the month
     * pager already sits on currentMonthItem; a same-month day seen from another month page is
     * ignored.
     */
    public void onDaySelectedFromPager(CalendarDay day, boolean isClick) {
        MonthCalendarView calendarView = (MonthCalendarView)this.delegate;
        CalendarConfig delegate = calendarView.config;
        CalendarDay selectedCalendar = delegate.currentDay;
        if (day.year != selectedCalendar.year || day.month != selectedCalendar.month || calendarView.monthPager.getCurrentItem() == delegate.currentMonthItem) {
            delegate.indexCalendar = day;
            // Without single-select mode (0) or a click, only indexCalendar moves and the
            // selection stays.
            if (delegate.selectMode == 0 || isClick) {
                delegate.selectedCalendar = day;
            }

            calendarView.weekPager.D(day);
            calendarView.monthPager.updateSelected();
            if (calendarView.weekBar != null) {
                int selectedViewType = delegate.selectMode;
            }

        }
    }

    /**
     * Unlike the pager variant, this one always runs and also moves the month pager to the day's
     * month.
     */
    public void onDaySelected(CalendarDay day, boolean isClick) {
        MonthCalendarView calendarView = (MonthCalendarView)this.delegate;
        CalendarConfig delegate = calendarView.config;
        delegate.indexCalendar = day;
        // The equals check is against the value just set, so the selection moves when
        // indexCalendar already equals selectedCalendar.
        if (delegate.selectMode == 0 || isClick || delegate.indexCalendar.equals(delegate.selectedCalendar)) {
            delegate.selectedCalendar = day;
        }

        // Month page index counted from minYear/minYearMonth. Example: a day one year after
        // minYear in month 3 with minYearMonth 1 gives 12 + 3 - 1 = 14.
        int y = (day.year - delegate.minYear) * 12 + delegate.indexCalendar.month - delegate.minYearMonth;
        WeekViewPager mWeekViewPager = calendarView.weekPager;
        // When g0's selectMode is non-zero, week rows that no longer contain the selected day lose
        // their highlight (selectedIndex -1) and are redrawn.
        if (mWeekViewPager.g0.selectMode != 0) {
            for(int i = 0; i < mWeekViewPager.getChildCount(); ++i) {
                WeekRowView view = (WeekRowView)mWeekViewPager.getChildAt(i);
                if (!view.days.contains(view.config.selectedCalendar)) {
                    view.selectedIndex = -1;
                    view.invalidate();
                }
            }
        }

        // The pager moves first so the refresh that follows runs on the target month.
        calendarView.monthPager.moveToItem(y, false);
        calendarView.monthPager.updateSelected();
        if (calendarView.weekBar != null && (delegate.selectMode == 0 || isClick || day.equals(delegate.selectedCalendar))) {
            WeekBar weekBar = calendarView.weekBar;
            int week = delegate.weekStart;
        }

    }
}
