/*
 * Callback for bitmap loading: delivers the result with metadata, reports percent progress, and
 * looks up cached bitmaps by key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCallback {
    void onBitmapLoaded(CacheKey key, Bitmap bitmap, Map metaData);
    void onProgress(int percent);
    CachedBitmap lookup(CacheKey cacheKey);
}
