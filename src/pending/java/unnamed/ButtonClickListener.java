/*
 * Implements an action whose invoke branches on kind, which is set by the constructor used. Kind 0
 * adds up to two view specs to the ViewBuilder passed in, each with its own int value. Kind 1
 * handles a tap on a plan-list item. It logs analytics, then either opens the workout instruction
 * screen directly or falls back to a completed-item dialog, a workout opener or the plan
 * instruction screen. The choice depends on the item's id, its lock state, whether its data is
 * found, and secondValue. Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.data.vo.WorkoutVo;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.main.PlanInProgressListAdapter;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ButtonClickListener implements Action {
    /**
     * 0 for the view-spec constructor and 1 for the plan-item constructor; any value other than 0
     * takes the plan-item branch in invoke.
     */
    public final int kind;
    public final Object first;
    public final int firstValue;
    public final Object second;
    public final int secondValue;

    /**
     * Kind 0: either spec may be null and is then skipped in invoke.
     */
    public ButtonClickListener(ViewSpec first, int firstValue, ViewSpec second, int secondValue) {
        this.kind = 0;
        this.first = first;
        this.firstValue = firstValue;
        this.second = second;
        this.secondValue = secondValue;
    }

    /**
     * Kind 1: first is the tapped snapshot, and second is the adapter whose click listener must be
     * a PlanListFragment. firstValue is passed to the day lookup, id combining and extras, and
     * secondValue picks between the open and completed paths at 100.
     */
    public ButtonClickListener(WorkoutSnapshot first, PlanInProgressListAdapter second, int firstValue, int secondValue) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * obj is only read in kind 0, where it must be a ViewBuilder; kind 1 ignores it.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ViewSpec viewSpecFirst = (ViewSpec) first;
                ViewSpec viewSpecSecond = (ViewSpec) second;
                ViewBuilder builder = (ViewBuilder) obj;
                if (viewSpecFirst != null) {
                    ViewBuilder.addSpec(builder, viewSpecFirst, 0, firstValue);
                }
                if (viewSpecSecond != null) {
                    ViewBuilder.addSpec(builder, viewSpecSecond, 0, secondValue);
                }
                return unit;
            default:
                WorkoutSnapshot workoutSnapshotFirst = (WorkoutSnapshot) first;
                PlanInProgressListAdapter planInProgressListAdapterSecond = (PlanInProgressListAdapter) second;
                // A null snapshot skips all logging and navigation and still returns the unit
                // value.
                if (workoutSnapshotFirst != null) {
                    long startTime = workoutSnapshotFirst.startTime;
                    // The adapter's click listener is cast to PlanListFragment; any other listener
                    // type throws ClassCastException here, before anything is logged.
                    PlanListFragment fragment = (PlanListFragment) planInProgressListAdapterSecond.clickListener;
                    // Analytics are sent before any navigation, so they are recorded even when the
                    // item turns out to be locked or missing.
                    Analytics.logEvent(StringResolver.resolve("", ""), ViewInflater2.builderOf(AnalyticsHelper.normalize(startTime)).append(StringResolver.resolve("", "")).toString());
                    Analytics.sendEvent(AppContextProvider.instance.context(), StringResolver.resolve("", ""), null, StringResolver.resolve("", ""), 12);
                    if (secondValue < 100) {
                        // Opens the workout directly unless it is locked behind a purchase or its data is missing.
                        PurchaseState purchaseState;
                        // The purchase and premium checks only run when startTime passes
                        // isWorkout; for any other id, locked stays false. Otherwise the item is
                        // locked only if none of the four purchase ids is owned, the account is
                        // not premium, and startTime is not in the plan id list.
                        boolean locked = AnalyticsHelper.isWorkout(startTime)
                                && (purchaseState = PurchaseState.INSTANCE).isNotOwned("evbevex.workoutplanner.weightloss.annual")
                                && purchaseState.isNotOwned("evbevex.workoutplanner.weightloss.lifetime")
                                && purchaseState.isNotOwned("evbevex.weightloss.year")
                                && purchaseState.isNotOwned("evbevex.weightloss.month")
                                && !AccountConfig.INSTANCE.isPremium()
                                && !((List) PlanIdsHolder.planIds.getValue()).contains(startTime);
                        int day = PlanRepository.getDay(firstValue, startTime);
                        Activity activity = fragment.requireHostActivity();
                        long workoutId = AnalyticsHelper.combine(firstValue, startTime);
                        boolean missing = false;
                        // An id that fails isValid is never looked up and counts as present, so it
                        // can still open directly.
                        if (AnalyticsHelper.isValid(workoutId)) {
                            WorkoutVo workoutVo;
                            // Workout ids are looked up as they are with offset 0; other ids are
                            // looked up by their normalized parent, with the offset taken from the
                            // id.
                            if (AnalyticsHelper.isWorkout(workoutId)) {
                                workoutVo = WorkoutFinder.find(activity, workoutId, day, 0);
                            } else {
                                workoutVo = WorkoutFinder.find(activity, AnalyticsHelper.normalize(AnalyticsHelper.parent(workoutId)), day, AnalyticsHelper.offset(workoutId));
                            }
                            missing = workoutVo == null;
                        }
                        // Direct open: starts WorkoutInstructionActivity with the id, day and
                        // firstValue among its extras, then returns, skipping every fallback
                        // below.
                        if (!locked && !missing) {
                            IntentExtra[] workoutExtras = {new IntentExtra(StringResolver.resolve("", ""), Long.valueOf(startTime)), new IntentExtra(StringResolver.resolve("", ""), Integer.valueOf(day)), new IntentExtra(StringResolver.resolve("", ""), Integer.valueOf(firstValue)), new IntentExtra(StringResolver.resolve("", ""), Boolean.FALSE), new IntentExtra(StringResolver.resolve("", ""), 0L), new IntentExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))};
                            HostActivity hostActivity = fragment.getHostActivity();
                            // With no host activity the start is skipped, but onNavigated is still
                            // called with requireHostActivity.
                            if (hostActivity != null) {
                                AnkoInternals.internalStartActivity(hostActivity, WorkoutInstructionActivity.class, workoutExtras);
                            }
                            SplashActivityCompanion.onNavigated(fragment.requireHostActivity());
                            return unit;
                        }
                    }
                    // Reached when secondValue is 100 or more, or when a lower value hit a locked
                    // or missing item. For example, secondValue 100 on a workout id shows the
                    // completed-workout dialog, while secondValue 40 on a locked workout id goes
                    // to DateUtils.openWorkout.
                    if (AnalyticsHelper.isWorkout(startTime)) {
                        if (secondValue >= 100) {
                            DateUtils.showCompletedWorkoutDialog(fragment.requireHostActivity(), startTime, new DialogCallback(18, fragment, workoutSnapshotFirst));
                        } else {
                            DateUtils.openWorkout(fragment.requireHostActivity(), startTime);
                            SplashActivityCompanion.onNavigated(fragment.requireHostActivity());
                        }
                    } else if (secondValue >= 100) {
                        // For non-workout ids at 100 or more, isSpecial picks the challenge dialog
                        // over the plan dialog. Both dialogs get a PlanResetCallback built from
                        // the same snapshot, firstValue and fragment, passed in different argument
                        // orders.
                        if (AnalyticsHelper.isSpecial(startTime)) {
                            DateUtils.showCompletedChallengeDialog(fragment.requireHostActivity(), new PlanResetCallback(workoutSnapshotFirst, firstValue, fragment));
                        } else {
                            DateUtils.showCompletedPlanDialog(fragment.requireHostActivity(), workoutSnapshotFirst.startTime, false, firstValue, "MainActivity", new PlanResetCallback(fragment, workoutSnapshotFirst, firstValue), 922);
                        }
                    } else {
                        // Below 100, a non-workout id only gets here when its lookup came back
                        // missing, since locked is always false for such ids. It then opens
                        // PlanInstructionActivity with just the id and firstValue.
                        IntentExtra[] planExtras = {new IntentExtra(StringResolver.resolve("", ""), Long.valueOf(startTime)), new IntentExtra(StringResolver.resolve("", ""), Integer.valueOf(firstValue))};
                        HostActivity hostActivity = fragment.getHostActivity();
                        if (hostActivity != null) {
                            AnkoInternals.internalStartActivity(hostActivity, PlanInstructionActivity.class, planExtras);
                        }
                        SplashActivityCompanion.onNavigated(fragment.requireHostActivity());
                    }
                }
                return unit;
        }
    }
}
