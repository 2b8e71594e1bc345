/*
 * Customizes LivePlayer with its own video layout and no layout adjustment.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;

import com.cytevex.widget.videoplayer.LivePlayer;

import evbevex.workoutplanner.weightloss.R;

public final class FramesLivePlayer extends LivePlayer {
    /**
     * Supplies the layout resource LivePlayer asks for through this method.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_frames_action_video_view;
    }

    /**
     * Empty and without a super call, so the base implementation never runs.
     */
    @Override
    public void adjustLayout() {
    }

    public FramesLivePlayer(Context context) {
        super(context);
    }
}
