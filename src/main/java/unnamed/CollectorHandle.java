package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

/** Merged helpers; the members that are library functions hand on to the library. */
public final class CollectorHandle {
    /** The main screen's consent step waiting for the consent form to close (MainStartupCoroutine). */
    public static kotlin.jvm.functions.Function0 callback;
    /** Whether the main screen runs its consent step (with the consent stand-in it finds no form and goes on). */
    public static boolean enabled = true;
    /** Whether a consent form was shown, so that its closing goes on with the startup. */
    public static boolean formShown;

    private CollectorHandle() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope getActivityScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // ---- Plan and workout ids. One layout, read from the code that uses these ids (no plan data ships to check it):
    // WorkoutIdUtils: ids < 0 are my-training workouts, 1..99999 explore workouts, 100000 "all exercises"; the
    // screens take a plan's number as `planId % 100000` (1..10: PlanIds, resolvePlanId(1..10, male); 6 is the plan
    // without levels: PlanInProgressListAdapter hides its level, FreePlanDetailDialog its hints; CoroutineTask gives
    // it no days); 300000 + id are the adjusted-difficulty workouts (AdjustDiffFinishActivity, SwitchRunnable,
    // DispatchingFunction), 400000 + id the body-part workouts (CardCatalog, DispatchingFunction). Written here:
    // a plan id is its number, + 100000 for the male version (LocalizedDataLoader keeps both apart); the workout
    // a plan runs at a level (0..2, shown as level + 1) is (level + 1) * 1000000 + plan id, so getPlanId/toLevel
    // take it apart again.
    public static final long PLAN_NUMBER_RANGE = 100000L;
    public static final long MALE_PLAN_OFFSET = 100000L;
    public static final long ADJUSTED_WORKOUT_BASE = 300000L;
    public static final long PART_WORKOUT_BASE = 400000L;
    public static final long PLAN_WORKOUT_STEP = 1000000L;
    public static final long CHALLENGE_PLAN_NUMBER = 6L;
    public static final long SPECIAL_LOCAL_ID = 20000L;

    /** The plan id of plan number {@code planNumber} for the user's gender. */
    public static long resolvePlanId(long planNumber, boolean male) {
        return male ? planNumber + MALE_PLAN_OFFSET : planNumber;
    }

    /** Gender 1 is male (GenderUtil). */
    public static long toPlanId(long id, int gender) {
        return resolvePlanId(toBaseId(id), gender == 1);
    }

    public static long toBaseId(long id) {
        return id % PLAN_NUMBER_RANGE;
    }

    public static long toLogId(long planId) {
        return toBaseId(planId);
    }

    public static long getTrackingId(long planId) {
        return toBaseId(planId);
    }

    public static boolean isPlanWorkout(long workoutId) {
        return workoutId >= PLAN_WORKOUT_STEP;
    }

    public static boolean isPlanId(long workoutId) {
        return isPlanWorkout(workoutId);
    }

    public static boolean isPlan(long workoutId) {
        return isPlanWorkout(workoutId);
    }

    /** Every plan runs by days. */
    public static boolean isDayPlan(long workoutId) {
        return isPlanWorkout(workoutId);
    }

    public static boolean isSingleWorkout(long workoutId) {
        return !isPlanWorkout(workoutId);
    }

    public static boolean isCategoryPlan(long workoutId) {
        return workoutId >= PART_WORKOUT_BASE && workoutId < PART_WORKOUT_BASE + PLAN_NUMBER_RANGE;
    }

    /** The plan id inside a plan workout id; other ids are their own plan id. */
    public static long getPlanId(long workoutId) {
        return isPlanWorkout(workoutId) ? workoutId % PLAN_WORKOUT_STEP : workoutId;
    }

    public static long toPlanId(long workoutId) {
        return getPlanId(workoutId);
    }

    /** The workout without its level: the plan id for plan workouts. */
    public static long getBaseWorkoutId(long workoutId) {
        return getPlanId(workoutId);
    }

    public static int toLevel(long workoutId) {
        return isPlanWorkout(workoutId) ? (int) (workoutId / PLAN_WORKOUT_STEP) - 1 : 0;
    }

    public static int levelOf(long workoutId) {
        return toLevel(workoutId);
    }

    public static int getLevelIndex(int level, long planId) {
        return isLevelPlan(planId) ? level : 0;
    }

    /** The workout that plan {@code planId} runs at {@code level}. */
    public static long getWorkoutId(int level, long planId) {
        return (Math.max(level, 0) + 1) * PLAN_WORKOUT_STEP + getPlanId(planId);
    }

    public static long toWorkoutId(int level, long planId) {
        return getWorkoutId(level, planId);
    }

    public static long toWorkoutId(long planId) {
        return getWorkoutId(0, planId);
    }

