/*
 * Property reference whose get reads the height field of a SegmentRecord; INSTANCE is a shared
 * ready-made reference.
 */
package unnamed;

public final class FieldProperty extends DailyBindingPropertyRef {
    public static final FieldProperty INSTANCE = new FieldProperty(SegmentRecord.class, j21.decode("", ""), j21.decode("", ""));

    public FieldProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        // Any object that is not a SegmentRecord fails with ClassCastException.
        return ((SegmentRecord) obj).height;
    }
}
