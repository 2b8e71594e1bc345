/*
 * Runnable that captures an Activity, an ImageView and a Bitmap at construction so its native run
 * can act on all three later. All three references are strong, so the activity and bitmap stay
 * reachable until the task itself is released.
 */
package app.promo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

final class BitmapImageSetter implements Runnable {
    private final Activity activity;
    private final ImageView image;
    private final Bitmap bitmap;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    BitmapImageSetter(Activity activity, ImageView image, Bitmap bitmap) {
        this.activity = activity;
        this.image = image;
        this.bitmap = bitmap;
    }

    public static native ImageView _ۣ۟۠۟ۦ(Object instance);

    public static native Activity _ۤ۟۠(Object instance);

    public static native Bitmap ۦۤ۟۟(Object instance);

    @Override
    public native void run();
}
