/*
 * Abstract AdContent subclass that only passes its int argument to the superclass constructor.
 */
package unnamed;

public abstract class IndexedBase extends AdContent {
    public IndexedBase(int i) {
        super(i);
    }
}
