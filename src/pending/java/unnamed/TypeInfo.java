package unnamed;

import kotlin.reflect.KType;

public final class TypeInfo {
    public final KType kType;
    public final TypeKey rawType;

    public TypeInfo(TypeKey typeKey, TypeRef typeRef) {
        this.rawType = typeKey;
        this.kType = typeRef;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeInfo)) {
            return false;
        }
        KType kType = this.kType;
        // Raw keys are compared only when both kTypes are null; every other combination goes to
        // ViewFinder.areEqual on the kTypes.
        if (kType == null && ((TypeInfo) other).kType == null) {
            return this.rawType.equals(((TypeInfo) other).rawType);
        }
        return ViewFinder.areEqual(kType, ((TypeInfo) other).kType);
    }

    public final int hashCode() {
        KType kType = this.kType;
        // Makes the same choice as equals, so instances that are equal hash alike.
        return kType != null ? kType.hashCode() : this.rawType.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeInfo(");
        Object type = this.kType;
        if (type == null) {
            type = this.rawType;
        }
        sb.append(type);
        sb.append(')');
        return sb.toString();
    }
}
