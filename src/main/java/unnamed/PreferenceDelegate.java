package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** A preference property as the callers hold it: reads and writes hand on to the Kotpref property. */
public class PreferenceDelegate implements ReadWriteProperty<Object, Object> {
    private final ReadWriteProperty<Object, Object> property;

    public PreferenceDelegate(ReadWriteProperty property) {
        this.property = property;
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> kProperty) {
        return property.getValue(thisRef, kProperty);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> kProperty, Object value) {
        property.setValue(thisRef, kProperty, value);
    }

    /** The value, under the callers' short name. */
    public Object get(Object thisRef, KProperty<?> kProperty) {
        return getValue(thisRef, kProperty);
    }

    public void set(Object thisRef, KProperty<?> kProperty, Object value) {
        setValue(thisRef, kProperty, value);
    }
}
