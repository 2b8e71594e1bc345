/*
 * Prepared listener holding a VideoView. The MediaPlayer calls onPrepared once its media is ready,
 * passing itself, and the native body also has the held view available.
 */
package app.promo;

import android.media.MediaPlayer;
import android.widget.VideoView;

final class VideoStartListener implements MediaPlayer.OnPreparedListener {
    private final VideoView video;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    VideoStartListener(VideoView video) {
        this.video = video;
    }

    public static native VideoView _ۣ۟ۤ۠ۥ(Object instance);

    @Override
    public native void onPrepared(MediaPlayer mp);
}
