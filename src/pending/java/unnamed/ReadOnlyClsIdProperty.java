package unnamed;

public final class ReadOnlyClsIdProperty implements PropertyWriter
{
    public static final ReadOnlyClsIdProperty INSTANCE = new ReadOnlyClsIdProperty();

    static {
        PropertyNames.register("clsId");
    }

    // the property is read-only, so every write fails
    @Override
    public final void throwError(final Object o, final Object o2) {
        throw Bits.errorFor(o);
    }
}
