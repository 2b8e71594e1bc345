/*
 * Singleton property reference whose get returns the binding field of a BindingHolder. The
 * argument must be a BindingHolder, or the cast throws.
 */
package unnamed;

public final class FieldAccessor extends DailyBindingPropertyRef {
    public static final FieldAccessor INSTANCE = new FieldAccessor(BindingHolder.class, StringUtils.decode("", ""), StringUtils.decode("", ""));

    public FieldAccessor(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((BindingHolder) obj).binding;
    }
}
