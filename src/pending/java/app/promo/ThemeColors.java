/*
 * Holds sixteen theme color values as String constants, eight for the light theme and eight for
 * the dark, each built once at class initialization. Each constant comes from passing the short
 * array returned by the native _ۣۣ۟۠ۧ, together with fixed integers, to a helper method in another
 * class. So the values do not appear as literals in this class.
 */
package app.promo;

/** Color constants for the update dialog theme */
final class ThemeColors {
    private static final short[] short_;

    static {
        System.loadLibrary("xzs");
        // Static blocks and field initializers run in textual order, so this table is filled
        // before every constant below.
        short_ = new short[]{1320, 1357, 1357, 1357, 1357, 1357, 1357, 1426, 1411, 1524, 1412, 1523, 1527, 1527, 1351,
                1366, 1365, 1373, 1362, 1314, 1367, 2393, 2364, 2364, 2364, 2364, 2364, 2364, 373, 356, 359, 356, 359,
                356, 359, 2040, 1949, 1949, 1949, 1949, 1949, 1949, 2896, 2881, 2882, 2890, 2885, 2869, 2880, 1690,
                1791, 1791, 1791, 1791, 1791, 1791, 710, 672, 672, 672, 672, 672, 672, 585, 556, 556, 556, 556, 556,
                556, 2104, 2141, 2141, 2141, 2141, 2141, 2141, 1045, 1136, 1136, 1136, 1136, 1136, 1136, 3005, 3032,
                3032, 3032, 3032, 3032, 3032, 580, 545, 545, 545, 545, 545, 545, 2716, 2809, 2809, 2809, 2809, 2809,
                2809, 570, 607, 607, 607, 607, 607, 607};
    }

    // Light theme
    static final String COLOR_BACKGROUND = NativeViewBridge2._۟ۤ۠۠ۢ(_ۣۣ۟۠ۧ(), 0, 7, 1291);
    /**
     * Each initializer calls native code, so these declarations must stay below the static block.
     * Placed above it, they would run before loadLibrary and fail with UnsatisfiedLinkError.
     */
    static final String COLOR_TITLE_TEXT = ViewNative._۟ۤۥۧۧ(_ۣۣ۟۠ۧ(), 98, 7, 2751);
    static final String COLOR_SUBTITLE_TEXT = NativeViewBridge2._۟ۤ۠۠ۢ(_ۣۣ۟۠ۧ(), 91, 7, 615);
    static final String COLOR_CONTENT_TEXT = NativeViewBridge2._۟ۤ۠۠ۢ(_ۣۣ۟۠ۧ(), 21, 7, 2426);
    static final String COLOR_BUTTON_EXIT = NativeWindowBridge._ۧۤۦ۠(_ۣۣ۟۠ۧ(), 7, 7, 1457);
    static final String COLOR_BUTTON_UPDATE = NativeWindowBridge._ۧۤۦ۠(_ۣۣ۟۠ۧ(), 14, 7, 1380);
    static final String COLOR_EXIT_TEXT = NativeViewBridge2._۟ۤ۠۠ۢ(_ۣۣ۟۠ۧ(), 84, 7, 2974);
    static final String COLOR_UPDATE_TEXT = NativeWindowBridge._ۧۤۦ۠(_ۣۣ۟۠ۧ(), 105, 7, 537);

    // Dark theme
    static final String COLOR_DARK_BACKGROUND = ViewNative._۟ۤۥۧۧ(_ۣۣ۟۠ۧ(), 28, 7, 342);
    /**
     * Across all sixteen calls, the second argument is a distinct multiple of 7 from 0 to 105, and
     * the third argument is always 7.
     */
    static final String COLOR_DARK_TITLE_TEXT = ViewNative._۟ۤۥۧۧ(_ۣۣ۟۠ۧ(), 70, 7, 2075);
    static final String COLOR_DARK_SUBTITLE_TEXT = ViewNative._۟ۤۥۧۧ(_ۣۣ۟۠ۧ(), 63, 7, 618);
    static final String COLOR_DARK_CONTENT_TEXT = NativeWindowBridge._ۧۤۦ۠(_ۣۣ۟۠ۧ(), 49, 7, 1721);
    static final String COLOR_DARK_BUTTON_EXIT = NativeWindowBridge._ۧۤۦ۠(_ۣۣ۟۠ۧ(), 35, 7, 2011);
    static final String COLOR_DARK_BUTTON_UPDATE = NativeViewBridge2._۟ۤ۠۠ۢ(_ۣۣ۟۠ۧ(), 42, 7, 2931);
    static final String COLOR_DARK_EXIT_TEXT = TextNative._ۡۡۧۧ(_ۣۣ۟۠ۧ(), 56, 7, 741);
    static final String COLOR_DARK_UPDATE_TEXT = TextNative._ۡۡۧۧ(_ۣۣ۟۠ۧ(), 77, 7, 1078);

    public static native short[] _ۣۣ۟۠ۧ();

    private ThemeColors() {
    }
}
