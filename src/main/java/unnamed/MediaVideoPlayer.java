package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/** The platform MediaPlayer as a VideoPlayer2 (CommonUtils.createVideoPlayer). */
public final class MediaVideoPlayer extends VideoPlayer2 {
    public final MediaPlayer player = new MediaPlayer();

    public MediaVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void release() {
        player.release();
    }
}
