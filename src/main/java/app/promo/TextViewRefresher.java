/*
 * Runnable that holds its TextView only through a WeakReference, so a posted refresh does not keep
 * the view or its window alive after they are gone.
 */
package app.promo;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextViewRefresher implements Runnable {


    private final WeakReference textRef;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public TextViewRefresher(TextView view) {

        textRef = new WeakReference(view);

    }

    public static native WeakReference _ۧۦۦۡ(Object instance);

    @Override
    public native void run();

}
