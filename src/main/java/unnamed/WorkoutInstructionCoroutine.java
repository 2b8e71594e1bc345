/*
 * Coroutine body for WorkoutInstructionActivity in which caseIndex picks one of three jobs. Case 0
 * loads the current day's workout and hands it to WorkScheduler.start. Case 1 decides whether to
 * show the adjust-difficulty tip by comparing stored plan change times with an intent extra. Any
 * other value logs a series of analytics events and then calls onDataUpdated. create copies the
 * activity and caseIndex into a fresh instance for a new continuation, invoke builds that copy and
 * runs invokeSuspend on it with Unit, and every branch of invokeSuspend returns Unit.
 */
package unnamed;

import com.cylalor.workouthelper.vo.WorkoutVo;

import com.zaldadex.adjustdifficult.ui.AdjustDiffAskActivity;
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil;
import com.zaldadex.adjustdifficult.utils.PlanChangeTime;
import com.zaldadex.adjustdifficult.utils.PlanChangeTimeMap;
import com.zaldadex.adjustdifficult.utils.PlanChangeTimeUtil;

import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WorkoutInstructionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in create, invoke and invokeSuspend. The values 0 and 1 have their own
     * cases, and every other value falls to the analytics branch; create stores any value other
     * than 0 or 1 as 2.
     */
    public final int caseIndex;
    public final WorkoutInstructionActivity activity;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments invoke receives: a
     * CoroutineScope and a Continuation.
     */
    public WorkoutInstructionCoroutine(WorkoutInstructionActivity activity, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * The obj argument is ignored and only the completion continuation is carried into the new
     * instance, so each launch starts from a new lambda bound to the same activity.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
switch (this.caseIndex) {
    case 0:
        return new WorkoutInstructionCoroutine(this.activity, continuation, 0);
    case 1:
        return new WorkoutInstructionCoroutine(this.activity, continuation, 1);
    default:
        return new WorkoutInstructionCoroutine(this.activity, continuation, 2);
}
    }

    /**
     * Casts obj to CoroutineScope and obj2 to Continuation, so callers must pass them in that
     * order; the scope only flows into create, which ignores it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
switch (i) {
    case 0:
        ((WorkoutInstructionCoroutine) create(coroutineScope2, continuation)).invokeSuspend(unit);
        return unit;
    case 1:
        ((WorkoutInstructionCoroutine) create(coroutineScope2, continuation)).invokeSuspend(unit);
        return unit;
    default:
        ((WorkoutInstructionCoroutine) create(coroutineScope2, continuation)).invokeSuspend(unit);
        return unit;
}
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        final WorkoutInstructionActivity workoutInstructionActivity = this.activity;
switch (i) {
    case 0:
        // The resumed value is passed to FeatureFlags.throwOnFailure before this branch touches
        // the activity.
        FeatureFlags.throwOnFailure(obj);
        // Loads the workout for the activity's start time and day index, with a trailing 0
        // argument; a null result skips scheduling entirely.
        WorkoutVo workoutVo = AppHolder.loadWorkout(workoutInstructionActivity, workoutInstructionActivity.getStartTime(), workoutInstructionActivity.getDayIndex(), 0);
        if (workoutVo != null) {
            AdjustDiffAskActivity.Companion workScheduler = AdjustDiffAskActivity.Companion;
            // The long start time is narrowed to int before it is passed on.
            int startTime = (int) workoutInstructionActivity.getStartTime();
            int dayIndex = workoutInstructionActivity.getDayIndex();
            // WorkScheduler.start receives a one-element list that holds only the loaded workout.
            ArrayList workoutList = CollectionUtils.arrayListOf(workoutVo);
            workScheduler.getClass();
            WorkScheduler.start(workoutInstructionActivity, startTime, dayIndex, workoutList);
        }
        return unit;
    case 1:
        FeatureFlags.throwOnFailure(obj);
        // The tip is considered only when the intent carries a true boolean extra (the default is
        // false) and CollectorHandle.isSupportedPlan accepts the start time;
        // AdjustDiffHelper.canAdjust must then also pass.
        if (workoutInstructionActivity.getIntent().getBooleanExtra(StringUtils.decode("", ""), false)
                && CollectorHandle.isSupportedPlan(workoutInstructionActivity.getStartTime())) {
            AdjustDiffUtil.Companion adjustDiffHelper = AdjustDiffUtil.Companion;
            long planStartTime = workoutInstructionActivity.getStartTime();
            adjustDiffHelper.getClass();
            if (AdjustDiffHelper.canAdjust(planStartTime)) {
                // A missing long extra reads as 0, so any stored change time above 0 would show
                // the tip.
                long extraTime = workoutInstructionActivity.getIntent().getLongExtra(StringUtils.decode("", ""), 0L);
                PlanChangeTimeUtil.Companion planChangeTimeHelper = PlanChangeTimeUtil.Companion;
                int changePlanId = (int) workoutInstructionActivity.getStartTime();
                int changeDayIndex = workoutInstructionActivity.getDayIndex();
                planChangeTimeHelper.getClass();
                int planKeyId;
                // With no WorkoutConfig.instance, both lookups use plan key 0 instead of the
                // activity's plan id.
                if (WorkoutConfig.instance != null) {
                    planKeyId = changePlanId;
                } else {
                    planKeyId = 0;
                }
                PlanChangeTimePrefs planChangeTimePrefs = PlanChangeTimePrefs.INSTANCE;
                planChangeTimePrefs.getClass();
                PlanChangeTimeMap planChangeTimeMap = (PlanChangeTimeMap) PlanChangeTimePrefs.planChangeTimePref.getValue(planChangeTimePrefs, PlanChangeTimePrefs.delegatedProperties[0]);
                Map<String, PlanChangeTime> dayTimeMap;
                PlanChangeTime dayChangeTime;
                long time = 0;
                // This is the day-specific change time, stored under the key built from the plan
                // key and the day index; a missing preference map, time map or entry all give 0.
                long dayTime = (planChangeTimeMap == null || (dayTimeMap = planChangeTimeMap.getTimeMap()) == null || (dayChangeTime = dayTimeMap.get(PlanChangeTimeHelper.buildKey(planKeyId, changeDayIndex))) == null) ? 0L : dayChangeTime.getTime();
                PlanChangeTimeMap planChangeTimeMap2 = (PlanChangeTimeMap) PlanChangeTimePrefs.planChangeTimePref.getValue(planChangeTimePrefs, PlanChangeTimePrefs.delegatedProperties[0]);
                Map<String, PlanChangeTime> planTimeMap;
                PlanChangeTime planChangeTime;
                // The plan-wide change time uses day index -1 in the key and likewise stays 0 when
                // absent; the preference is read a second time here rather than reusing
                // planChangeTimeMap.
                if (planChangeTimeMap2 != null && (planTimeMap = planChangeTimeMap2.getTimeMap()) != null && (planChangeTime = planTimeMap.get(PlanChangeTimeHelper.buildKey(planKeyId, -1))) != null) {
                    time = planChangeTime.getTime();
                }
                // Example: a day time of 1000 and a plan time of 1500 give 1500. An intent extra
                // of 1200 then shows the tip, while an extra of 1500 or more does not, because the
                // test is strictly greater.
                long latestChangeTime = Math.max(time, dayTime);
                if (latestChangeTime > extraTime) {
                    // setVisibility(0) is View.VISIBLE.
                    workoutInstructionActivity.getBinding().adjustTipLayout.setVisibility(0);
                    // One of two date patterns is chosen by whether the change falls in the
                    // current calendar year, and the date is formatted with the configuration
                    // locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ToolkitUtils.getYear(latestChangeTime) == ToolkitUtils.getYear(System.currentTimeMillis()) ? StringUtils.decode("", "") : StringUtils.decode("", ""), workoutInstructionActivity.getResources().getConfiguration().locale);
                    workoutInstructionActivity.getBinding().adjustTipTextView.setText(workoutInstructionActivity.getString(2131951674, simpleDateFormat.format(new Long(latestChangeTime))));
                    // The tip's action view is wired to InstructionClickListener with selector 3.
                    workoutInstructionActivity.getBinding().adjustTipActionView.setOnClickListener(new InstructionClickListener(workoutInstructionActivity, 3));
                }
            }
        }
        return unit;
    default:
        FeatureFlags.throwOnFailure(obj);
        // The Boolean value of wasPremium picks between two labels further down.
        AnalyticsHolder analyticsHolder = workoutInstructionActivity.wasPremium;
        AnalyticsHolder loggerHolder = AnalyticsLogger.holder;
        AnalyticsLogger.logDetailEvent(StringUtils.decode("", ""), "key_index_".concat(StringUtils.decode("", "")), StringUtils.decode("", ""));
        AnalyticsLogger.logEvent(StringUtils.decode("", ""), workoutInstructionActivity.getPageSource());
        AnalyticsContext planData = workoutInstructionActivity.getPlanData();
        AnalyticsLogger.logPlanEvent(planData, StringUtils.decode("", ""), null, null, 28);
        // logStart and logFirstShow both receive the view model's current workoutData value, cast
        // to InstructionData.
        workoutInstructionActivity.logStart((InstructionData) ((WorkoutInstructionViewModel) workoutInstructionActivity.getViewModel()).workoutData.getValue());
        workoutInstructionActivity.logFirstShow((InstructionData) ((WorkoutInstructionViewModel) workoutInstructionActivity.getViewModel()).workoutData.getValue());
        AnalyticsLogger.logDetailEvent(StringUtils.decode("", ""), StringUtils.decode("", ""), workoutInstructionActivity.getPageSource());
        // An extra event built from the page source and a premium or non-premium label is logged
        // only when ActionSettings.logEnabled is set.
        if (ActionSettings.logEnabled) {
            String debugTag = StringUtils.decode("", "");
            String pageSource = workoutInstructionActivity.getPageSource();
            String premiumLabel = ((Boolean) analyticsHolder.getValue()).booleanValue() ? StringUtils.decode("", "") : StringUtils.decode("", "");
            AnalyticsLogger.logEvent(debugTag, StringBuilderUtils.newBuilder(pageSource).append(StringUtils.decode("", "")).append(premiumLabel).toString());
        }
        // Plan-level and premium-specific events are skipped for DisWorkoutInstructionActivity;
        // the plan event carries a prefix joined with CollectorHandle.mapPlanId of the start time.
        if (!(workoutInstructionActivity instanceof DisWorkoutInstructionActivity)) {
            AnalyticsContext planData2 = workoutInstructionActivity.getPlanData();
            AnalyticsLogger.logPlanEvent(planData2, StringUtils.decode("", ""), null, StringUtils.decode("", "") + CollectorHandle.mapPlanId(workoutInstructionActivity.getStartTime()), 12);
            if (((Boolean) analyticsHolder.getValue()).booleanValue()) {
                AnalyticsLogger.logDetailEvent(StringUtils.decode("", ""), StringUtils.decode("", ""), "");
            } else {
                AnalyticsLogger.logDetailEvent(StringUtils.decode("", ""), StringUtils.decode("", ""), "");
            }
            AnalyticsLogger.logDetailEvent(StringUtils.decode("", ""), StringUtils.decode("", ""), "");
        }
        // onDataUpdated runs last, after all the logging in this branch.
        workoutInstructionActivity.onDataUpdated();
        return unit;
}
    }
}
