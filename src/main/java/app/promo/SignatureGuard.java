/*
 * Guard whose logic lives entirely in the xzs library. Java declares only the entry points, four
 * static volatile state fields and an expected signature byte array built once during class
 * initialization. Instances wrap one activity and serve both as a dialog button listener and as a
 * Runnable. Code outside the class cannot create one with new, so other packages reach the guard
 * only through its public static natives, such as check and signature, which take a Context.
 */
package app.promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.GradientDrawable;

public final class SignatureGuard implements DialogInterface.OnClickListener, Runnable {
    private final Activity activity;

    /**
     * Static synchronized methods lock SignatureGuard.class. Check, requestWarningOnce,
     * deliverScheduledWarning and prepareBlockedWindow therefore never run at once on two threads,
     * while the other natives take no such lock and may overlap with them.
     */
    public static synchronized native void check(Context context);
    public static native void _۠ۨۤۨ(Object context);
    private static synchronized native void requestWarningOnce(Context context);
    private static synchronized native void deliverScheduledWarning(Context context);
    private static native boolean showWarning(Context context);
    public static native int _ۨۤۦ۠(Object context, boolean showDialog);
    /**
     * Private, like the other private natives, so Java code outside this class cannot call it.
     */
    private static native int verifySignatures(Signature[] signatureArray, boolean allowSystemExemption);
    private static native int verifyModern(PackageManager packageManager, String packageName);
    private static native int verifyLegacy(PackageManager packageManager, String packageName);
    public static native boolean _ۡ۟ۢ۟(Object context);
    public static native void ۥ۟۠(Object context);
    private static synchronized native void prepareBlockedWindow(Context context);
    private static native void scheduleWarning(Context context);
    public static native void ۦ۠ۧۧ(Object context);
    public static native void ۦۣۣ۟(Object context);
    public static native byte[] _ۧۤۤ۠(Object encodedSignature);
    /**
     * Called when a button is clicked on a dialog that has this object as its listener. The which
     * argument carries the button constant, such as DialogInterface.BUTTON_POSITIVE.
     */
    @Override
    public native void onClick(DialogInterface dialogInterface, int which);
    @Override
    public native void run();
    public static native void _ۧۥۣۡ(Object context);
    private static native void styleDialog(AlertDialog dialog);
    private static native GradientDrawable createPanelBackground();
    public static native GradientDrawable _۟ۤۡ۟ۢ();
    private static native GradientDrawable createPrimaryButton();
    private static native GradientDrawable createSecondaryButton();
    public static native GradientDrawable ۥۨۨۡ();
    private static native byte[] hexToBytes(String encodedSignature);
    public static native boolean signature(Context context);
    public static native short[] _۟ۢۢۡۡ();
    public static native byte[] _۟ۢۨ۟ۤ();
    public static native int _۠ۢۤ۠();
    public static native int _ۣۡۦۦ();
    public static native int _ۤ۠ۦۣ();
    public static native int ۥۤۧۧ();
    public static native int _ۣ۟۠۟۟(Object first, Object second);
    public static native int ۦۥۦۦ(Object first, Object second);
    public static native Activity _ۤ۟ۦ(Object guard);

    static {
        System.loadLibrary("xzs");
    }


