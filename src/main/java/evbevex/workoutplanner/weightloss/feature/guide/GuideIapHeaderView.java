package evbevex.workoutplanner.weightloss.feature.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cytevex.widget.videoplayer.TextureVideoView;

/** The top of the guide's premium page: a frame around its video (videoContainer.videoView). */
public class GuideIapHeaderView extends FrameLayout {
    /** The header's video holder. */
    public static final class VideoContainer {
        public final TextureVideoView videoView;

        VideoContainer(TextureVideoView videoView) {
            this.videoView = videoView;
        }
    }

    public final VideoContainer videoContainer;

    public GuideIapHeaderView(Context context) {
        this(context, null);
    }

    public GuideIapHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureVideoView videoView = new TextureVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoContainer = new VideoContainer(videoView);
    }
}
