package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A property delegate that computes its value once, on the first read, from the owner and the
 * property (the bound views: the owner's view with the bound id), and keeps it.
 */
public final class MessageBus implements ReadOnlyProperty<Object, Object> {
    private static final Object EMPTY = new Object();
    private final Function2<Object, KProperty<?>, Object> initializer;
    private Object value = EMPTY;
    /** Under the same name, the other coach row's click target (ActionDispatcher 5): the settings screen and its row. */
    public Object activity;
    public Object model;

    public MessageBus(Function2<Object, KProperty<?>, Object> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        if (value == EMPTY) {
            value = initializer.invoke(thisRef, property);
        }
        return value;
    }
}
