/*
 * A singleton property reference whose get reads diffItems from a SegmentRecord.
 */
package unnamed;

public final class PropertyAccessor extends DailyBindingPropertyRef {
    public static final PropertyAccessor INSTANCE = new PropertyAccessor(SegmentRecord.class, BindingMessageBuilder.build("", ""), BindingMessageBuilder.build("", ""));

    @Override
    public final Object get(Object obj) {
        // The argument must be a SegmentRecord, or the cast throws ClassCastException.
        return ((SegmentRecord) obj).diffItems;
    }

    public PropertyAccessor(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
