/*
 * Once the media player is prepared, sets it to loop and attaches info and error listeners to the
 * holder's video view. The error listener also receives the action frames and callback held here.
 * Each attachment re-reads and null-checks owner.videoView, so a missing view skips that listener
 * without failing.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.appcompat.widget.videoplayer.TextureVideoView;
import androidx.lifecycle.data.vo.ActionFrames;

public final class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerHolder a;
    public final ActionFrames b;
    public final HolderBase c;

    public VideoPreparedListener2(VideoPlayerHolder owner, ActionFrames actionFrames, HolderBase callback) {
        this.a = owner;
        this.b = actionFrames;
        this.c = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.setLooping(true);
        VideoPlayerHolder owner = this.a;
        TextureVideoView videoView = owner.videoView;
        if (videoView != null) {
            videoView.setOnInfoListener(new VideoInfoListener(owner));
        }

        videoView = owner.videoView;
        if (videoView != null) {
            videoView.setOnErrorListener(new VideoErrorListener(owner, this.b, this.c));
        }

    }
}
