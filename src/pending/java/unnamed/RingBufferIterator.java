/*
 * Walks a RingBuffer once from its head slot, wrapping at capacity and yielding count elements.
 * The head and count are copied at construction.
 */
package unnamed;

public final class RingBufferIterator extends BaseIterator
{
    public final RingBuffer buffer;
    public int remaining;
    public int index;
    
    public RingBufferIterator(final RingBuffer buffer) {
        this.buffer = buffer;
        this.remaining = buffer.count;
        this.index = buffer.head;
    }
    
    @Override
    public final void computeNext() {
        final int remaining = this.remaining;
        // state 2 is set once nothing remains; state 1 marks that nextValue holds an element.
        if (remaining == 0) {
            this.state = 2;
            return;
        }
        final RingBuffer buffer = this.buffer;
        final Object[] elements = buffer.elements;
        final int index = this.index;
        this.nextValue = elements[index];
        this.state = 1;
        // Wraps past the last slot; with capacity 4 and head 3, reading three elements visits
        // slots 3, 0, 1.
        this.index = (index + 1) % buffer.capacity;
        this.remaining = remaining - 1;
    }
}
