package unnamed;

import android.content.Context;

/** A video player for a context (CommonUtils.createVideoPlayer picks the kind). */
public abstract class VideoPlayerBase {
    public final Context context;

    protected VideoPlayerBase(Context context) {
        this.context = context;
    }

    public abstract void release();
}
