/*
 * Once the video's MediaPlayer is prepared, turns on looping and installs new info and error
 * listeners on the TextureVideoView.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.appcompat.widget.videoplayer.TextureVideoView;

import evbevex.workoutplanner.weightloss.widget.VideoPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TextureVideoView videoView;

    public VideoPreparedListener(TextureVideoView textureVideoView) {
        this.videoView = textureVideoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int flags = VideoPlayer.DEFAULT_FLAGS;
        // Looping is set on the player itself, so playback restarts at the end without another
        // prepare.
        mediaPlayer.setLooping(true);
        VideoInfoListener infoListener = new VideoInfoListener();
        TextureVideoView textureVideoView = this.videoView;
        textureVideoView.setOnInfoListener(infoListener);
        textureVideoView.setOnErrorListener(new VideoErrorListener());
    }
}
