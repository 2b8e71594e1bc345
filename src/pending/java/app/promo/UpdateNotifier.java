/*
 * Runs an update check and shows an update dialog, with the behavior in static native methods from
 * the xzs library, which the static initializer loads before anything else. The Java side holds
 * only shared static state: the last fetched JSON, weak references to the current dialog, owner
 * and context, and flags for one showing per session, fetch retries and lifecycle registration.
 * Because all of it is static, every caller in the process shares one dialog slot and one session
 * flag. Most public entry points are static synchronized, so they lock on the UpdateNotifier class
 * object and run one at a time. retryLatest, handleConfigurationChanged and the helper natives do
 * not take that lock.
 */
package app.promo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Has no instance state, since every field and method is static, so there is one notifier per
 * class loader rather than one per screen.
 */
public class UpdateNotifier {

    //*****************************************************
    // Constants and Configuration
    //*****************************************************

    private static final String GITHUB_JSON_URL = null;
    /**
     * Final and assigned exactly once, in the static block, after the native library has been
     * loaded.
     */
    private static final short[] short_;
    /**
     * Set by the last statement of the static block, so any code that reads it before that
     * statement finishes sees null.
     */
    private static final String TAG;

    //*****************************************************
    // State Management
    //*****************************************************

    private static JSONObject latestUpdateData;
    /**
     * Weak, so the dialog can be garbage collected while this static field still exists. get() can
     * return null at any moment, so every read must check for it.
     */
    private static WeakReference<Dialog> currentDialogRef;

    /**
     * A raw WeakReference with no type argument, so whatever get() returns is an Object and the
     * reader must cast it.
     */
    private static WeakReference currentOwnerRef;
    /**
     * Weak for the same reason as the dialog reference: a static strong reference to a Context
     * would keep that Context, and everything it references, alive for the whole process.
     */
    private static WeakReference<Context> currentContextRef;

    /**
     * Static, so its value outlives any single activity and lasts until the class is unloaded or a
     * method resets it.
     */
    private static boolean hasShownThisSession;
    /**
     * Starts at 0, the Java default for a static int, until a native method changes it.
     */
    private static int fetchRetryCount;

    /**
     * Starts false by default, and being static it is shared by every caller, which a
     * register-once guard needs.
     */
    private static boolean lifecycleRegistered;

