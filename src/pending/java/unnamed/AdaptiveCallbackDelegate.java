/*
 * Routes many unrelated callback interfaces through one class: each instance holds a single
 * `delegate`, passed in with its `kind`, and every callback casts `delegate` to the type it needs.
 * Calling a callback on an instance built for another role fails with a ClassCastException. The
 * `kind` field also picks the branch in onApplyWindowInsets. The callbacks apply window insets,
 * handle billing and permission results, confirm deletions and sync calendar pagers.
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

import com.android.billingclient.api.Purchase;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.WindowInsetsCompat;

public final class AdaptiveCallbackDelegate implements PurchaseQueryListener, DeleteConfirmListener, DialogDismissListener, TimePickListener, InsetsListener, WebViewListener, ActivityResultListener, SheetDismissListener {
    // Selects which of the merged callback roles this instance plays.
    public final int kind;
    /**
     * A TextViewHelper for the TextView constructor, else the object passed in.
     */
    public final Object delegate;

    public AdaptiveCallbackDelegate(TextView tv) {
        this.kind = 24;
        this.delegate = new TextViewHelper(tv);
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
            Fragment fragment = fm.fragmentStore.findFragmentByWho(who);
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

    @Override
    public void onDismiss() {
        ((BaseTimerFragment)this.delegate).dismissInternal(false);
    }

    @Override
    public void dismiss() {
        ((BaseFragment5)this.delegate).dismissInternal(false);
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
