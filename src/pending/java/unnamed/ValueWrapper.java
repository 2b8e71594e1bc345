/*
 * Wraps a value with ready and dirty flags and a tracker. Equality and hash code come from the
 * value alone, so the flags never affect lookups. A null value makes equals and hashCode throw.
 */
package unnamed;

public final class ValueWrapper {
    public final Object value;
    public boolean ready;
    public boolean dirty;
    public PlaybackQueue tracker;

    public ValueWrapper(Object value) {
        this.value = value;
        this.tracker = new PlaybackQueue(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj != null && ValueWrapper.class == obj.getClass() && this.value.equals(((ValueWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

}
