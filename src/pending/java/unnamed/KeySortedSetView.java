/*
 * Ordering queries are answered by the backing map, and each range view wraps the matching
 * sub-map, so it stays backed by the same map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

// Sorted key-set view over a SortedMap; sub-views keep the same owner.
public class KeySortedSetView extends MapKeySet implements SortedSet {
    public final BackingMultimap owner;

    public KeySortedSetView(BackingMultimap owner, SortedMap map) {
        super(owner, map);
        this.owner = owner;
    }

    @Override
    public final Comparator comparator() {
        return sortedMap().comparator();
    }

    public SortedMap sortedMap() {
        return (SortedMap) this.map;
    }

    @Override
    public final Object first() {
        // On an empty map, firstKey and lastKey throw NoSuchElementException, as SortedSet
        // requires.
        return sortedMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet headSet(Object obj) {
        // headMap excludes obj, so this view does too, with bounds judged by the map's comparator.
        return new KeySortedSetView(this.owner, sortedMap().headMap(obj));
    }

    @Override
    public final Object last() {
        return sortedMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet subSet(Object obj, Object obj2) {
        // subMap includes obj and excludes obj2.
        return new KeySortedSetView(this.owner, sortedMap().subMap(obj, obj2));
    }

    @Override // java.util.SortedSet
    public SortedSet tailSet(Object obj) {
        return new KeySortedSetView(this.owner, sortedMap().tailMap(obj));
    }
}
