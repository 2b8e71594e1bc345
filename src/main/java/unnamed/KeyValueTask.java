package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Saves one value of the edited-plan store (EditWorkoutActivity runs it blocking: CoroutineBuilders.runBlocking). */
public final class KeyValueTask implements Function2 {
    public final WorkoutPlanStore store;
    public final String key;
    public final String value;

    public KeyValueTask(WorkoutPlanStore store, String key, String value, Continuation continuation, int mask) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        store.putString(key, value);
        return Unit.INSTANCE;
    }
}
