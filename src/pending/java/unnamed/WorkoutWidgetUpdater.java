/*
 * Coroutine body with two behaviours chosen by kind. Kind 0 loads the current workout, looks up
 * its plan data and a mode-dependent type list, logs the outcome and pushes a new state to
 * WorkoutViewModel. For workouts that need syncing, it then collects a workout flow into
 * FineAdjustmentSuspendLambda. Any other kind only runs a fresh kind 0 instance on the IO
 * dispatcher. invoke builds a new instance for the given continuation and runs invokeSuspend,
 * which uses label to resume after the single suspending call.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.data.vo.WorkoutVo;
import androidx.room.data.model.Workout;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class WorkoutWidgetUpdater extends BaseContinuation implements CoroutineFunction {
    /**
     * Position in the state machine: 0 on the first run, 1 once the suspending call has been
     * started.
     */
    public int label;
    /**
     * Picks the branch in create, invoke and invokeSuspend: 0 does the loading work, and every
     * other value wraps it in an IO context.
     */
    public final int kind;
    public final WorkoutViewModel viewModel;

    public WorkoutWidgetUpdater(WorkoutViewModel workoutviewmodel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = workoutviewmodel;
    }

    @Override // unnamed.BaseContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        // Every kind other than 0 is recreated as kind 1, which takes the same default branch; for
        // example, kind 5 comes back as kind 1.
        switch (this.kind) {
            default:
                return new WorkoutWidgetUpdater(this.viewModel, continuation, 1);
            case 0:
                return new WorkoutWidgetUpdater(this.viewModel, continuation, 0);
        }

    }

    @Override // unnamed.CoroutineFunction
    public final Object invoke(Object obj, Object obj2) {
        // Both branches create a new instance bound to the given continuation and run it from
        // label 0 with Unit as input.
        switch (this.kind) {
            default:
                return ((WorkoutWidgetUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((WorkoutWidgetUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        Object obj2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // Label 1 is the resume path: it checks the result of the earlier suspending call
                // and then returns Unit. Any other nonzero label reaches ActionMetaState.fail.
                if (i != 0) {
                    if (i == 1) {
                        ResultThrower.throwOnFailure(obj);
                    } else {
                        ActionMetaState.fail(StringUtils.decode("", ""));
                        obj2 = null;
                    }
                } else {
                    ResultThrower.throwOnFailure(obj);
                    Workout workout2;
                    try {
                        // A null result or any exception while loading falls back to a new, empty
                        // Workout, so the rest of the method always has a workout.
                        workout2 = WorkoutLoader.loadCurrent();
                        if (workout2 != null) {
                            LoggerRegistry.tag(StringUtils.decode("", "")).log(StringUtils.decode("", "") + workout2);
                        } else {
                            workout2 = new Workout();
                            LoggerRegistry.tag(StringUtils.decode("", "")).log(StringUtils.decode("", ""));
                        }
                    } catch (Exception e) {
                        LoggerRegistry.tag(StringUtils.decode("", "")).log(Errors.buildString("", "", e.getMessage(), new StringBuilder()));
                        workout2 = new Workout();
                    }
                    WorkoutViewModel workoutviewmodel = this.viewModel;
                    long workoutId = workout2.getWorkoutId();
                    // The day is passed on as getDay() + 1, so a stored day of 0 is requested as
                    // day 1.
                    int day = workout2.getDay() + 1;
                    WorkoutVo workoutVo = null;
                    // Plan data is loaded only for plan ids that are not special ids, using the
                    // plan id and level derived from workoutId; otherwise workoutVo stays null.
                    if (CollectorHandle.isPlanId(workoutId) && !CollectorHandle.isSpecialId(workoutId)) {
                        long planId = CollectorHandle.toPlanId(workoutId);
                        int level = CollectorHandle.toLevel(workoutId);
                        Context context = workoutviewmodel.getContext();
                        workoutVo = AppHolder.loadWorkoutVo(context, planId, day, level);
                    }
                    boolean noWorkoutVo = workoutVo == null;
                    // Modes 0 and 1 both use the type list [3] but set WorkoutCache.isCacheEnabled
                    // to true and false respectively; any other mode enables the cache and uses
                    // [1, 0].
                    int mode = AppState.INSTANCE.getMode();
                    List list;
                    if (mode == 0) {
                        WorkoutCache.isCacheEnabled = true;
                        list = CollectionUtil.singletonList(new Integer(3));
                    } else if (mode != 1) {
                        WorkoutCache.isCacheEnabled = true;
                        list = CollectionUtil.listOf(new Integer[]{new Integer(1), new Integer(0)});
                    } else {
                        WorkoutCache.isCacheEnabled = false;
                        list = CollectionUtil.singletonList(new Integer(3));
                    }
                    // typesMatch is false whenever no workoutVo was loaded.
                    boolean typesMatch = workoutVo != null ? LocaleUtil.matchesTypes(workoutVo, list) : false;
                    TypedHolder logger = LoggerRegistry.tag(StringUtils.decode("", ""));
                    StringBuilder sb = new StringBuilder();
                    Errors.appendBoolean("", "", sb, noWorkoutVo);
                    logger.log(sb.append(StringUtils.decode("", "")).append(typesMatch).toString());
                    // The state update runs on every first pass, before the sync branch and
                    // whether or not that branch runs.
                    workoutviewmodel.updateState(new ActionDispatcher(workout2, 15));
                    if (CollectorHandle.needsSync(workoutId)) {
                        TypedHolder syncLogger = LoggerRegistry.tag(StringUtils.decode("", ""));
                        int level = CollectorHandle.toLevel(workoutId);
                        StringBuilder sb2 = new StringBuilder();
                        LongAppender.appendLong(workoutId, "", "", sb2);
                        syncLogger.log(LongAppender.finishWithInt("", "", sb2, level));
                        DataFlowSource flow = LocaleUtil.workoutFlow(CollectorHandle.toLevel(workoutId), workoutId);
                        FineAdjustmentSuspendLambda fineAdjustmentSuspendLambda = new FineAdjustmentSuspendLambda(workoutviewmodel, workout2, noWorkoutVo, typesMatch, null);
                        // label is set before the suspending call so that a resume enters the
                        // label 1 branch. If collect returns COROUTINE_SUSPENDED, that marker is
                        // passed to the caller; otherwise execution falls through and returns
                        // Unit.
                        this.label = 1;
                        if (ActionDownloadRepo.collect(flow, fineAdjustmentSuspendLambda, this) == obj4) {
                            return obj4;
                        }
                    }
                }
                return obj2;
            default:
                Object obj5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 == 1) {
                        ResultThrower.throwOnFailure(obj);
                    } else {
                        ActionMetaState.fail(StringUtils.decode("", ""));
                        obj2 = null;
                    }
                } else {
                    ResultThrower.throwOnFailure(obj);
                    CoroutineDispatcher coroutinedispatcher = Dispatchers.getDefault();
                    // A new kind 0 instance, created with a null continuation, is run with the IO
                    // dispatcher through withContext, with this instance as the continuation to
                    // resume.
                    CoroutineDispatcher defaultdispatcherholder = Dispatchers.getIO();
                    WorkoutWidgetUpdater workoutwidgetupdater = new WorkoutWidgetUpdater(this.viewModel, null, 0);
                    // Follows the same suspend steps as the kind 0 branch: set label 1 first, then
                    // pass the suspended marker up if withContext returns it.
                    this.label = 1;
                    if (CoroutineBuilders.withContext(defaultdispatcherholder, workoutwidgetupdater, this) == obj5) {
                        return obj5;
                    }

                }
                return obj2;
        }
    }
}
