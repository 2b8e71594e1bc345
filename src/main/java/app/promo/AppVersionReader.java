/*
 * Non-instantiable holder for a static native lookup that takes a Context and returns a version
 * name, plus a native accessor returning a short array.
 */
package app.promo;

import android.content.Context;

public final class AppVersionReader {
    private static final short[] encodedData;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
        encodedData = new short[]{1843, 1800, 1805, 1800, 1801, 1809, 1800};
    }

    private AppVersionReader() {}

    public static native String getCurrentVersionName(Context context);

    public static native short[] _۟ۤۢۥ();
}