    public static long planWorkoutId(int level, long workoutId) {
        return toRecordId(level, workoutId);
    }

    public static long combineIds(int level, long planId) {
        return getWorkoutId(level, planId);
    }

    public static long toStatusId(int level, long planId) {
        return getWorkoutId(level, planId);
    }

    /** The id a workout's progress and records are kept under: plan workouts by their level, others as they are. */
    public static long toRecordId(int level, long workoutId) {
        return isPlanWorkout(workoutId) ? getWorkoutId(level, workoutId) : workoutId;
    }

    public static long progressKey(int level, long workoutId) {
        return toRecordId(level, workoutId);
    }

    public static boolean isChallengePlan(long planId) {
        return toBaseId(getPlanId(planId)) == CHALLENGE_PLAN_NUMBER;
    }

    public static boolean isChallenge(long planId) {
        return isChallengePlan(planId);
    }

    public static boolean isSpecialPlan(long planId) {
        return isChallengePlan(planId);
    }

    public static boolean isSpecialId(long workoutId) {
        return isChallengePlan(workoutId);
    }

    public static boolean isLevelPlan(long planId) {
        return !isChallengePlan(planId);
    }

    public static boolean isSingleStage(long planId) {
        return isChallengePlan(planId);
    }

    /** Plan progress is kept for every plan. */
    public static boolean tracksProgress(long planId) {
        return toBaseId(getPlanId(planId)) > 0;
    }

    public static boolean usesFineAdjust(long workoutId) {
        return isPlanWorkout(workoutId);
    }

    public static boolean isCatalogId(long id) {
        return id > 0 && id < SPECIAL_LOCAL_ID;
    }

    public static boolean isLocalId(long id) {
        return id >= SPECIAL_LOCAL_ID && id < PLAN_NUMBER_RANGE;
    }

    public static boolean isLocalPlayable(long id) {
        return isLocalId(id);
    }

    /** Plans 1..10 are the free ones (CoroutineTask lists them); higher plan numbers are the coached (pro) plans. */
    public static final long FREE_PLAN_COUNT = 10L;

    public static boolean isPro(long planId) {
        return toBaseId(getPlanId(planId)) > FREE_PLAN_COUNT;
    }

    // ---- Plan days by date (EditWorkoutActivity: a plan's start time, moved on by the day number, keys the edited day).
    public static long startOfDay(long time) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long plusDays(int days, long time) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(java.util.Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }

    public static long presetDayKey(int dayNo, long planTime) {
        return plusDays(dayNo, startOfDay(planTime));
    }

    /** A plan whose days come from PresetPlanActions (none without plan data). */
    public static boolean isPresetPlan(long planTime) {
        return !PresetPlanActions.primaryActions.isEmpty() || !PresetPlanActions.secondaryActions.isEmpty();
    }

    // ---- The plan screen's more-menu (h-merged: ClickHandler3, PlanMenuListener).
    /** My-training plans (WorkoutIdUtils: ids below 0). */
    public static boolean isCustomPlan(long planId) {
        return planId < 0;
    }

    /** A plan without levels, so it has no "change level". */
    public static boolean isSinglePlan(long planId) {
        return isSingleStage(planId);
    }

    public static boolean isLevelAdjustable(long planId) {
        return isLevelPlan(planId);
    }

    /** The quit dialog's other text is for the challenge plan. */
    public static boolean isDynamicPlan(long planId) {
        return isChallengePlan(planId);
    }

    // ---- The instruction screens' predicates (h-discover), on the id layout above.
    /** A plan workout: its days have progress (the start button shows continue/restart). */
    public static boolean hasDailyProgress(long workoutId) {
        return isPlanWorkout(workoutId);
    }

    /** A plan whose progress is tracked and logged. */
    public static boolean isTrackedPlan(long workoutId) {
        return tracksProgress(workoutId);
    }

    /** A workout outside the plans. */
    public static boolean isStandaloneWorkout(long workoutId) {
        return isSingleWorkout(workoutId);
    }

    /** One of my trainings (negative ids). */
    public static boolean isCustomWorkout(long workoutId) {
        return workoutId < 0;
    }

    /** An imported workout: no file imports workouts, so none is. */
    public static boolean isImportedWorkout(long workoutId) {
        return false;
    }

    /** Whether the workout has extra information to show: none ships. */
    public static boolean hasExtraInfo(long workoutId) {
        return false;
    }

    /** A plan workout whose difficulty the feedback flow may adjust. */
    public static boolean isSupportedPlan(long workoutId) {
        return isPlanWorkout(workoutId);
    }

    /** The plan id logged for a plan workout. */
    public static long mapPlanId(long workoutId) {
        return toLogId(getPlanId(workoutId));
    }

    /** The plan logged by the preview screens (its log id as text). */
    public static String describe(long planId) {
        return String.valueOf(toLogId(planId));
    }

