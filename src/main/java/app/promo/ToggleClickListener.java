/*
 * Click listener that captures a context, an int id, a compound button and a dialog at
 * construction, and handles every click in native code. All four fields are final, so each
 * instance stays tied to one button and one dialog for its lifetime.
 */
package app.promo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

final class ToggleClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final CompoundButton toggle;
    private final int id;
    private final Context context;

    @Override
    public native void onClick(View view);

    public static native int _۟ۡۤۤ۟(Object listener);

    public static native Context _۟۟ۡۨۢ(Object listener);

    public static native Dialog ۥۣ۠۠(Object listener);

    public static native void _ۡ۟ۨۡ();

    static {
        System.loadLibrary("xzs");
    }
    

    ToggleClickListener(Context context, int id, CompoundButton toggle, Dialog dialog) {
        this.context = context;
        this.id = id;
        this.toggle = toggle;
        this.dialog = dialog;
    }
}
