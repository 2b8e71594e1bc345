/*
 * Contract for a bitmap pool: fetch bitmaps by width, height and config, return them, and clear or
 * trim memory.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool2 {
    void clearMemory();

    Bitmap get(int i, int i2, Bitmap.Config config);

    Bitmap getDirty(int i, int i2, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int i);
}
