/*
 * A coroutine body with two variants, chosen by the variant field, that both work on the plan
 * instruction activity. Variant 0 makes sure the current plan has a joined status record. It
 * creates one when none is joined. When a status check is needed, it reads all stored statuses for
 * the plan and saves the current one again with a fresh update time if that one is not first in
 * the sorted list. Any other variant loads the workout for the current day, or the next day with
 * wrap-around, picks a mode from the user preference, sets the hint view and schedules a deferred
 * action. Neither branch suspends, and both return Unit.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.cylalor.workouthelper.vo.WorkoutVo;

import com.zaldadex.workout.framework.db.PlanStatus;
import com.zaldadex.workout.framework.db.TrainingDBHelper;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlanInstructionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body invokeSuspend runs: 0 runs the plan-status work, and any other value runs
     * the workout and hint work.
     */
    public final int variant;
    public final PlanInstructionActivity activity;

    public PlanInstructionCoroutine(PlanInstructionActivity activity, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new PlanInstructionCoroutine(this.activity, continuation, 0);
            default:
                return new PlanInstructionCoroutine(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                ((PlanInstructionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PlanInstructionCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlanInstructionActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                FeatureFlags.checkResult(obj);
                PlanStatusHelper helper = PlanStatusHelper.INSTANCE;
                long planId = activity.planInfo.id;
                // The status is looked up by an id derived from the activity level and the plan
                // id. The same derived id becomes the status id when a new record is created
                // below.
                PlanStatus status = PlanStatusHelper.getPlanStatus(activity, WeightUtils.getWeight(activity.level, planId));
                if (status != null && status.getJoined()) {
                    // The stored rows are read back and compared only when this plan needs a
                    // status check.
                    if (WeightUtils.needsStatusCheck(activity.planInfo.id)) {
                        long currentPlanId = activity.planInfo.id;
                        ArrayList arrayList = new ArrayList();
                        Cursor query = null;
                        SQLiteDatabase readableDatabase = null;
                        try {
                            readableDatabase = new TrainingDBHelper(activity).getReadableDatabase();
                            // The selection is built from the numeric plan id, so only this plan's
                            // rows are returned.
                            String str = "plan_id = " + currentPlanId;
                            query = readableDatabase.query("plan_status", new String[]{"id", "plan_id", "joined", "joined_time", "update_time"}, str, null, null, null, null, null);
                            // If opening, querying or reading fails, the error is printed and the
                            // list stays empty. The empty list makes the check below save the
                            // status again.
                            arrayList = PlanStatusHelper.readPlanStatuses(query);
                        } catch (Throwable th) {
                            th.printStackTrace();
                        } finally {
                            if (query != null) {
                                query.close();
                            }
                            PlanStatusHelper.closeDatabase(readableDatabase);
                        }
                        // The list is sorted with ModeComparator mode 3, and the current status is
                        // compared against the first entry after sorting.
                        List sorted = CollectionUtils.sortedWith(arrayList, new ModeComparator(3));
                        // Save the status again when it is not the first stored one for this plan
                        if (sorted.isEmpty() || ((PlanStatus) sorted.get(0)).getId() != status.getId()) {
                            status.setUpdateTime(System.currentTimeMillis());
                            helper.savePlanStatus(activity, status);
                            // Set whenever a status is saved here, both in this path and in the
                            // new-status path below.
                            ActionSettings.planChanged = true;
                        }
                    }
                } else {
                    // No joined status exists yet, so a new record is saved as joined, with the
                    // join time and the update time both set to the current time.
                    long currentTimeMillis = System.currentTimeMillis();
                    long joinedPlanId = activity.planInfo.id;
                    long statusId = WeightUtils.getWeight(activity.level, joinedPlanId);
                    long statusPlanId = activity.planInfo.id;
                    // Example: for a derived id S, plan id P and current time T, the saved record
                    // is (S, P, joined=true, T, T).
                    helper.savePlanStatus(activity, new PlanStatus(statusId, statusPlanId, true, currentTimeMillis, currentTimeMillis));
                    ActionSettings.planChanged = true;
                }
                return unit;
            }
            default: {
                FeatureFlags.checkResult(obj);
                IntHolder dayIndex;
                ObjectHolder workout;
                int mode;
                try {
                    // The day and the workout are kept in holders because both are handed to the
                    // deferred action scheduled at the end.
                    dayIndex = new IntHolder();
                    List days = WorkoutDayHelper.days;
                    long workoutId = activity.planId;
                    int currentDay = dayIndex.value = WorkoutDayHelper.getCurrentDay(activity.level, workoutId);
                    workout = new ObjectHolder();
                    if ((workout.value = WorkoutLoader.loadWorkout(activity, activity.planId, currentDay, 0)) == null) {
                        // Fall back to the next day, wrapping around to the first one
                        if (++dayIndex.value >= WorkoutDayHelper.getDayCount(activity.planId)) {
                            // Example: a plan with 7 days and a missing workout on day 6 moves to
                            // 7, which is not below 7, so day 0 is tried.
                            dayIndex.value = 0;
                        }
                        WorkoutVo vo = WorkoutLoader.loadWorkout(activity, activity.planId, dayIndex.value, 0);
                        if (vo == null) {
                            // When neither day has a workout, nothing is shown and nothing is
                            // scheduled.
                            return unit;
                        }
                        workout.value = vo;
                    }
                    // Maps the preference to a mode and a cache switch: 0 gives mode 3 with the
                    // cache on, 1 gives mode 3 with the cache off, and any other value gives mode
                    // 1 with the cache on.
                    int setting = UserPrefs.INSTANCE.getMode();
                    if (setting != 0) {
                        if (setting != 1) {
                            WorkoutCache.isCacheEnabled = true;
                            mode = 1;
                        } else {
                            WorkoutCache.isCacheEnabled = false;
                            mode = 3;
                        }
                    } else {
                        WorkoutCache.isCacheEnabled = true;
                        mode = 3;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return unit;
                }
                Object current = workout.value;
                try {
                    // In mode 3 the hint depends on the workout passing the default check. In mode
                    // 1 it depends on the workout matching types 1 or 0. When the check fails, the
                    // hint visibility is left unchanged.
                    if (mode == 3) {
                        if (WorkoutChecks.matchesDefault((WorkoutVo) current)) {
                            // The hint is visible only when hints are enabled for this plan, and
                            // gone otherwise.
                            activity.getBinding().hintView.setVisibility(!WeightUtils.isHintEnabled(activity.planId) ? View.GONE : View.VISIBLE);
                        }
                    } else if (WorkoutChecks.matchesTypes((WorkoutVo) current, ListUtils.listOf(new Integer[]{1, 0}))) {
                        activity.getBinding().hintView.setVisibility(!WeightUtils.isHintEnabled(activity.planId) ? View.GONE : View.VISIBLE);
                    }
                    // A deferred action of kind 5 is scheduled against the hint view with the
                    // value 600. It carries the activity, the day holder and the workout holder,
                    // and it is scheduled whether or not the visibility changed.
                    AdEventTracker.schedule(activity.getBinding().hintView, 600L, new DeferredAction(5, activity, dayIndex, workout));
                    return unit;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
        }
    }
}
