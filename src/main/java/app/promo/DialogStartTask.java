/*
 * Runnable that holds a single Dialog and defers to a native run, so work on that dialog can be
 * posted for later.
 */
package app.promo;

import android.app.Dialog;

public final class DialogStartTask implements Runnable {


    public final Dialog dialog;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public DialogStartTask(Dialog dialog) {

        this.dialog = dialog;
    }


    @Override
    public final native void run();
}