    /** The key of a plan day's calories in the calories asset: the plan workout of that level. */
    public static long getCaloriesKey(int level, long planId) {
        return toWorkoutId(level, planId);
    }

    /** The last millisecond of the day of {@code time}. */
    public static long getEndOfDay(long time) {
        return plusDays(1, startOfDay(time)) - 1;
    }

    /** The key LocalizedDataLoader finds a plan under: the plan id (of a plan workout, its plan's). */
    public static long toDayNumber(long id) {
        return getPlanId(id);
    }

    /** Whether a plan key stays whole (else the plan number, id % 100000, names the plan): plans are named by number. */
    public static boolean isFullId(long id) {
        return false;
    }

    /** A plan with levels: its snapshot's values are kept per level. */
    public static boolean isFlagged(long planId) {
        return isLevelPlan(planId);
    }

    /** The level key of a plan's snapshot entries. */
    public static int keyFor(int level, long planId) {
        return getLevelIndex(level, planId);
    }

    // ---- More readings of the same layout, under the names other screens use (h-utils).
    public static boolean hasProgress(long workoutId) {
        return isPlanWorkout(workoutId);
    }

    /** An adjusted workout (300000 + id) as the workout it was made from; other ids unchanged. */
    public static long normalizeWorkoutId(long workoutId) {
        return workoutId >= ADJUSTED_WORKOUT_BASE && workoutId < PART_WORKOUT_BASE ? toBaseId(workoutId) : workoutId;
    }

    public static long mapWorkoutId(long workoutId) {
        return normalizeWorkoutId(workoutId);
    }

    /** A plan workout at its first level is the plan as shipped; at a higher level it is one of its sub-plans (RecentFragment). */
    public static boolean isOriginalPlan(long workoutId) {
        return toLevel(workoutId) == 0;
    }

    public static boolean isCustomSubPlan(long workoutId) {
        return isPlanWorkout(workoutId) && toLevel(workoutId) > 0;
    }

    public static int getSubPlanIndex(long workoutId) {
        return toLevel(workoutId);
    }

    /** The level of a plan status id (a plan workout id: PlanReminderTask). */
    public static int typeOf(long statusId) {
        return toLevel(statusId);
    }

    /** The plan id of plan number {@code planNumber} for the user's gender (MainActivity's reminder start). */
    public static long toDayKey(long planNumber) {
        return resolvePlanId(planNumber, GenderUtil.isMale());
    }

    /** After a finished catalogue workout the course recommendation is offered (DayStreakActivity). */
    public static boolean needsFeedback(Long workoutId) {
        return workoutId != null && workoutId > 0 && !isPlanWorkout(workoutId);
    }

    /** After a plan day with levels the difficulty can be adjusted (DayStreakActivity). */
    public static boolean isAdjustable(Long workoutId) {
        return workoutId != null && isPlanWorkout(workoutId) && isLevelPlan(workoutId);
    }

    /** The timed-exercise button shows once some time has run (ExitActivity). */
    public static boolean hasElapsed(long elapsedTime) {
        return elapsedTime > 0;
    }

    /** An ad unit id from the remote config: a hidden-string call, the text comes back as it is. */
    public static String decodeAdUnitId(String text) {
        return text;
    }

    /**
     * The exercise screen's prefetch of the next day (WorkoutSuspendLambda 2): its actions split into those that have
     * lottie frames in the action mapping (fetched as lottie, frames type 1) and the others (fetched as images, 0).
     */
    public static kotlin.Pair<java.util.List<Integer>, java.util.List<Integer>> splitActions(java.util.List<?> actionIds) {
        java.util.HashMap<Integer, androidx.core.content.db.ActionJson> mapping = new java.util.HashMap<>();
        for (androidx.core.content.db.ActionJson json : androidx.core.content.db.ActionMappingRepository.getAllActionJsonList()) {
            mapping.put(json.getActionId(), json);
        }
        boolean white = androidx.core.content.ResConfig.INSTANCE.isWhite();
        java.util.ArrayList<Integer> lottie = new java.util.ArrayList<>();
        java.util.ArrayList<Integer> images = new java.util.ArrayList<>();
        for (Object item : actionIds) {
            int id = ((Number) item).intValue();
            androidx.core.content.db.ActionJson json = mapping.get(id);
            if (json != null && json.getLottieManVersion(white) >= 0) {
                lottie.add(id);
            } else {
                images.add(id);
            }
        }
        return new kotlin.Pair<>(lottie, images);
    }

    /** The frames type the exercises show in (ResConfig: 0 images, 1 lottie, 2 3D, 3 live video, 4 gym). */
    public static int currentMode() {
        return androidx.core.content.ResConfig.INSTANCE.getFramesType();
    }
}