    static {
        // Must run first, because every native method here fails with UnsatisfiedLinkError until
        // the library is loaded, including the one called to build TAG below. If loading fails,
        // that error escapes class initialization, and later uses of the class fail with
        // NoClassDefFoundError.
        System.loadLibrary("xzs");
        // Static statements run top to bottom, so this table is filled after the library loads and
        // before TAG is computed.
        short_ = new short[]{773, 819, 821, 818, 809, 811, 787, 822, 802, 807, 818, 803, 770, 815, 807, 810, 809, 801,
                2482, 2470, 2515, 2464, 2519, 2519, 2519, 1025, 1040, 1124, 1050, 1044, 1124, 1124, 2153, 2170, 2063,
                2168, 2168, 2169, 2060, 3191, 3172, 3180, 3173, 3171, 3174, 3180, 2285, 2302, 2298, 2302, 2188, 2303,
                2298, 1310, 1295, 1400, 1288, 1407, 1403, 1403, 1328, 1286, 1280, 1287, 1308, 1310, 1318, 1283, 1303,
                1298, 1287, 1302, 1335, 1306, 1298, 1311, 1308, 1300, 768, 823, 823, 810, 823, 869, 823, 800, 803, 823,
                800, 822, 813, 812, 811, 802, 869, 801, 812, 804, 809, 810, 802, 869, 810, 811, 869, 817, 813, 800, 808,
                800, 869, 806, 813, 804, 811, 802, 800, 895, 869, 3149, 3194, 3194, 3175, 3194, 3112, 3169, 3174, 3112,
                3168, 3177, 3174, 3180, 3172, 3181, 3147, 3175, 3174, 3182, 3169, 3183, 3197, 3194, 3177, 3196, 3169,
                3175, 3174, 3147, 3168, 3177, 3174, 3183, 3181, 3180, 3122, 3112, 2153, 2150, 2156, 2170, 2151, 2145,
                2156, 2086, 2145, 2150, 2172, 2157, 2150, 2172, 2086, 2153, 2155, 2172, 2145, 2151, 2150, 2086, 2117,
                2121, 2113, 2118, 987, 980, 990, 968, 981, 979, 990, 916, 979, 980, 974, 991, 980, 974, 916, 985, 987,
                974, 991, 989, 981, 968, 963, 916, 1010, 1013, 1015, 1023, 401, 422, 422, 443, 422, 500, 433, 428, 445,
                416, 445, 442, 435, 500, 437, 420, 420, 494, 500, 3136, 3190, 3184, 3191, 3180, 3182, 3158, 3187, 3175,
                3170, 3191, 3174, 3143, 3178, 3170, 3183, 3180, 3172, 1106, 1125, 1125, 1144, 1125, 1079, 1139, 1150,
                1124, 1146, 1150, 1124, 1124, 1150, 1145, 1136, 1079, 1139, 1150, 1142, 1147, 1144, 1136, 1079, 1142,
                1137, 1123, 1138, 1125, 1079, 1139, 1144, 1120, 1145, 1147, 1144, 1142, 1139, 1069, 1079, 846, 888, 894,
                889, 866, 864, 856, 893, 873, 876, 889, 872, 841, 868, 876, 865, 866, 874, 1132, 1123, 1129, 1151, 1122,
                1124, 1129, 1059, 1124, 1123, 1145, 1128, 1123, 1145, 1059, 1132, 1134, 1145, 1124, 1122, 1123, 1059,
                1115, 1092, 1096, 1114, 1613, 1647, 1632, 1632, 1633, 1658, 1582, 1633, 1662, 1643, 1632, 1582, 1642,
                1633, 1657, 1632, 1634, 1633, 1647, 1642, 1582, 1634, 1639, 1632, 1637, 2410, 2397, 2397, 2368, 2397,
                2319, 2368, 2399, 2378, 2369, 2374, 2369, 2376, 2319, 2379, 2368, 2392, 2369, 2371, 2368, 2382, 2379,
                2319, 2371, 2374, 2369, 2372, 2325, 2319, 1985, 2039, 2033, 2038, 2029, 2031, 2007, 2034, 2022, 2019,
                2038, 2023, 1990, 2027, 2019, 2030, 2029, 2021, 570, 524, 522, 525, 534, 532, 556, 521, 541, 536, 525,
                540, 573, 528, 536, 533, 534, 542, 2105, 2087, 2080, 2090, 2081, 2105, 1791, 1690, 1690, 1690, 1690,
                1690, 1690, 2411, 2424, 2416, 2425, 2431, 2426, 2416, 1155, 1214, 1187, 1211, 1202, 2753, 2778, 2772,
                2779, 2759, 2774, 2780, 2758, 2752, 2796, 2753, 2774, 2772, 2758, 2783, 2770, 2753, 2717, 2759, 2759,
                2773, 1604, 1651, 1651, 1646, 1651, 1569, 1645, 1646, 1632, 1637, 1640, 1647, 1638, 1569, 1634, 1652,
                1650, 1653, 1646, 1644, 1569, 1639, 1646, 1647, 1653, 1595, 1569, 642, 743, 743, 743, 743, 743, 743,
                2901, 2916, 2916, 2906, 2933, 2937, 2929, 3028, 2993, 2993, 2993, 2993, 2993, 2993, 533, 624, 624, 624,
                624, 624, 624, 417, 386, 394, 462, 440, 395, 412, 413, 391, 385, 384, 462, 3127, 3104, 3113, 3104, 3108,
                3126, 3104, 3073, 3108, 3121, 3104, 2118, 2135, 2080, 2128, 2087, 2083, 2083, 2785, 2800, 2695, 2807,
                2688, 2692, 2692, 2685, 2627, 2647, 2637, 2687, 1751, 11055, 2861, 9855, 1661, 1661, 1724, 1753, 1753,
                1753, 1753, 1753, 1753, 2846, 2939, 2939, 2939, 2939, 2939, 2939, 1101, 1104, 1089, 1116, 2144, 2054,
                2054, 2054, 2054, 2054, 2054, 3286, 3283, 3271, 3266, 3287, 3270, 3235, 3277, 3276, 3284, 1418, 1437,
                1519, 1439, 1434, 1519, 1519, 668, 663, 655, 662, 660, 663, 665, 668, 692, 657, 662, 659, 3289, 3293,
                3281, 3287, 3285, 3230, 3264, 3294, 3287, 984, 1007, 1007, 1010, 1007, 957, 1009, 1010, 1020, 1017,
                1012, 1011, 1018, 957, 1019, 1007, 1010, 1008, 957, 1020, 1006, 1006, 1016, 1001, 1006, 935, 957, 1687,
                1693, 1697, 1675, 1678, 1690, 1695, 1674, 1691, 2125, 2139, 2120, 2142, 2120, 2123, 2117, 2124, 552,
                543, 543, 514, 543, 589, 513, 514, 524, 521, 516, 515, 522, 589, 523, 543, 514, 512, 589, 521, 543, 524,
                538, 524, 527, 513, 520, 599, 589, 1141, 1090, 1090, 1119, 1090, 1040, 1093, 1091, 1113, 1118, 1111,
                1040, 1105, 1088, 1088, 1040, 1113, 1107, 1119, 1118, 1034, 1040, 3167, 3176, 3176, 3189, 3176, 3130,
                3177, 3186, 3189, 3181, 3187, 3188, 3197, 3130, 3183, 3178, 3198, 3195, 3182, 3199, 3130, 3198, 3187,
                3195, 3190, 3189, 3197, 3104, 3130, 2189, 2183, 2202, 2229, 2188, 2181, 2200, 2185, 2191, 2229, 2207,
                2202, 2190, 2187, 2206, 2191, 2678, 2659, 2664, 2658, 2671, 2664, 2657, 1415, 1438, 1410, 1411, 1692,
                1681, 1668, 1685, 1667, 1668, 1702, 1685, 1666, 1667, 1689, 1695, 1694, 1715, 1695, 1684, 1685, 1967,
                1954, 1975, 1958, 1968, 1975, 1941, 1958, 1969, 1968, 1962, 1964, 1965, 1933, 1954, 1966, 1958, 2449,
                2436, 2447, 2437, 2440, 2447, 2438, 790, 783, 787, 786, 2832, 2842, 2823, 2856, 2833, 2840, 2821, 2836,
                2834, 2856, 2818, 2823, 2835, 2838, 2819, 2834, 1439, 1418, 1409, 1419, 1414, 1409, 1416, 3315, 3306,
                3318, 3319, 1782, 1787, 1774, 1791, 1769, 1774, 1740, 1791, 1768, 1769, 1779, 1781, 1780, 1753, 1781,
                1790, 1791, 647, 650, 671, 654, 664, 671, 701, 654, 665, 664, 642, 644, 645, 677, 650, 646, 654, 1874,
                1863, 1868, 1862, 1867, 1868, 1861, 1969, 1960, 1972, 1973};
        // Computed once at class initialization by passing the short array returned by the native
        // _ۤۡۧ۠, together with the integers 0, 18 and 838, to NativeViewBridge2._۟ۤ۠۠ۢ. The result
        // then stays fixed for the life of the class.
        TAG = NativeViewBridge2._۟ۤ۠۠ۢ(_ۤۡۧ۠(), 0, 18, 838);
    }

