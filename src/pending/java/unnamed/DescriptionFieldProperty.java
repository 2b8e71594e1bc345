/*
 * Property reference that reads the description field of a SegmentRecord, shared through the
 * single descriptionProperty instance.
 */
package unnamed;

public final class DescriptionFieldProperty extends DailyBindingPropertyRef {
    public static final DescriptionFieldProperty descriptionProperty = new DescriptionFieldProperty(SegmentRecord.class, StringCodec.decode("", ""), StringCodec.decode("", ""));

    @Override
    public final Object get(Object obj) {
        return ((SegmentRecord) obj).description;
    }

    public DescriptionFieldProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
