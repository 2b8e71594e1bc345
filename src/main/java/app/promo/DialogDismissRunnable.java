/*
 * Runnable that keeps a strong final reference to one Dialog for as long as the runnable is
 * reachable. Its run method is native.
 */
package app.promo;

import android.app.Dialog;

public final class DialogDismissRunnable implements Runnable {
    public final Dialog f$0;

    static {
        System.loadLibrary("xzs");
    }

    public DialogDismissRunnable(Dialog dialog) {
        f$0 = dialog;
    }

    public static native void _ۣۦۧۢ(Object dialog);

    @Override
    public final native void run();
}
