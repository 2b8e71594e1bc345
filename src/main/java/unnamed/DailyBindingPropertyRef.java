package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** The property reference that names a view-binding delegate (owner class, property name, getter signature). */
public class DailyBindingPropertyRef extends PropertyReference1Impl {
    public DailyBindingPropertyRef(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    public DailyBindingPropertyRef(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
