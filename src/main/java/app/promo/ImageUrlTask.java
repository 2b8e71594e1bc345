/*
 * Runnable that holds an activity, an image view and a URL string, all fixed when constructed. Run
 * and its three static helpers, whose return types match those three fields, are native.
 */
package app.promo;

import android.app.Activity;
import android.widget.ImageView;

final class ImageUrlTask implements Runnable {
    private final Activity activity;
    private final ImageView image;
    private final String url;

    @Override
    public native void run();

    public static native Activity _ۣۡۢ۟(Object task);

    public static native ImageView _۟ۥۣۣ۠(Object task);

    public static native String _۟۠ۤۦ(Object task);

    static {
        System.loadLibrary("xzs");
    }

    ImageUrlTask(Activity activity, ImageView image, String url) {
        this.activity = activity;
        this.image = image;
        this.url = url;
    }
}
