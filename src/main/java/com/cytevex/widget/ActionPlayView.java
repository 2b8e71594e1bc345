package com.cytevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.cylalor.workouthelper.vo.ActionFrames;

/** The view that shows an exercise's animation through the player it is given. */
public class ActionPlayView extends FrameLayout {
    public boolean show2DWatermark;
    private BaseActionPlayer player;

    public ActionPlayView(Context context) {
        super(context);
    }

    public ActionPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseActionPlayer getPlayer() {
        return player;
    }

    /** Stops the old player, clears its views and lets the new one add its own. */
    public void setPlayer(BaseActionPlayer player) {
        if (this.player != null) {
            this.player.stop();
        }
        removeAllViews();
        this.player = player;
        if (player != null) {
            player.attachView(this);
        }
    }

    public void play(ActionFrames actionFrames) {
        if (player != null) {
            player.setFrames(actionFrames);
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /** Stops the player and drops it with its views. */
    public void destroy() {
        stop();
        player = null;
        removeAllViews();
    }
}
