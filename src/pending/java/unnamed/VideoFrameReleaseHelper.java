/*
 * Asks a Surface to adopt a frame rate, and logs an IllegalStateException instead of letting it
 * propagate.
 */
package unnamed;

import android.view.Surface;

public abstract class VideoFrameReleaseHelper {
    public static void setSurfaceFrameRate(Surface surface, float frameRate) {
        // A rate of 0 uses compatibility 0 (default); any other rate uses 1 (fixed source).
        int compatibility = frameRate == 0.0f ? 0 : 1;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            Log2.log("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
