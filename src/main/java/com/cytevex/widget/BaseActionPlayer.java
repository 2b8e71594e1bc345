package com.cytevex.widget;

import android.content.Context;
import android.view.View;
import com.cylalor.workouthelper.vo.ActionFrames;
import java.io.IOException;

/**
 * Plays an exercise's frames (pictures, Lottie or video) inside an ActionPlayView. The players
 * override what they do; attaching and setting frames fall back on initPlayer and loadFrames.
 */
public abstract class BaseActionPlayer {
    public final Context context;
    public View loadingView;
    /** Whether picture frames are read whole into memory before they are decoded. */
    public boolean decodeByBytes;

    public BaseActionPlayer(Context context) {
        this.context = context;
    }

    /** Adds the player's views to the play view. */
    public void attachView(ActionPlayView actionPlayView) {
        initPlayer(actionPlayView);
    }

    public void initPlayer(ActionPlayView actionPlayView) {
    }

    /** Shows these frames and starts playing them. */
    public void setFrames(ActionFrames actionFrames) {
        loadFrames(actionFrames);
    }

    public void loadFrames(ActionFrames actionFrames) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public boolean isPlaying() {
        return false;
    }

    /** Stops playing and lets go of what the player shows. */
    public void stop() {
        reset();
    }

    public void reset() {
    }

    public long getDuration() throws IOException {
        return 0L;
    }

    public void setSpeed(float speed) {
    }

    public int getPosition() {
        return 0;
    }

    public void adjustLayout() {
    }
}
