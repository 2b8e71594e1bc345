/*
 * Read-through view of a PersistentMap's values: size and contains defer to the map, and iteration
 * starts a ValuesIterator at the map's trie root with eight new ValueNodeIterator instances built
 * with argument 2.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesCollection extends AbstractSizedCollection {
    public final PersistentMap map;

    @Override
    public final int getSize() {
        return map.size;
    }

    @Override
    public final boolean contains(final Object element) {
        return map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        final TrieNode root = this.map.root;
        final NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValueNodeIterator(2);
        }
        return new ValuesIterator(root, iterators);
    }

    public ValuesCollection(final PersistentMap map) {
        this.map = map;
    }
}
