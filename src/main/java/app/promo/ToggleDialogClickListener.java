/*
 * Click listener that captures a Context, an integer id, a CompoundButton and a Dialog at
 * construction and leaves all handling to a native onClick. None of the four can change later, so
 * each distinct combination needs its own instance.
 */
package app.promo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

final class ToggleDialogClickListener implements View.OnClickListener {
    private final Context context;
    private final int id;
    private final CompoundButton toggle;
    private final Dialog dialog;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    ToggleDialogClickListener(Context context, int id, CompoundButton toggle, Dialog dialog) {
        this.context = context;
        this.id = id;
        this.toggle = toggle;
        this.dialog = dialog;
    }

    public static native Context _ۢۨۡۡ(Object instance);

    public static native void _ۤ۟ۡۡ();

    public static native Dialog ۦۣ۠۠(Object instance);

    public static native int _ۧۨ۟ۨ(Object instance);

    @Override
    public native void onClick(View v);
}
