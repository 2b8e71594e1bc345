/*
 * Click listener holding an Activity and two Typeface values, with a static helper that takes them
 * in field order followed by the clicked view. Typeface objects expose no setters, so the pair
 * fixed at construction stays the same for every click.
 */
package app.promo;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

public final class FontToggleClickListener implements View.OnClickListener {

    public final Activity activity;

    public final Typeface typeface;
    public final Typeface otherTypeface;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public FontToggleClickListener( Activity activity, Typeface typeface, Typeface otherTypeface) {

        this.activity = activity;
        this.typeface = typeface;
        this.otherTypeface = otherTypeface;
    }

    public static native void _۟۟ۢۨۡ(Object activity, Object typeface, Object otherTypeface, Object view);

    @Override
    public final native void onClick( View v);
}
