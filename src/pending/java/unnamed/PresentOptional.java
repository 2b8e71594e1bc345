/*
 * The non-empty case of OptionalValue: it wraps one reference and returns it from get, or and
 * orNull, and the fallback supplier is never called. equals compares wrapped references, and
 * hashCode adds a fixed constant to the wrapped hash. Both dereference the reference, so it must
 * be non-null, and toString prints it inside "Optional.of(...)".
 */
package unnamed;

public final class PresentOptional extends OptionalValue {
    public final Object reference;

    public PresentOptional(Object obj) {
        this.reference = obj;
    }

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object or(FallbackSupplier fallbackSupplier) {
        return this.reference;
    }

    @Override
    public final Object orNull() {
        return this.reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
