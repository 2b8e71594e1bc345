/*
 * Gives access to a current object and to placeables by long key.
 */
package unnamed;

public interface ItemProvider {
    Object getCurrent();

    Placeable getItem(long j);
}
