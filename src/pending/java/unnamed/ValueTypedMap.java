/*
 * Narrows a BaseValueMap to ValueKey keys and ValueItem values. Lookups and removals with any
 * other type return null, false or the given default instead of reaching the base map. It also
 * keeps a cached ValueEntrySet snapshot, which buildEntrySet and entrySetCopy reuse until the root
 * node changes.
 */
package unnamed;

public final class ValueTypedMap extends BaseValueMap {
    public ValueEntrySet cachedEntrySet;

    @Override
    public final PersistentValueMap entrySetCopy() {
        return this.buildEntrySet();
    }

    @Override
    public final boolean containsKey(final Object o) {
        if (!(o instanceof ValueKey)) {
            return false;
        }
        return super.containsKey((ValueKey)o);
    }

    @Override
    public final boolean containsValue(final Object o) {
        if (!(o instanceof ValueItem)) {
            return false;
        }
        return super.containsValue((ValueItem)o);
    }

    // Rebuilds the cached snapshot only when the root node has changed
    @Override
    public final ValueEntrySet buildEntrySet() {
        final Node root = this.root;
        final ValueEntrySet cachedEntrySet = this.cachedEntrySet;
        ValueEntrySet result;
        // Roots are compared by identity, so only a new root object triggers a rebuild. A fresh
        // editToken is installed together with the new snapshot of root and size.
        if (root != cachedEntrySet.root) {
            editToken = new DataHelper();
            result = new ValueEntrySet(this.root, this.size);
        }
        else {
            result = cachedEntrySet;
        }
        return this.cachedEntrySet = result;
    }

    @Override
    public final Object get(final Object o) {
        if (!(o instanceof ValueKey)) {
            return null;
        }
        return (ValueItem)super.get((ValueKey)o);
    }

    @Override
    public final Object getOrDefault(final Object o, final Object o1) {
        if (!(o instanceof ValueKey)) {
            return o1;
        }
        return (ValueItem)super.getOrDefault((ValueKey)o, (ValueItem)o1);
    }

    @Override
    public final Object remove(final Object o) {
        if (!(o instanceof ValueKey)) {
            return null;
        }
        return (ValueItem)super.remove((ValueKey)o);
    }

    /**
     * The source map must actually be a ValueEntrySet, because it becomes the first cached
     * snapshot.
     */
    public ValueTypedMap(final PersistentValueMap map) {
        super(map);
        this.cachedEntrySet = (ValueEntrySet)map;
    }
}
