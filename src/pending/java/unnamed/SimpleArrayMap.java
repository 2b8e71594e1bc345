/*
 * A small array-backed map: `hashes` holds the key hashes in ascending order, and `keyValues`
 * holds key i at slot 2i with its value at slot 2i+1, so lookups binary-search the hash and then
 * read the pair. `indexOf` and `indexOfNull` are the lookup core that `equals` relies on to
 * compare this map with another one or with any `java.util.Map`. `hashCode` and `toString` walk
 * the first `size` pairs directly. Entries at or beyond `size` are never read by this code.
 */
package unnamed;

import java.util.Map;

public final class SimpleArrayMap
{
    /**
     * Kept sorted so binary search works; equal hashes sit next to each other as one run that the
     * lookups scan both ways.
     */
    public int[] hashes;
    /**
     * Twice as long as the used part of `hashes`: even slots hold keys and odd slots hold values.
     */
    public Object[] keyValues;
    public int     size;

    /**
     * Returns the entry index of `key`, or a negative value when the key is absent. For example,
     * with hashes [3,5,5,5,9], the search for 5 lands on 2; if the key is not at 2, it checks 3,
     * stops at end 4, then checks 1, and returns ~4 = -5, which points just past the run of equal
     * hashes.
     */
    public final int indexOf(final int hash, final Object key) {
        // null keys are rejected here
        key.getClass();
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        // A negative result from the search means the hash itself is absent; it is returned
        // unchanged at the end of the method.
        int index = LocaleUtil.binarySearch(size, hash, this.hashes);
        if (index >= 0 && !key.equals(this.keyValues[index << 1])) {
            int end;
            for (end = index + 1; end < size && this.hashes[end] == hash; ++end) {
                if (key.equals(this.keyValues[end << 1])) {
                    return end;
                }
            }
            while (--index >= 0 && this.hashes[index] == hash) {
                if (key.equals(this.keyValues[index << 1])) {
                    return index;
                }
            }
            // Encodes the slot after the last equal hash as ~end, so a caller can recover it with
            // another ~.
            return ~end;
        }
        return index;
    }

    /**
     * Same scan as `indexOf`, but null keys are stored under hash 0 and matched with `==` because
     * `equals` cannot be called on them.
     */
    public final int indexOfNull() {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        int index = LocaleUtil.binarySearch(size, 0, this.hashes);
        if (index >= 0 && this.keyValues[index << 1] != null) {
            int end;
            for (end = index + 1; end < size && this.hashes[end] == 0; ++end) {
                if (this.keyValues[end << 1] == null) {
                    return end;
                }
            }
            while (--index >= 0 && this.hashes[index] == 0) {
                if (this.keyValues[index << 1] == null) {
                    return index;
                }
            }
            return ~end;
        }
        return index;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        try {
            if (o instanceof SimpleArrayMap) {
                final SimpleArrayMap simpleArrayMap = (SimpleArrayMap)o;
                final int size = this.size;
                if (size != simpleArrayMap.size) {
                    return false;
                }
                for (int n = 0; n < size; ++n) {
                    final Object key = this.keyValues[(n << 1)];
                    final Object value = this.keyValues[(n << 1) + 1];
                    int index;
                    if (key == null) {
                        index = simpleArrayMap.indexOfNull();
                    }
                    else {
                        index = simpleArrayMap.indexOf(key.hashCode(), key);
                    }
                    Object otherValue;
                    if (index >= 0) {
                        otherValue = simpleArrayMap.keyValues[(index << 1) + 1];
                    }
                    else {
                        otherValue = null;
                    }
                    // A null `otherValue` can mean a stored null or a missing key; the second
                    // lookup tells the two apart.
                    if (value == null) {
                        if (otherValue != null) {
                            return false;
                        }
                        if (key == null) {
                            index = simpleArrayMap.indexOfNull();
                        }
                        else {
                            index = simpleArrayMap.indexOf(key.hashCode(), key);
                        }
                        if (index < 0) {
                            return false;
                        }
                    }
                    else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
                return true;
            }
            else if (o instanceof Map && this.size == ((Map)o).size()) {
                final Map map = (Map)o;
                final int size = this.size;
                for (int n = 0; n < size; ++n) {
                    final Object key = this.keyValues[(n << 1)];
                    final Object value = this.keyValues[(n << 1) + 1];
                    final Object otherValue = map.get(key);
                    if (value == null) {
                        if (otherValue != null) {
                            return false;
                        }
                        if (!map.containsKey(key)) {
                            return false;
                        }
                    }
                    else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
                return true;
            }
        }
        catch (final NullPointerException ex) {
            return false;
        }
        catch (final ClassCastException ex2) {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int[] hashes = this.hashes;
        final Object[] keyValues = this.keyValues;
        final int size = this.size;
        int valueIndex = 1;
        int hashIndex = 0;
        int result = 0;
        while (valueIndex < size * 2) {
            final Object value = keyValues[valueIndex];
            final int hash = hashes[hashIndex];
            int hashCode;
            if (value == null) {
                hashCode = 0;
            }
            else {
                hashCode = value.hashCode();
            }
            result += (hashCode ^ hash);
            ++hashIndex;
            valueIndex += 2;
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // The capacity is only a presize guess of about 28 chars per entry; StringBuilder grows
        // past it.
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object key = this.keyValues[i << 1];
            // Printing the map itself as a key or value would recurse back into `toString`, so a
            // fixed text is used instead.
            if (key != this) {
                sb.append(key);
            }
            else {
                sb.append("(this Map)");
            }
            sb.append('=');
            final Object value = this.keyValues[(i << 1) + 1];
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
