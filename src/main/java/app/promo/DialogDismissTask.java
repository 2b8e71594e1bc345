/*
 * Runnable carrying a Dialog and an Activity so its native run can be posted for later. A static
 * helper takes the same two objects as separate parameters.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;

public final class DialogDismissTask implements Runnable {

    public final Dialog dialog;
    public final Activity activity;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public DialogDismissTask( Dialog dialog, Activity activity) {

        this.dialog = dialog;
        this.activity = activity;
    }

    public static native void ۦۢۥۣ(Object dialog, Object activity);

    @Override
    public final native void run();
}
