/*
 * MediaPlayer callback holding one video view. The player invokes onPrepared once it is ready for
 * playback, and the handling itself is native.
 */
package app.promo;

import android.media.MediaPlayer;
import android.widget.VideoView;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final VideoView video;

    @Override
    public native void onPrepared(MediaPlayer mediaPlayer);

    public static native VideoView _ۢۤۨۢ(Object listener);

    static {
        System.loadLibrary("xzs");
    }

    VideoPreparedListener(VideoView video) {
        this.video = video;
    }
}
