/*
 * Iterates a map whose values are collections, in one of six modes fixed at construction: 0 and 3
 * walk map entries and let the owner wrap each, 1 and 4 yield keys, and 2 and 5 walk one value
 * collection. Modes 0 to 2 keep a running value count in a SizeCounter, and 3 to 5 keep it in a
 * SizeTracker. Every remove lowers that count by the number of values dropped, and lastCollection
 * passes state from next to remove.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultiModeIterator implements Iterator {
    public final Iterator delegate;
    public final int mode;
    /**
     * Cast per mode: MapOwner in 0 and 3, KeyOwner in 1, ValueOwner in 4, CollectionOwner in 2 and
     * 5.
     */
    public final Object owner;
    /**
     * Holds the last returned entry's value collection in modes 0 and 3, the entry itself in 1 and
     * 4, and the collection captured at construction in 2 and 5. In the entry modes, null means
     * there is nothing to remove.
     */
    public Object lastCollection;

    /**
     * The only constructor that can yield modes 1 and 4. The set's iterator must return Map
     * entries, since next casts each element to Map.Entry.
     */
    public MultiModeIterator(AbstractSet set, Iterator it, int i) {
        this.mode = i;
        this.owner = set;
        this.delegate = it;
    }

    public MultiModeIterator(MapOwner mapOwner) {
        this.mode = 0;
        this.owner = mapOwner;
        this.delegate = mapOwner.map.entrySet().iterator();
    }

    /**
     * The byte only picks this overload, which sets mode 3 instead of 0.
     */
    public MultiModeIterator(MapOwner mapOwner, byte b) {
        this.mode = 3;
        this.owner = mapOwner;
        this.delegate = mapOwner.map.entrySet().iterator();
    }

    public MultiModeIterator(CollectionOwner collectionOwner) {
        this.mode = 2;
        this.owner = collectionOwner;
        Collection collection = collectionOwner.collection;
        this.lastCollection = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    /**
     * The given ListIterator is used as is, starting wherever it currently stands.
     */
    public MultiModeIterator(CollectionOwner collectionOwner, ListIterator listIterator) {
        this.mode = 2;
        this.owner = collectionOwner;
        Collection collection = collectionOwner.collection;
        this.lastCollection = collection;
        this.delegate = listIterator;
    }

    public MultiModeIterator(CollectionOwner collectionOwner, byte b) {
        this.mode = 5;
        this.owner = collectionOwner;
        Collection collection = collectionOwner.collection;
        this.lastCollection = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public MultiModeIterator(CollectionOwner collectionOwner, ListIterator listIterator, byte b) {
        this.mode = 5;
        this.owner = collectionOwner;
        Collection collection = collectionOwner.collection;
        this.lastCollection = collection;
        this.delegate = listIterator;
    }

    /**
     * After refreshIfEmpty, the owner's collection must be the same instance, compared by
     * reference, as the one captured at construction; otherwise DebugLog.fail is called.
     */
    public void checkForComodification() {
        CollectionOwner collectionOwner = (CollectionOwner) this.owner;
        collectionOwner.refreshIfEmpty();
        if (collectionOwner.collection == (Collection) this.lastCollection) {
            return;
        }
        DebugLog.fail();
    }

    /**
     * Mode 5 variant, refreshing through refreshDelegate before the same reference comparison.
     */
    public void checkForComodificationLight() {
        CollectionOwner collectionOwner = (CollectionOwner) this.owner;
        collectionOwner.refreshDelegate();
        if (collectionOwner.collection == (Collection) this.lastCollection) {
            return;
        }
        DebugLog.fail();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
            case 1:
            case 3:
            case 4:
                return this.delegate.hasNext();
            case 2:
                checkForComodification();
                return this.delegate.hasNext();
            default:
                checkForComodificationLight();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                // Kept so remove can subtract this collection's size and then clear it.
                this.lastCollection = (Collection) entry.getValue();
                MapOwner mapOwner = (MapOwner) this.owner;
                return mapOwner.wrapEntry(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) this.delegate.next();
                // The whole entry is kept because remove needs its value collection.
                this.lastCollection = entry2;
                return entry2.getKey();
            case 2:
                checkForComodification();
                return this.delegate.next();
            case 3:
                Map.Entry entry3 = (Map.Entry) this.delegate.next();
                this.lastCollection = (Collection) entry3.getValue();
                MapOwner mapOwner2 = (MapOwner) this.owner;
                return mapOwner2.createEntry(entry3);
            case 4:
                Map.Entry entry4 = (Map.Entry) this.delegate.next();
                this.lastCollection = entry4;
                return entry4.getKey();
            default:
                checkForComodificationLight();
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                // lastCollection is null before the first next and right after a remove, so the
                // check then receives false.
                ValueFactory.check("no calls to next() since the last call to remove()", this.lastCollection != null);
                this.delegate.remove();
                SizeCounter sizeCounter = (SizeCounter) ((MapOwner) this.owner).parent;
                // The size is read before clear, or zero would be subtracted: removing an entry
                // with 3 values takes totalSize from 10 to 7.
                int size = ((Collection) this.lastCollection).size();
                sizeCounter.totalSize -= size;
                ((Collection) this.lastCollection).clear();
                this.lastCollection = null;
                return;
            case 1:
                ValueFactory.check("no calls to next() since the last call to remove()", this.lastCollection != null);
                Collection collection = (Collection) ((Map.Entry) this.lastCollection).getValue();
                this.delegate.remove();
                SizeCounter keyCounter = ((KeyOwner) this.owner).counter;
                int size2 = collection.size();
                keyCounter.totalSize -= size2;
                collection.clear();
                this.lastCollection = null;
                return;
            case 2:
                // No precondition here; the delegate's own remove enforces the Iterator rule of
                // one remove per next.
                this.delegate.remove();
                CollectionOwner collectionOwner = (CollectionOwner) this.owner;
                ((SizeCounter) collectionOwner.parent).totalSize--;
                // One value is gone, so the total has dropped by exactly one before removeIfEmpty
                // runs.
                collectionOwner.removeIfEmpty();
                return;
            case 3:
                // Same as mode 0, but the total is a SizeTracker and the precondition goes through
                // zzguk.g.
                zzguk.g("no calls to next() since the last call to remove()", this.lastCollection != null);
                this.delegate.remove();
                int size3 = ((Collection) this.lastCollection).size();
                ((SizeTracker) ((MapOwner) this.owner).parent).totalSize -= size3;
                ((Collection) this.lastCollection).clear();
                this.lastCollection = null;
                return;
            case 4:
                zzguk.g("no calls to next() since the last call to remove()", this.lastCollection != null);
                Collection collection2 = (Collection) ((Map.Entry) this.lastCollection).getValue();
                this.delegate.remove();
                int size4 = collection2.size();
                ((ValueOwner) this.owner).tracker.totalSize -= size4;
                collection2.clear();
                this.lastCollection = null;
                return;
            default:
                // Mirrors mode 2, using a SizeTracker and removeIfEmptyDelegate.
                this.delegate.remove();
                CollectionOwner collectionOwner2 = (CollectionOwner) this.owner;
                ((SizeTracker) collectionOwner2.parent).totalSize--;
                collectionOwner2.removeIfEmptyDelegate();
                return;
        }
    }
}
