/*
 * Dismiss listener with no captured state, whose onDismiss and static Object-typed helper are both
 * native.
 */
package app.promo;

import android.content.DialogInterface;

public final class UpdateDismissListener implements DialogInterface.OnDismissListener {
    static {
        System.loadLibrary("xzs");
    }

    public static native void _۟ۡۧۨۤ(Object dialogInterface);

    @Override
    public final native void onDismiss(DialogInterface dialogInterface);
}
