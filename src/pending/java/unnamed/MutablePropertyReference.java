/*
 * Abstract Kotlin KMutableProperty base that passes its receiver, owner class, name, signature and
 * flags to PropertyReferenceBase.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;

public abstract class MutablePropertyReference extends PropertyReferenceBase implements KMutableProperty {
    public MutablePropertyReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
