package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/** The platform MediaPlayer as a VideoPlayerBase (CommonUtils.createVideoPlayer). */
public final class MediaVideoPlayer extends VideoPlayerBase {
    public final MediaPlayer player = new MediaPlayer();

    public MediaVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void release() {
        player.release();
    }
}
