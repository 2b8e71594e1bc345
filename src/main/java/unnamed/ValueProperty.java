package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** A property delegate that keeps its value in memory for this run of the app (WorkoutCache.lastWorkout: the last finished workout). */
public final class ValueProperty implements ReadWriteProperty<Object, Object> {
    private Object value;

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        this.value = value;
    }
}
