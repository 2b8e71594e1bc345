/*
 * Holds two fixed arrays of attribute resource ids, shared as constants.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] themeAttrs = new int[]{2130969198, 2130969311, 2130969838};
    public static final int[] iconAttrs = new int[]{2130968991};
}
