package unnamed;

import android.content.Context;

/** Starts an image load from a path or URL (the replace-exercise rows' covers). */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImageRequest load(Context context, String path) {
        return new ImageRequest(context, path);
    }
}
