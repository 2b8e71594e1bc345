/*
 * Supplies message metadata for generated message classes, with behaviour chosen by type; only
 * type 0 does anything, and INSTANCE uses it.
 */
package unnamed;

public final class MessageInfoFactoryImpl implements MessageInfoFactory {
    public static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl(0);

    public final int type;

    public MessageInfoFactoryImpl(int type) {
        this.type = type;
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (this.type) {
            case 0:
                return GeneratedMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        switch (this.type) {
            case 0:
                // Unsupported classes are reported through ActionRepositoryFactory.error, and null
                // is returned if that call comes back.
                if (!GeneratedMessage.class.isAssignableFrom(cls)) {
                    ActionRepositoryFactory.error("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
                try {
                    // The metadata comes from the class's default instance through
                    // dynamicMethod(3); any failure is logged and yields null.
                    return (MessageInfo) GeneratedMessage.getDefaultInstance(cls.asSubclass(GeneratedMessage.class)).dynamicMethod(3);
                } catch (Exception e) {
                    Logger2.log("Unable to get message info for ".concat(cls.getName()), e);
                    return null;
                }
        }
        // Types other than 0 reach this and always throw.
        throw new IllegalStateException("This should never be called.");
    }
}
