package lib.widget.common.player;

import android.view.View;

import com.cytevex.widget.videoplayer.BaseVideoPlayer;

/** Once the player's video is ready, uncovers it: the mask, the loading view and the placeholder picture go. */
public final class VideoCompleteCallback implements BaseVideoPlayer.CompleteListener {
    public final BaseVideoPlayer player;

    public VideoCompleteCallback(BaseVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void complete() {
        if (player.maskView != null) {
            player.maskView.setVisibility(View.GONE);
        }
        if (player.loadingView != null) {
            player.loadingView.setVisibility(View.GONE);
        }
        if (player.placeHolderView != null) {
            player.placeHolderView.setAlpha(0f);
        }
        if (player.failImageView != null) {
            player.failImageView.setVisibility(View.GONE);
        }
    }
}
