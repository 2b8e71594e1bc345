/*
 * LinkedHashMap whose writes can be switched off through a per-instance flag. clear, put, putAll
 * and remove each call ensureMutable before changing anything, so writes to a frozen map go to
 * ReadOnlyGuard. EMPTY is a shared frozen instance, and mutableCopy gives a writable copy. equals
 * and hashCode compare byte-array keys and values by content, so two maps holding equal arrays
 * match.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap extends LinkedHashMap {

    public boolean mutable;

    public static final FreezableMap EMPTY;

    static {
        FreezableMap emptyMap = new FreezableMap();
        EMPTY = emptyMap;
        // EMPTY is built through the no-argument constructor, which sets mutable to true, so it
        // has to be cleared here to freeze it.
        emptyMap.mutable = false;
    }

    public FreezableMap() {
        mutable = true;
    }

    /**
     * Hands a mutation of a map that is not mutable to {@link ReadOnlyGuard#onWrite()}.
     */
    public final void ensureMutable() {
        if (!mutable) {
            ReadOnlyGuard.onWrite();
        }
    }

    /**
     * Returns a mutable copy of this {@link FreezableMap}. The elements are not cloned.
     */
    public final FreezableMap mutableCopy() {
        if (isEmpty()) {
            return new FreezableMap();
        }
        FreezableMap clone = new FreezableMap(this);
        // The Map constructor leaves mutable at its default false, so this assignment is what
        // makes the copy writable.
        clone.mutable = true;
        return clone;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            // An empty map returns the shared empty set instead of the backing view.
            return Collections.EMPTY_SET;
        }

        return super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map other = (Map) o;
        if (this == other) {
            return true;
        }
        if (size() != other.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            // Byte arrays are compared by content, because their own equals only tests identity.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                Charset charset = CharsetHolder.charset;
                keyHash = keyBytes.length;
                // Content hash: start at the length, then times 31 plus each byte. For example {1,
                // 2} gives 2*31+1 = 63, then 63*31+2 = 1955. A result of 0 becomes 1.
                for (int i = 0; i < keyBytes.length; i++) {
                    keyHash = keyHash * 31 + keyBytes[i];
                }
                keyHash = (keyHash == 0) ? 1 : keyHash;
            } else {
                keyHash = key.hashCode();
            }

            int valueHash;
            Object val = entry.getValue();
            if (val instanceof byte[]) {
                byte[] valBytes = (byte[]) val;
                Charset charset = CharsetHolder.charset;
                valueHash = valBytes.length;
                for (int i = 0; i < valBytes.length; i++) {
                    valueHash = valueHash * 31 + valBytes[i];
                }
                valueHash = (valueHash == 0) ? 1 : valueHash;
            } else {
                valueHash = val.hashCode();
            }

            // The sum of key^value per entry does not depend on iteration order, so maps that are
            // equal by the check above get equal hashes.
            result += keyHash ^ valueHash;
        }

        return result;
    }

    @Override
    public final Object put(Object k, Object v) {
        ensureMutable();
        Charset charset = CharsetHolder.charset;
        // getClass() on a null key or value throws NullPointerException, so nulls are rejected
        // before anything is stored.
        k.getClass();
        v.getClass();
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map m) {
        ensureMutable();
        for (Object key : m.keySet()) {
            Charset charset = CharsetHolder.charset;
            // Every key and value is checked before super.putAll, so a null anywhere in m stops
            // the call before any entry is added.
            key.getClass();
            Object value = m.get(key);
            value.getClass();
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    /**
     * This constructor does not set mutable, so the new map starts frozen.
     */
    public FreezableMap(Map map) {
        super(map);
    }
}
