package com.cytevex.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cylalor.workouthelper.vo.ActionFrame;
import com.cylalor.workouthelper.vo.ActionFrames;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePlayerTest {

    // The exercise screens put a picture player into their ActionPlayView and play the exercise's frames.
    @Test
    public void showsTheFirstFrameAndPlaysUntilPaused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionPlayView playView = new ActionPlayView(activity);
        activity.setContentView(playView);
        playView.setPlayer(new ImagePlayer(activity));

        ActionFrames frames = new ActionFrames(List.of(
                new ActionFrame("file:///android_asset/workout/actions/1/2d/men_white/1/data/1", 1000)));
        playView.play(frames);

        ImageView image = (ImageView) playView.getChildAt(0);
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertTrue(playView.isPlaying());
        playView.pause();
        assertFalse(playView.isPlaying());
    }

    // The frames-type preview plays the video in its own layout, which keeps the player's views.
    @Test
    public void framesPreviewPlayerShowsItsVideoLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionPlayView playView = new ActionPlayView(activity);
        playView.setPlayer(new evbevex.workoutplanner.weightloss.widget.FramesLivePlayer(activity));
        assertTrue(playView.findViewById(evbevex.workoutplanner.weightloss.R.id.video_view)
                instanceof com.cytevex.widget.videoplayer.TextureVideoView);
        assertEquals(android.widget.ImageView.ScaleType.CENTER_CROP, ((ImageView) playView.findViewById(
                evbevex.workoutplanner.weightloss.R.id.view_place_holder)).getScaleType());
    }
}
