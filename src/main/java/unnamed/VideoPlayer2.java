package unnamed;

import android.content.Context;

/** A video player for a context (CommonUtils.createVideoPlayer picks the kind). */
public abstract class VideoPlayer2 {
    public final Context context;

    protected VideoPlayer2(Context context) {
        this.context = context;
    }

    public abstract void release();
}
