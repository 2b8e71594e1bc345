/*
 * Wrapper whose equality and hash depend only on key, so wrappers of equal keys match in maps and
 * sets whatever their flags or listeners.
 */
package unnamed;

public final class WrappedKey {
    public boolean active;
    public boolean pending;
    public final Object key;
    public ListenerList listeners;

    public WrappedKey(Object obj) {
        // key must be non-null, because equals and hashCode call its methods directly.
        this.key = obj;
        this.listeners = new ListenerList(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact WrappedKey class, and then compares the keys with equals.
        if (obj != null && WrappedKey.class == obj.getClass()) {
            return this.key.equals(((WrappedKey) obj).key);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }
}
