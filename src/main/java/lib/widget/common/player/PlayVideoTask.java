package lib.widget.common.player;

import android.media.PlaybackParams;
import android.net.Uri;
import android.view.View;

import com.cylalor.workouthelper.vo.ActionFrames;
import com.cytevex.widget.videoplayer.BaseVideoPlayer;

import java.io.File;

/**
 * Plays the video file of the frames (the shown coach's path) in the player's video view, looping at the
 * player's speed; tells the listener once it is ready, shows the fail picture when it can't be played.
 */
public final class PlayVideoTask implements Runnable {
    public final BaseVideoPlayer player;
    public final ActionFrames frames;
    public final BaseVideoPlayer.CompleteListener listener;

    public PlayVideoTask(BaseVideoPlayer player, ActionFrames frames, BaseVideoPlayer.CompleteListener listener) {
        this.player = player;
        this.frames = frames;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (player.videoView == null) {
            return;
        }
        if (player.loadingView != null) {
            player.loadingView.setVisibility(View.VISIBLE);
        }
        player.videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            try {
                mp.setPlaybackParams(new PlaybackParams().setSpeed(player.speed));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listener != null) {
                listener.complete();
            }
        });
        player.videoView.setOnErrorListener((mp, what, extra) -> {
            if (player.loadingView != null) {
                player.loadingView.setVisibility(View.GONE);
            }
            if (player.failImageView != null) {
                player.failImageView.setVisibility(View.VISIBLE);
            }
            return true;
        });
        player.videoView.setVideoURI(Uri.fromFile(new File(frames.getCurrentPath())));
        player.videoView.start();
    }
}
