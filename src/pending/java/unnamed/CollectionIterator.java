/*
 * One iterator class serves four collection shapes, chosen by the kind code fixed at construction.
 * Code 0 walks an ArrayRangeView slice and 1 walks one segment of a SegmentView. Code 2 walks a
 * zzinn whose list a caches elements pulled lazily from iterator b, and any other code walks a
 * SetNode held in a Container. The shared index counts the elements already returned, relative to
 * the start of the view. Removal is always refused.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzinn;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class CollectionIterator implements Iterator {
    public final int kind;
    public final AbstractCollection collection;
    /**
     * Position relative to the start of the view, not an absolute index into the backing array; it
     * starts at 0 and only grows.
     */
    public int index;

    public CollectionIterator(AbstractCollection col, int i) {
        this.kind = i;
        this.collection = col;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: {
                int i = this.index;
                ArrayRangeView range = (ArrayRangeView) collection;
                // The view's length is end minus start, so with start 3 and end 7 the index may
                // run from 0 to 3.
                return i < range.end() - range.start();
            }
            case 1: {
                int i = this.index;
                SegmentView view = (SegmentView) collection;
                int segment = view.segment;
                // The segment's end is the next entry of offsets, so offsets[segment + 1] must
                // exist; for example, offsets {0, 4, 9} with segment 1 and start 4 gives 9 - 4 = 5
                // elements.
                return i < view.array.offsets[segment + 1] - view.start();
            }
            case 2: {
                int i = this.index;
                zzinn source = (zzinn) collection;
                // More elements remain if the cache still holds unread items or the underlying
                // iterator can supply another.
                return i < source.a.size() || source.b.hasNext();
            }
            default: {
                SetNode node = (SetNode) ((Container) collection).value;
                // Bounded by the node's size field, with entries read in order.
                return this.index < node.size;
            }
        }
    }

    @Override
    public final Object next() {
        Object object = null;

        switch (kind) {
            case 0: {
                int i = this.index;
                ArrayRangeView range = (ArrayRangeView) collection;
                if (i < range.end() - range.start()) {
                    SegmentedArray array = range.source;
                    int position = range.start() + i;
                    i++;
                    object = array.values[position];
                    // The index is written back only after a successful read. Past the end,
                    // Logger2.noSuchElement runs instead, and if control returns here the result
                    // is null.
                    this.index = i;
                } else {
                    Logger2.noSuchElement();
                }
                return object;
            }
            case 1: {
                int i = this.index;
                SegmentView view = (SegmentView) collection;
                int segment = view.segment;
                SegmentedArray array = view.array;
                if (i < array.offsets[segment + 1] - view.start()) {
                    object = array.values[view.start() + i];
                    i++;
                    this.index = i;
                } else {
                    Logger2.noSuchElement();
                }
                return object;
            }
            case 2: {
                int i = this.index;
                zzinn source = (zzinn) collection;
                List cached = source.a;
                if (i < cached.size()) {
                    object = cached.get(this.index++);
                } else {
                    // Pull the next element from the source into the cache, then retry
                    cached.add(source.b.next());
                    // Once the cache is fully read, index equals its size, so the retry finds the
                    // newly appended element at that position and advances past it.
                    object = next();
                }
                return object;
            }
            default: {
                int i = this.index++;
                SetNode node = (SetNode) ((Container) collection).value;
                // Only the low five bits of each entry (mask 0x1f, values 0 to 31) select the
                // element, so an entry of 0x45 gives 5; index is advanced before the read.
                return node.elementAt(node.entries[i] & 0x1f);
            }
        }
    }

    @Override
    public final void remove() {
        // Every kind rejects removal, and the trailing throw covers codes outside 0 to 2 with the
        // same exception.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }
}
