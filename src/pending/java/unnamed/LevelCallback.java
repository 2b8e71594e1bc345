/*
 * Callback contract over ModifierNode, Dispatcher2 and ListItem values; only isEnabled has a body,
 * returning true for every node unless overridden.
 */
package unnamed;

public interface LevelCallback {
    int getCount();
    boolean canSelect(final ModifierNode p0);
    
    void bindItem(final Dispatcher2 p0, final long p1, final ListItem p2, final int p3, final boolean p4);
    
    boolean isSameItem(final ListItem p0, final Dispatcher2 p1);
    
    boolean isVisible(final Dispatcher2 p0);
    
    default boolean isEnabled(ModifierNode modifierNode) {
        return true;
    }
}
