package unnamed;

import android.content.Context;

/** Stand-in for the ExoPlayer-based video player: the engine isn't served, so it can't be made (ExoSupport.available is false). */
public final class ExoVideoPlayer extends VideoPlayerBase {
    public ExoVideoPlayer(Context context) {
        super(context);
        throw new UnsupportedOperationException("ExoPlayer is not available");
    }

    @Override
    public void release() {
    }
}
