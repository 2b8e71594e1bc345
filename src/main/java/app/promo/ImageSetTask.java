/*
 * Runnable that holds an activity, an image view and a bitmap, all fixed at construction. Its run
 * method and three static helpers are native, bound from the xzs library when the class first
 * initializes.
 */
package app.promo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

final class ImageSetTask implements Runnable {
    private final ImageView image;
    private final Bitmap bitmap;
    private final Activity activity;

    @Override
    public native void run();

    public static native Activity ۦۡۦۡ(Object task);

    public static native Bitmap ۥ۠ۧۢ(Object task);

    public static native ImageView _ۣ۟۟ۦۢ(Object task);

    static {
        System.loadLibrary("xzs");
    }
    

    ImageSetTask(Activity activity, ImageView image, Bitmap bitmap) {
        this.activity = activity;
        this.image = image;
        this.bitmap = bitmap;
    }
}
