/*
 * Iterates forwards and backwards over either an array range or one single item, with the kind
 * fixed by the constructor: 0 for the array and 1 for the single item. next and previous move the
 * inherited index and rely on the inherited hasNext and hasPrevious for their bounds. When a step
 * is not allowed, they call ExceptionLogger.throwNoSuchElement.
 */
package unnamed;

public final class SingleOrArrayIterator extends IndexedIterator {
    public final Object item;
    public final int kind;

    public SingleOrArrayIterator(Object item, int index) {
        super(index, 1);
        this.kind = 1;
        this.item = item;
    }

    public SingleOrArrayIterator(Object[] array, int index, int end) {
        super(index, end);
        this.kind = 0;
        this.item = array;
    }

    @Override
    public final Object next() {
        final int kind = this.kind;
        final Object item = this.item;
        Object result = null;
        switch (kind) {
            case 0: {
                if (this.hasNext()) {
                    // next reads and then increments, while previous decrements and then reads.
                    // Starting from index 2, next returns array[2] and leaves index at 3, and a
                    // following previous returns array[2] again.
                    result = ((Object[]) item)[index++];
                } else {
                    ExceptionLogger.throwNoSuchElement();
                }
                return result;
            }

            default: {
                if (this.hasNext()) {
                    // Every permitted step returns the same item; only index changes.
                    index++;
                    result = item;
                } else {
                    ExceptionLogger.throwNoSuchElement();
                }
                return result;
            }
        }
    }

    @Override
    public final Object previous() {
        final int kind = this.kind;
        final Object item = this.item;
        Object result = null;
        switch (kind) {
            case 0: {
                if (this.hasPrevious()) {
                    result = ((Object[]) item)[--index];
                } else {
                    ExceptionLogger.throwNoSuchElement();
                }
                return result;
            }
            default: {
                if (this.hasPrevious()) {
                    index--;
                    result = item;
                } else {
                    ExceptionLogger.throwNoSuchElement();
                }
                return result;
            }
        }
    }
}
