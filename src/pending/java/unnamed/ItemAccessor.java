/*
 * Adds indexed lookup to ItemBase, returning another ItemBase for a position.
 */
package unnamed;

public interface ItemAccessor extends ItemBase {
    ItemBase getItemAt(final int p0);
}
