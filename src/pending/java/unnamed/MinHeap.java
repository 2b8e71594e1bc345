/*
 * Array-backed binary min-heap in which each item records its current slot in index, so removeAt
 * can take out any item in logarithmic time. The size lives in a volatile field accessed through
 * an atomic field updater. Children of slot i are 2i+1 and 2i+2, and its parent is (i-1)/2; for
 * example, slot 5 has parent 2. add appends and sifts up. removeAt moves the last item into the
 * hole, restores order and returns the removed item with its owner and index cleared.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class MinHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MinHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    public HeapItem[] items;

    public final void add(HeapItem element) {
        // The cast requires the heap to be a TaskHeap instance.
        element.setOwner((TaskHeap) this);
        HeapItem[] array = this.items;
        if (array == null) {
            // Capacity starts at 4 and doubles whenever size reaches the array length. For
            // example, a fifth add grows it to 8.
            array = new HeapItem[4];
            this.items = array;
        } else {
            int currentSize = sizeUpdater.get(this);
            if (currentSize >= array.length) {
                int newLength = currentSize * 2;
                array = (HeapItem[]) Arrays.copyOf(array, newLength);
                this.items = array;
            }
        }
        int insertIndex = sizeUpdater.get(this);
        sizeUpdater.set(this, insertIndex + 1);
        array[insertIndex] = element;
        element.index = insertIndex;
        this.siftUp(insertIndex);
    }

    /**
     * The index must be a valid slot below the current size.
     */
    public final HeapItem removeAt(int index) {
        HeapItem[] array = this.items;
        int currentSize = sizeUpdater.get(this);
        sizeUpdater.set(this, currentSize - 1);
        // If the removed slot was the last one, nothing moves. Otherwise the last item is swapped
        // into it, and the removed item ends up at the new size position.
        if (index < sizeUpdater.get(this)) {
            this.swap(index, sizeUpdater.get(this));
            int parentIndex = (index - 1) / 2;
            if (index > 0) {
                HeapItem current = array[index];
                HeapItem parent = array[parentIndex];
                int cmp = current.compareTo(parent);
                // A replacement smaller than its parent can only move up, so the downward pass is
                // skipped.
                if (cmp < 0) {
                    this.swap(index, parentIndex);
                    this.siftUp(parentIndex);
                    HeapItem result = array[sizeUpdater.get(this)];
                    result.setOwner(null);
                    result.index = -1;
                    array[sizeUpdater.get(this)] = null;
                    return result;
                }
            }
            int left = index * 2 + 1;
            int right = left + 1;
            while (true) {
                int smallestChild;
                if (left >= sizeUpdater.get(this)) {
                    break;
                }
                HeapItem[] inner = this.items;
                if (right < sizeUpdater.get(this)) {
                    HeapItem rightChild = inner[right];
                    HeapItem leftChild = inner[left];
                    int cmp = rightChild.compareTo(leftChild);
                    // Picks the smaller child, preferring the left one on a tie.
                    if (cmp < 0) {
                        smallestChild = right;
                    } else {
                        smallestChild = left;
                    }
                } else {
                    smallestChild = left;
                }
                HeapItem current = inner[index];
                HeapItem child = inner[smallestChild];
                int cmp = current.compareTo(child);
                if (cmp <= 0) {
                    break;
                }
                this.swap(index, smallestChild);
                index = smallestChild;
                left = index * 2 + 1;
                right = left + 1;
            }
        }
        // Holds the removed item after the swaps. Its slot is cleared so the array keeps no
        // reference to it.
        HeapItem element = array[sizeUpdater.get(this)];
        element.setOwner(null);
        element.index = -1;
        array[sizeUpdater.get(this)] = null;
        return element;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapItem[] array = this.items;
            int parentIndex = (i - 1) / 2;
            Comparable parent = (Comparable) array[parentIndex];
            HeapItem current = array[i];
            int cmp = parent.compareTo(current);
            if (cmp <= 0) {
                break;
            }
            this.swap(i, parentIndex);
            i = parentIndex;
        }
    }

    /**
     * Keeps each item's index in step with its slot. Every move in the heap goes through here.
     */
    public final void swap(int i, int j) {
        HeapItem[] items = this.items;
        HeapItem tempJ = items[j];
        HeapItem tempI = items[i];
        items[i] = tempJ;
        items[j] = tempI;
        tempJ.index = i;
        tempI.index = j;
    }
}
