/*
 * Same shape as FontToggleClickListener: an Activity and two Typeface values are captured once,
 * and a static helper takes activity, typeface, otherTypeface and then the clicked view. Any
 * difference between the two classes lies in their native bodies.
 */
package app.promo;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

public final class FontSwitchClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Typeface typeface;

    public final Typeface otherTypeface;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public FontSwitchClickListener(
            Activity activity,
            Typeface typeface,
            Typeface otherTypeface
    ) {
        this.activity = activity;
        this.typeface = typeface;
        this.otherTypeface = otherTypeface;
    }

    public static native void _۟ۧۥۣۡ(Object activity, Object typeface, Object otherTypeface, Object view);

    @Override
    public final native void onClick(View v);
}
