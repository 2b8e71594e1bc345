/*
 * Kotlin property reference on Holder whose get returns the holder's value field, shared through
 * the single INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public final class HolderProperty extends PropertyReference {
    public static final HolderProperty INSTANCE = new HolderProperty(Holder.class, StringResolver.resolve("", ""), StringResolver.resolve("", ""));

    public HolderProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((Holder) obj).value;
    }
}
