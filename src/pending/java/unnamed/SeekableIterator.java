/*
 * Declares length, position and next() operations, plus a shared EMPTY IapManager instance.
 */
package unnamed;

public interface SeekableIterator {
   IapManager EMPTY = new IapManager();

   long getLength();

   boolean next();

   long getPosition();
}
