/*
 * Runnable that captures an Activity, an ImageView and a URL string and leaves the work to a
 * native run. As in BitmapImageSetter, the activity and view are held strongly until the task
 * itself is released.
 */
package app.promo;

import android.app.Activity;
import android.widget.ImageView;

final class ImageUrlLoadTask implements Runnable {
    private final Activity activity;
    private final ImageView image;
    private final String url;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    ImageUrlLoadTask(Activity activity, ImageView image, String url) {
        this.activity = activity;
        this.image = image;
        this.url = url;
    }

    public static native String _۟ۥۣۡۡ(Object instance);

    public static native ImageView _۟ۦۨ۠ۥ(Object instance);

    public static native Activity ۥۣۧۧ(Object instance);

    @Override
    public native void run();
}
