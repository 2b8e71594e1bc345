package unnamed;

import com.cytevex.widget.videoplayer.TextureVideoView;

// The views of layout_video_player: the layout is the video view itself.
public final class VideoBinding {
    public final TextureVideoView videoView;

    public VideoBinding(TextureVideoView videoView) {
        this.videoView = videoView;
    }
}