    /**
     * Private table created during class initialization, before expectedSignature. Its values are
     * not readable as they stand and must not be edited apart from the code that interprets them.
     */
    private static final short[] shorts = new short[]{1502, 1417, 1503, 1502, 1501, 1417, 1488, 1421, 1500, 1501, 1420, 1417, 1418, 1502, 1418,
            1500, 1488, 1417, 1417, 1501, 1418, 1422, 1419, 1500, 1421, 1488, 1421, 1503, 1496, 1502, 1501, 1489,
            1418, 1499, 1500, 1503, 1503, 1488, 1497, 1420, 1421, 1502, 1500, 1419, 1499, 1422, 1422, 1501, 1499,
            1496, 1422, 1498, 1503, 1420, 1419, 1500, 1499, 1422, 1497, 1418, 1421, 1489, 1417, 1500, 2424, -11953,
            -10349, -2179, 2386, 2337, 2359, 2353, 2343, 2336, 2363, 2342, 2347, 2386, 2341, 2355, 2336, 2364, 2363,
            2364, 2357, 2386, -11953, -10349, -2179, 2530, 2501, 2511, 2497, 2436, 2551, 2507, 2498, 2512, 2515,
            2501, 2518, 2497, 2436, 2528, 2497, 2512, 2497, 2503, 2512, 2497, 2496, 2478, 2478, 2544, 2508, 2497,
            2436, 2503, 2513, 2518, 2518, 2497, 2506, 2512, 2436, 2514, 2497, 2518, 2519, 2509, 2507, 2506, 2436,
            2507, 2498, 2436, 2512, 2508, 2497, 2436, 2501, 2516, 2516, 2436, 2509, 2519, 2436, 2506, 2507, 2512,
            2436, 2519, 2497, 2503, 2513, 2518, 2497, 2442, 2436, 2528, 2507, 2515, 2506, 2504, 2507, 2501, 2496,
            2436, 2512, 2508, 2497, 2436, 2504, 2501, 2512, 2497, 2519, 2512, 2436, 2514, 2497, 2518, 2519, 2509,
            2507, 2506, 2436, 2498, 2518, 2507, 2505, 2436, 2507, 2513, 2518, 2436, 2507, 2498, 2498, 2509, 2503,
            2509, 2501, 2504, 2436, 2515, 2497, 2502, 2519, 2509, 2512, 2497, 2442, 2478, 2855, 2828, 2836, 2829,
            2831, 2828, 2818, 2823, 2883, 2821, 2833, 2828, 2830, 2883, 2868, 2822, 2817, 2832, 2826, 2839, 2822,
            1345, 1371, 1365, 1372, 1371, 1372, 1365, 1403, 1372, 1364, 1373, 664, 657, 643, 701, 645, 668, 644,
            665, 640, 668, 661, 675, 665, 663, 670, 661, 642, 643, 748, 750, 767, 714, 763, 736, 712, 740, 741, 767,
            750, 741, 767, 760, 728, 738, 748, 741, 750, 761, 760, 2361, 2363, 2346, 2317, 2359, 2361, 2352, 2359,
            2352, 2361, 2333, 2363, 2348, 2346, 2359, 2360, 2359, 2365, 2367, 2346, 2363, 2326, 2359, 2349, 2346,
            2353, 2348, 2343, 2037, 2030, 2023, 1931, 1940, 1939, 1936, 2002, 2013, 2007, 1985, 2012, 2010, 2007,
            1949, 2010, 2013, 1991, 2006, 2013, 1991, 1949, 2002, 2000, 1991, 2010, 2012, 2013, 1949, 2021, 2042,
            2038, 2020, 3116, 3120, 3120, 3124, 3127, 3198, 3179, 3179, 3107, 3105, 3120, 3113, 3115, 3104, 3124,
            3111, 3178, 3111, 3115, 3113};

    /**
     * Computed once at class initialization: the short array from _۟ۢۢۡۡ goes through
     * ViewNative.decode with the fixed arguments shown, then through _ۧۤۤ۠. If any call throws,
     * the first use fails with ExceptionInInitializerError and every later use with
     * NoClassDefFoundError.
     */
    private static final byte[] expectedSignature = _ۧۤۤ۠(ViewNative.decode(_۟ۢۢۡۡ(), 0, 64, 1512));

    /**
     * Static state shared by all callers and threads. Volatile makes each write visible to other
     * threads at once, but a read followed by a write is not atomic unless done while holding the
     * class lock.
     */
    private static volatile int state;

    /**
     * Held as int ids rather than references, so these fields keep no activity alive.
     */
    private static volatile int blockedActivityId;

    private static volatile int warningActivityId;

    private static volatile int warningState;


    /**
     * Private, so code outside this class cannot create an instance with new.
     */
    private SignatureGuard(Activity activity) {
        this.activity = activity;
    }
}