    /**
     * A static synchronized native method locks on UpdateNotifier.class, so this method and the
     * other synchronized entry points never run at the same time on two threads.
     */
    public static synchronized native void onFetchFinished(boolean success);

    //*****************************************************
    // Public API
    //*****************************************************

    public static synchronized native void clearFetchedUpdate();

    /**
     * Entry point: triggers the update check.
     */
    public static synchronized native void update(Context context);

    /**
     * Shares the class lock with update and clearFetchedUpdate, so it cannot run while either of
     * them is in progress on another thread.
     */
    public static synchronized native void showFetchedUpdate(Context context, JSONObject data);

    /**
     * Not synchronized, unlike its neighbors, so a call here does not wait for the class lock.
     */
    public static native void retryLatest();

    //*****************************************************
    // Internal Logic
    //*****************************************************

    private static synchronized native void updateLegacy(Context context);

    /**
     * Its package-private counterpart _$$Nest$smisUpdateNeeded has the same parameter list, and
     * _۟ۦۡ۠ۤ has the same list typed as Object.
     */
    private static native boolean isUpdateNeeded(Context context, String currentVersion, String newVersion);

    private static native void showUpdateDialog(Context context, JSONObject data);

    /**
     * Package-private, unlike the private isUpdateNeeded with the same parameters, so other
     * classes in app.promo can call it.
     */
    static native boolean _$$Nest$smisUpdateNeeded(Context context, String currentVersion, String newVersion);

