/*
 * Static-only utility with a private constructor. apply takes an ImageView and a Context and is
 * implemented natively.
 */
package app.promo;

import android.content.Context;
import android.widget.ImageView;

public final class ImageViewStyler {
    static {
        System.loadLibrary("xzs");
    }

    private ImageViewStyler() {
    }

    public static native void apply(ImageView iv, Context context);
}
