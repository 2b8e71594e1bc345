package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block the workout screen launches (GlobalScope) when its last exercise is saved (kind 0): logs the workout's
 * completion, as the screen's other "[Workout] event=..." lines are logged.
 */
public final class CompletionLogBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Long workoutId;
    public final Integer level;
    public final Context context;
    public final int kind;

    public CompletionLogBlock(Long workoutId, Integer level, Context context, Continuation<?> continuation, int kind) {
        this.workoutId = workoutId;
        this.level = level;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Log.i("LogEvent", "[Workout] event=complete workoutId=" + workoutId + " level=" + level);
        return Unit.INSTANCE;
    }
}
