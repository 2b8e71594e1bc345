package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, CachedDescriptorMarker {
    public final SerialDescriptor delegate;
    public final Set elementIndices;
    public final String serialName;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        // getClass throws NullPointerException for a null descriptor before any field is set.
        serialDescriptor.getClass();
        this.delegate = serialDescriptor;
        // Computed once; a delegate named "Foo" gives "Foo?".
        this.serialName = serialDescriptor.h() + "?";
        // The element-name set is built from the delegate here and cached, and a() returns that
        // same set on every call.
        this.elementIndices = AppUtils.getElementNames(serialDescriptor);
    }

    @Override // unnamed.CachedDescriptorMarker
    public final Set a() {
        return this.elementIndices;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean b() {
        // Always true for this wrapper, whatever the delegate itself reports.
        return true;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int c(String str) {
        // Rejects a null name with NullPointerException before forwarding.
        str.getClass();
        return this.delegate.c(str);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int d() {
        return this.delegate.d();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String e(int i) {
        return this.delegate.e(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A plain descriptor never equals a wrapper, even around the same delegate, since only
        // NullableSerialDescriptor instances get past this check.
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = ((NullableSerialDescriptor) obj).delegate;
        return ViewFinder.areEqual(this.delegate, serialDescriptor);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List f(int i) {
        return this.delegate.f(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor g(int i) {
        return this.delegate.g(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String h() {
        return this.serialName;
    }

    public final int hashCode() {
        // Derived only from the delegate's hash, matching equals, which compares delegates only.
        return this.delegate.hashCode() * 31;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    public final String toString() {
        // Built from the delegate's toString, not from serialName, so it can differ from h().
        return this.delegate + "?";
    }
}
