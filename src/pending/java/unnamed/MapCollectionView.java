/*
 * Set view over a BuilderMap whose behavior depends on kind. Kind 0 acts as an entry view,
 * matching Map.Entry objects against stored keys and values; any other kind acts as a key view.
 * Both kinds reject add and addAll and take size and emptiness from the map. Both iterate through
 * BuilderMapIterator, with mode 0 for entries and 1 for keys. Single removal, removeAll and
 * retainAll call checkIsMutable before touching the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends SizedSet {
    public final int kind;
    public final BuilderMap map;

    public MapCollectionView(BuilderMap builderMap, int i) {
        super(0);
        this.kind = i;
        this.map = builderMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                // The cast runs before the exception, so a non-entry argument throws
                // ClassCastException and null throws NullPointerException instead of
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // A null collection throws NullPointerException here before
                // UnsupportedOperationException is reached.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                // Both kinds clear the backing map itself, so the view and the map empty together.
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                this.map.getClass();
                // A negative index means the key is absent. Example: with map {a=1}, entry (a, 2)
                // finds the key, but the values differ, so the result is false.
                int iH = this.map.indexOfKey(entry.getKey());
                return iH >= 0 && ToolkitUtils.areEqual(this.map.values[iH], entry.getValue());
            default:
                // In the key view, the object is looked up as a key only.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // The entry view hands the whole collection to containsAllEntries instead of
                // testing elements one by one.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final int computeSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                this.map.getClass();
                return new BuilderMapIterator(this.map, 0);
            default:
                this.map.getClass();
                return new BuilderMapIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                this.map.getClass();
                // Mutability is checked before the lookup, so the check applies whether or not the
                // entry is present.
                this.map.checkIsMutable();
                int iH = this.map.indexOfKey(entry.getKey());
                // Removal happens only when the key exists and ToolkitUtils.areEqual matches the
                // values. Example: entry (a, 2) against {a=1} returns false and leaves the map
                // unchanged.
                if (iH < 0 || !ToolkitUtils.areEqual(this.map.values[iH], entry.getValue())) {
                    return false;
                }
                this.map.removeEntryAt(iH);
                return true;
            default:
                this.map.checkIsMutable();
                int iH2 = this.map.indexOfKey(obj);
                if (iH2 < 0) {
                    return false;
                }
                // The key view removes by key alone, whatever the stored value is.
                this.map.removeEntryAt(iH2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                this.map.checkIsMutable();
                // The mutability check runs up front, so even a call that would remove nothing
                // goes through it.
                return super.removeAll(collection);
            default:
                collection.getClass();
                this.map.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                this.map.checkIsMutable();
                return super.retainAll(collection);
            default:
                collection.getClass();
                this.map.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
