/*
 * Holds three attribute resource ids as one shared, ordered array.
 */
package unnamed;

public abstract class StyleAttrs {
    public static final int[] ids = {2130969515, 2130969516, 2130969517};
}
