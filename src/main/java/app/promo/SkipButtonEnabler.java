/*
 * Runnable holding one Button strongly so its native run can act on that button whenever the task
 * is posted.
 */
package app.promo;

import android.widget.Button;

final class SkipButtonEnabler implements Runnable {
    private final Button skipButton;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    SkipButtonEnabler(Button skipButton) {
        this.skipButton = skipButton;
    }

    public static native Button _ۤۡۦۦ(Object instance);

    @Override
    public native void run();
}
