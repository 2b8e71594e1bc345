/*
 * Static native source of a URL string, loaded from its own separate library.
 */
package app.promo;

public final class RemoteUrlLoader {
    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("GETMODPC");
    }

    public static native String getUrl0();
}
