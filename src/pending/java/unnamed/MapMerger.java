/*
 * Merges the second map into the first. If the second is empty, the first is returned untouched.
 * Otherwise a non-mutable first map is replaced by its mutableCopy before the second's entries are
 * added with putAll.
 */
package unnamed;

public final class MapMerger {
    public static LockableMap mergeMaps(Object obj, Object obj2) {
        LockableMap map = (LockableMap) obj;
        LockableMap other = (LockableMap) obj2;
        if (other.isEmpty()) {
            return map;
        }
        if (!map.mutable) {
            map = map.mutableCopy();
        }
        map.ensureMutable();
        if (!other.isEmpty()) {
            map.putAll(other);
        }
        return map;
    }
}
