package unnamed;

import java.util.Map;

import com.zaldadex.workout.data.model.WorkoutProgress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The plan screen's restart, in the view model's scope: the days saved for the plan's workout at the level (its record
 * id, CollectorHandle.toRecordId) are forgotten, so the plan starts again at its first day. Kind 0 (the only one made).
 */
public final class MarkDayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long workoutId;
    public final int level;
    public final int kind;

    public MarkDayCoroutine(long workoutId, int level, Continuation continuation, int kind) {
        super(2, continuation);
        this.workoutId = workoutId;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MarkDayCoroutine(workoutId, level, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MarkDayCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Map<Long, WorkoutProgress> all = WorkoutProgressStore.getAllProgress();
        if (all.remove(CollectorHandle.toRecordId(level, workoutId)) != null) {
            WorkoutProgressStore.saveAll(all);
        }
        return Unit.INSTANCE;
    }
}