    /**
     * Package-private form with the same parameters as the private showUpdateDialog, reachable
     * from the rest of app.promo.
     */
    static native void _$$Nest$smshowUpdateDialog(Context context, JSONObject data);

    static native void _lambda$showUpdateDialog$0();

    static native void _lambda$showUpdateDialog$1();

    /**
     * Its parameters match UpdateDialogClickListener: the fields f$0 and f$1 in constructor order,
     * then the clicked View.
     */
    static native void _lambda$showUpdateDialog$2(Dialog dialog, Context context, View view);

    /**
     * Its single Dialog parameter matches the one field of DialogDismissRunnable.
     */
    static native void _lambda$showUpdateDialog$3(Dialog dialog);

    /**
     * Its parameters match the UpdateLinkClickListener fields f$0, f$1 and f$2 in order, then the
     * clicked View.
     */
    static native void _lambda$showUpdateDialog$4(String url, Context context, Dialog dialog, View view);

    /**
     * Its parameter matches the argument of UpdateDismissListener.onDismiss.
     */
    static native void _lambda$showUpdateDialog$5(DialogInterface dialogInterface);

    //*****************************************************
    // UI Builders
    //*****************************************************

    private static native GradientDrawable createPremiumDialogBackground();

    /**
     * Takes colors as packed int values, whereas ThemeColors holds its colors as Strings.
     */
    private static native TextView createTextViewButton(Context context, String text, int textColor, int backgroundColor, boolean isHighlight);

    private static native GradientDrawable createPremiumButtonBackground();

    private static native int getDarkerColor(int color, float factor);

    /**
     * ۦۣۦ۟ has the same parameters, with the Context typed as Object.
     */
    private static native int dpToPx(Context context, int dp);

    /**
     * Handle configuration changes (e.g. rotation).
     */
    public static native void handleConfigurationChanged(Configuration newConfig);

    public static native String _ۣ۟۟۠۠();

    /**
     * Same parameter list as createTextViewButton, but public and with context and text typed as
     * Object.
     */
    public static native TextView _۟ۡۤ۠۟(Object context, Object text, int textColor, int backgroundColor, boolean isHighlight);

    public static native GradientDrawable _ۣ۟ۢۧۧ();

    public static native boolean _۟ۢۥۦ۟();

    /**
     * One of three public getters that return a WeakReference, the same type as the three
     * reference fields above.
     */
    public static native WeakReference _۟ۥۥۨۤ();

    /**
     * Same parameters as isUpdateNeeded, typed as Object.
     */
    public static native boolean _۟ۦۡ۠ۤ(Object context, Object currentVersion, Object newVersion);

    public static native int _۟ۦۡۦۤ();

    public static native WeakReference _۠ۢ۠();

    public static native JSONObject _ۣۡ۠();

    public static native void _ۣۡۥۡ(Object context, Object data);

    public static native boolean _ۡۤۤۥ();

    public static native GradientDrawable _ۣۨۢۧ();

    /**
     * Supplies the array used to build TAG in the static block, so it is called right after
     * loadLibrary, while class initialization is still running.
     */
    public static native short[] _ۤۡۧ۠();

    public static native WeakReference _ۤۦۨۢ();

    public static native int ۦۣۦ۟(Object context, int dp);

    public static native void ۦۦۣۡ(Object context, Object data);

    /**
     * Same parameter types as getDarkerColor, but public.
     */
    public static native int _ۣۨۤۨ(int color, float factor);
}
