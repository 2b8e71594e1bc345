package com.cytevex.widget.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cylalor.workouthelper.vo.ActionFrames;
import com.cytevex.widget.ActionPlayView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {

    // Exercise info plays an exercise's downloaded live video: the player picks the video frames out of
    // the downloaded ones and plays the shown coach's file.
    @Test
    public void playsTheDownloadedVideoOfTheShownCoach() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionPlayView playView = new ActionPlayView(activity);
        activity.setContentView(playView);
        LivePlayer player = new LivePlayer(activity);
        playView.setPlayer(player);

        File video = File.createTempFile("live", ".mp4");
        Files.write(video.toPath(), new byte[] {1});
        ActionFrames live = new ActionFrames(new ArrayList<>());
        live.type = 3;
        live.fromDownload = true;
        live.manPath = video.getPath();
        live.womanPath = video.getPath() + ".missing";
        ActionFrames pictures = new ActionFrames(new ArrayList<>());
        pictures.downloadedActionFramesMap.put(3, live);

        playView.play(pictures);
        ShadowLooper.idleMainLooper();

        assertEquals(video.getPath(), player.videoView.getUri().getPath());
        assertTrue(player.isMediaAvailable(activity, live, true));
        assertFalse(player.isMediaAvailable(activity, live, false));
    }
}
