/*
 * Kotlin Function0 that runs one of several unrelated small tasks, chosen by the kind given at
 * construction, against a target object whose expected type depends on that kind. Most kinds read
 * a value from an activity intent or fragment arguments, some build a fresh object each call, one
 * places a shared ad view into a layout, one runs a Callable, and kind 24 trims a list. A kind
 * whose target has the wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import android.app.Activity;
import android.app.dly.detail.workouts.WorkoutDataDetailActivity;
import android.app.dly.detail.workouts.adapter.HistoryMultiAdapter;
import android.app.dly.detail.workouts.adapter.SummaryAdapter;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;


import com.android.utils.reminder.ReminderItem;
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil;
import com.zaldadex.workout.framework.feature.me.ReminderSetActivity;
import com.zaldadex.workout.framework.widget.WeekDaySelectLayout;
import com.zaldadex.workout.waterplan.data.WaterRecordRepository_Impl;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuidePlanActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.ProPlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;
import evbevex.workoutplanner.weightloss.widget.ScrollableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class TaskInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public TaskInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds not listed in a case (for example 1 to 5, 7 or 15) all fall into the default branch,
     * which expects a WorkoutSettingsActivity.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                LinearLayout linearLayout = (LinearLayout) profileFragment.requireView().findViewById(R.id.ad_layout);
                if (linearLayout != null) {
                    // The AdHolder comes from a shared lazy pool, so the same view object can move
                    // between screens.
                    final AdHolder adHolder = (AdHolder) AdHolder.viewPool.getValue();
                    Activity parent = profileFragment.requireActivity();
                    AdConfig5 adConfig5 = AdConfig5.INSTANCE;
                    // The ad is shown only when AdConfig5 reports none of the four product ids as
                    // bought and PurchaseManager does not report pro status.
                    if (adConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.annual") && adConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.lifetime") && adConfig5.isNotPurchased("evbevex.weightloss.year") && adConfig5.isNotPurchased("evbevex.weightloss.month") && !PurchaseManager.instance.isPro()) {
                        try {
                            System.currentTimeMillis();
                            if (adHolder.view != null) {
                                if (!adHolder.loaded) {
                                    System.currentTimeMillis();
                                }
                                // Nothing is added when the holder has no view yet; in that case
                                // loaded stays as it was.
                                adHolder.loaded = true;
                                linearLayout.removeAllViews();
                                // Detach the cached ad view from its previous parent before re-adding it
                                View view = adHolder.view;
                                ViewParent viewParent = view != null ? view.getParent() : null;
                                ViewGroup oldParent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
                                if (oldParent != null) {
                                    // This clears every child of the old parent, not only the ad
                                    // view.
                                    oldParent.removeAllViews();
                                }
                                // Android throws IllegalStateException when adding a view that
                                // still has a parent, which is why the detach above must come
                                // first.
                                linearLayout.addView(adHolder.view);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                NewUserGuidePlanActivity newUserGuidePlanActivity = (NewUserGuidePlanActivity) this.target;
                EventLogger.log(StringUtils.decode("", ""), StringUtils.decode("", ""));
                // The event is logged before navigation so it is recorded even if the activity
                // finishes during navigateToMain.
                newUserGuidePlanActivity.navigateToMain();
                return Unit.INSTANCE;
            }
            case 8: {
                ProPlanPreviewActivity proPlanPreviewActivity = (ProPlanPreviewActivity) this.target;
                KProperty[] delegatedProperties = ProPlanPreviewActivity.delegatedProperties;
                return Long.valueOf(proPlanPreviewActivity.getIntent().getLongExtra(StringUtils.decode("", ""), 0L));
            }
            case 9: {
                ProPlanPreviewFragment proPlanPreviewFragment = (ProPlanPreviewFragment) this.target;
                BaseBundle bundle = proPlanPreviewFragment.getArguments();
                // With no arguments bundle the result is 0, the same as a missing key.
                return bundle != null ? Long.valueOf(bundle.getLong(StringUtils.decode("", ""), 0L)) : Long.valueOf(0L);
            }
            case 10: {
                // A new random id each call, so two invocations never share a value unless UUIDs
                // collide.
                UUID randomUUID = UUID.randomUUID();
                String uuid = randomUUID.toString();
                return uuid;
            }
            case 11: {
                ReminderSetActivity reminderSetActivity = (ReminderSetActivity) this.target;
                // Only the first stored reminder is used; an empty list falls back to the fixed
                // ReminderItem(20, 30, 0L).
                List reminders = ReminderRepository.loadReminders(reminderSetActivity, false);
                ReminderItem reminderItem;
                if (!reminders.isEmpty()) {
                    reminderItem = (ReminderItem) reminders.get(0);
                } else {
                    reminderItem = null;
                }
                if (reminderItem == null) {
                    reminderItem = new ReminderItem(20, 30, 0L);
                }
                return reminderItem;
            }
            case 12:
                return ((BindingViewHolder) this.target).binding.root.getContext();
            case 13:
                return ((ActionSelectViewModel) this.target).stateHolder.stateFlow;
            case 14:
                try {
                    // Checked exceptions from call() leave unchanged through sneakyThrow; the
                    // throw keyword only satisfies the compiler, as sneakyThrow never returns.
                    return ((Callable) this.target).call();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            case 17: {
                ScrollableTextView scrollableTextView = (ScrollableTextView) this.target;
                int i2 = ScrollableTextView.DEFAULT_OFFSET;
                return FontLoader.getFont(R.font.montserrat_bold, scrollableTextView.getContext());
            }
            case 18: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                // A new SearchController is built on every call.
                return new SearchController(searchActivity);
            }
            case 19:
                return this.target;
            case 22: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                Intent intent = splashActivity.getIntent();
                // A missing intent gives false, matching the extra's own default.
                return Boolean.valueOf(intent != null ? intent.getBooleanExtra(StringUtils.decode("", ""), false) : false);
            }
            case 24: {
                ArrayList arrayList2 = (ArrayList) this.target;
                if (arrayList2.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                // Trim a leading and a trailing empty entry
                int start = ((CharSequence) CollectionUtils.first(arrayList2)).length() == 0 && arrayList2.size() > 1 ? 1 : 0;
                // Example: ["", "a", ""] gives start 1 and end 2, so ["a"]; [""] gives start 0 and
                // end 0, an empty list, because the size check stops start passing end. The result
                // is a view backed by the original ArrayList.
                int end = ((CharSequence) CollectionUtils.last(arrayList2)).length() == 0 ? arrayList2.size() - 1 : arrayList2.size();
                return arrayList2.subList(start, end);
            }
            default: {
                WorkoutSettingsActivity workoutSettingsActivity = (WorkoutSettingsActivity) this.target;
                Intent intent = workoutSettingsActivity.getIntent();
                // Both a missing intent and a missing extra give 1.
                return Integer.valueOf(intent != null ? intent.getIntExtra(StringUtils.decode("", ""), 1) : 1);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as is;
        // callers infer T as RuntimeException.
        throw (T) thrown;
    }
}
