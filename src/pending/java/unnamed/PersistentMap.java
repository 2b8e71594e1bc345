/*
 * An immutable map backed by a trie: root holds the entries and size caches their count. Lookups
 * hash the key (0 for null) and ask the root node. updateWith returns a new map, or this same map
 * when the trie reports no change. Every Map mutator here throws UnsupportedOperationException, so
 * changes go through updateWith or a PersistentMapBuilder. equals and hashCode compare by entries,
 * so any Map with the same mappings is equal.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentMap implements Map, CoroutineScopeMarker {

    /**
     * Shared empty instance: the empty trie with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY, 0);

    public final TrieNode root;
    /**
     * Must equal the number of entries in root; updateWith keeps it in step through the node's
     * sizeDelta.
     */
    public final int size;

    public PersistentMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public PersistentMapBuilder newBuilder() {
        return new PersistentMapBuilder(this);
    }

    public PersistentMapBuilder builder() {
        return newBuilder();
    }

    public final PersistentMap updateWith(Object key, UpdateContext updateContext) {
        int hash;
        if (key != null) hash = key.hashCode();
        else hash = 0;

        BitmapPool result = root.update(hash, key, updateContext, 0);
        // A null result means the trie reported no change, so the very same instance comes back
        // and callers can detect that by identity.
        if (result == null) return this;

        // For example, size 3 with a sizeDelta of 1 gives a new map of size 4.
        return new PersistentMap((TrieNode) result.node, size + result.sizeDelta);
    }

    @Override
    public final void clear() {
        // The map itself is never altered in place; updateWith and the builder are the ways to
        // derive a changed map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int hash;
        if (key != null) hash = key.hashCode();
        else hash = 0;
        return root.containsKey(hash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        Set set = entrySet();
        // A linear scan over the entries that stops at the first value equal under
        // ToolkitUtils.equalsNullable. An empty map answers false without creating an iterator.
        if (set.isEmpty()) return false;

        Iterator iterator = set.iterator();

        do {
            if (!iterator.hasNext()) return false;
            else {
                Map.Entry localCache = (Map.Entry) iterator.next();
                if (ToolkitUtils.equalsNullable(localCache.getValue(), value)) break;
            }
        } while (true);

        return true;
    }

    @Override
    public final Set entrySet() {
        // Kind 0 serves as the entry view; keySet uses kind 1 over the same map.
        return new MapView(this, 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        else if (object instanceof Map) {
            Map map = (Map) object;
            int size2 = map.size();

            // Because the sizes already match, finding every entry of the other map here with an
            // equal value is enough to prove equality.
            if (size != size2) return false;
            else {
                Iterable iterable = (Iterable) map.entrySet();
                // Two empty maps are equal without iterating.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) return true;

                for (Object local : iterable) {
                    Map.Entry entry = (Map.Entry) local;
                    // A null entry falls through to return false.
                    if (entry != null) {
                        Object objectKey = entry.getKey();
                        Object objectValue = entry.getValue();
                        Object lastEntryFound = get(objectKey);
                        // A null value found here counts only if the key is actually present, so a
                        // missing key is not mistaken for a key mapped to null.
                        if (ToolkitUtils.equalsNullable(objectValue, lastEntryFound) && (lastEntryFound != null || containsKey(objectKey)))
                            continue;

                    }
                    return false;
                }
                return true;
            }
        } else return false;
    }

    @Override
    public Object get(Object key) {
        int hash;
        if (key != null) hash = key.hashCode();
        else hash = 0;
        return root.get(hash, 0, key);
    }

    @Override
    public final int hashCode() {
        // Delegates to the entry set view's hashCode, so maps that are equal by entries hash
        // alike.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapView(this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final String toString() {
        // Joins the entries with ", " between braces; each entry's text comes from an
        // ActionDispatcher of kind 1 bound to this map.
        return CollectionsHelper.joinToString(entrySet(), ", ", "{", "}", new ActionDispatcher(this, 1), 24);
    }

    @Override
    public final Collection values() {
        return new MapValues(this);
    }
}
