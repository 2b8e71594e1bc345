/*
 * Iterates an IndexedArrayMap by position and returns itself as each Map.Entry. The entry methods
 * therefore read the map at the current index. next() sets valid and remove() clears it. While
 * valid is false, entry access goes to DebugLog.unsupported and yields false, null or 0. The
 * returned entry is not a snapshot: after the next call to next() it shows the next position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public boolean valid;
    public final IndexedArrayMap map;
    /**
     * Last index that may be visited, not the entry count. A map of 3 entries starts at 2, and
     * index then runs from -1 through 0, 1, 2.
     */
    public int size;
    public int index;

    public MapEntryIterator(IndexedArrayMap indexedArrayMap) {
        this.map = indexedArrayMap;
        this.size = indexedArrayMap.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.valid) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                int index = this.index;
                IndexedMap map = this.map;
                if (ObjectUtils.areEqual(key, map.keyAt(index)) && ObjectUtils.areEqual(entry.getValue(), map.valueAt(this.index))) {
                    return true;
                }
            }
            return false;
        }
        DebugLog.unsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.index);
        }
        DebugLog.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.index);
        }
        DebugLog.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        // True while another position remains. For 3 entries this stops once index reaches 2.
        return this.index < this.size;
    }

    @Override
    public final int hashCode() {
        boolean valid = this.valid;
        int i = 0;
        if (valid) {
            int index = this.index;
            IndexedMap map = this.map;
            Object key = map.keyAt(index);
            Object value = map.valueAt(this.index);
            // Follows the Map.Entry rule: key hash XOR value hash, with a null side counting as 0.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : i);
        }
        DebugLog.unsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.valid = true;
            return this;
        }
        // Past the end, Logger2.noSuchElement is called, and null comes back only if it returns.
        Logger2.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.valid) {
            this.map.removeAt(this.index);
            // Steps back so the next call lands on the entry that shifted into this slot. Removing
            // at index 1 of 3 entries leaves index 0 and size 1, and next() then returns the
            // former third entry.
            this.index--;
            this.size--;
            // Cleared so a second remove, or entry access before next(), is refused.
            this.valid = false;
            return;
        }
        Errors.illegalState();
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.valid) {
            return this.map.setValueAt(this.index, obj);
        }
        DebugLog.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so calling it before next() or after remove() also
        // reports unsupported.
        return getKey() + "=" + getValue();
    }
}
