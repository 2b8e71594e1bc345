package unnamed;

public final class PropertyAccessor extends DailyBindingPropertyRef {
    public static final PropertyAccessor INSTANCE = new PropertyAccessor(BindingOwner.class, BindingMessageBuilder.build("", ""), BindingMessageBuilder.build("", ""));

    @Override
    public final Object get(Object obj) {
        return ((BindingOwner) obj).binding;
    }

    public PropertyAccessor(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
