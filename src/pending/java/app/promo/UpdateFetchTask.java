/*
 * Runnable that pairs a weakly held Context with a volatile phase and mutable url and result
 * fields. start, run and both doInBackground and onPostExecute pairs are native. The constructor
 * is the only Java logic: it prefers the Context returned by NativeViewBridge._ۤۢ۟ۨ and falls back
 * to the given one when that returns null. The static Object-typed methods take the task as their
 * first argument, so they act on one instance's state.
 */
package app.promo;

import android.content.Context;

import java.lang.ref.WeakReference;

class UpdateFetchTask implements Runnable {

    private static final short[] short_;

    /**
     * Weak so the task does not keep its Context alive, which means reads must allow for get()
     * returning null.
     */
    private final WeakReference<Context> contextRef;

    /**
     * volatile makes each write visible to other threads at once, which matters because run can
     * execute on a thread other than the one that built the task.
     */
    private volatile int phase;
    /**
     * Neither this field nor result is volatile, so a write on one thread is guaranteed visible on
     * another only through a happens-before edge, such as a write and later read of phase.
     */
    private String url;
    private String result;

    static {
        System.loadLibrary("xzs");
        short_ = new short[]{1566, 1567, 1629, 1539, 1540, 1567, 1538, 1557, 1628, 1616, 1566, 1567, 1629, 1555, 1553,
                1555, 1560, 1557, 1628, 1616, 1565, 1541, 1539, 1540, 1629, 1538, 1557, 1542, 1553, 1564, 1561, 1556,
                1553, 1540, 1557, 1628, 1616, 1565, 1553, 1544, 1629, 1553, 1559, 1557, 1613, 1600, 1835, 1867, 1907,
                1905, 1888, 1913, 1915, 1904, 1892, 1911, 1867, 1888, 1895, 1833, 2665, 2667, 2682, 2076, 2110, 2108,
                2103, 2106, 2162, 2076, 2096, 2097, 2091, 2093, 2096, 2099, 1298, 1328, 1315, 1317, 1327, 1315, 449,
                448, 386, 460, 462, 460, 455, 458, 1203, 1166, 1158, 1183, 1156, 1171, 1157, 2323, 829, 778, 778, 791,
                778, 856, 798, 797, 780, 795, 784, 785, 790, 799, 856, 781, 776, 796, 793, 780, 797, 856, 796, 793, 780,
                793, 834, 856, 2441, 2495, 2489, 2494, 2469, 2471, 2463, 2490, 2478, 2475, 2494, 2479, 2446, 2467, 2475,
                2470, 2469, 2477, 1827, 1838, 1851, 1834, 1852, 1851, 1817, 1834, 1853, 1852, 1830, 1824, 1825, 1804,
                1824, 1835, 1834, 840, 837, 848, 833, 855, 848, 882, 833, 854, 855, 845, 843, 842, 874, 837, 841, 833,
                1907, 1860, 1860, 1881, 1860, 1814, 1862, 1879, 1860, 1861, 1887, 1880, 1873, 1814, 1859, 1862, 1874,
                1879, 1858, 1875, 1814, 1916, 1893, 1913, 1912, 1804, 1814, 3138, 3188, 3186, 3189, 3182, 3180, 3156,
                3185, 3173, 3168, 3189, 3172, 3141, 3176, 3168, 3181, 3182, 3174, 858, 848, 845, 816, 840, 877, 889,
                892, 873, 888, 816, 859, 888, 873, 894, 885};
    }

    UpdateFetchTask(Context context) {
        // Example: if the helper returns null, the reference below holds context itself. Otherwise
        // the passed context is not kept at all.
        Context appCtx = NativeViewBridge._ۤۢ۟ۨ(context);
        this.contextRef = new WeakReference<>(appCtx != null ? appCtx : context);
    }

    public native void start(String url);

    @Override
    public native void run();

    protected native String doInBackground(String... urls);

    protected native void onPostExecute(String result);

    /**
     * Object-typed overloads alongside the String ones; the compiler picks between them from the
     * static types of the arguments.
     */
    protected native Object doInBackground(Object[] params);

    protected native void onPostExecute(Object result);

    public static native String _۟۟۠ۤ۟(Object task, Object args);

    public static native int _۟۠ۧۨۧ(Object task);

    public static native boolean _۟ۡۥۣ۟(Object target, Object first, Object second);

    public static native short[] _۟ۡۨۦۤ();

    public static native WeakReference _۟ۢۦۧۥ(Object task);

    public static native void _ۣۣ۟ۡۥ(Object task, Object value);

    public static native String _۟ۤۥۤۧ(Object task);

    public static native String ۥۥۣۡ(Object task);
}
