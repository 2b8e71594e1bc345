package com.cylalor.workouthelper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YoutubeVideoUtilTest {
    private final boolean[] ready = new boolean[1];

    private String loadedUrl(String videoUrl) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        YoutubeVideoUtil util = new YoutubeVideoUtil(activity, 12, videoUrl, "info");
        util.loadVideo(container, 328, new YoutubeVideoUtil.VideoCallback() {
            public void onReady() { ready[0] = true; }
            public void onError() { }
        });
        assertEquals(1, container.getChildCount());
        return shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void exerciseVideoLoadsThePlayerPageAtTheLinkedTime() {
        String url = loadedUrl("https://www.youtube.com/watch?v=AbC-12_xyz9&t=1m30s");
        assertTrue(ready[0]);
        assertTrue(url, url.startsWith("file:////android_asset/pauseVideo/webvideo.html?videoid=AbC-12_xyz9&activityname="));
        assertTrue(url, url.contains("&gotime=90&pkg=evbevex.workoutplanner.weightloss&screenwidth=328"));
    }

    @Test
    public void startTimeIsReadInEachLinkForm() {
        assertTrue(loadedUrl("https://youtu.be/AbC-12_xyz9#t=45s").contains("&gotime=45&"));
        assertTrue(loadedUrl("https://youtu.be/AbC-12_xyz9&t=20").contains("&gotime=20&"));
        assertTrue(loadedUrl("https://youtu.be/AbC-12_xyz9").contains("&gotime=0&"));
    }

    @Test
    public void openInYoutubeAppAsksForTheVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new YoutubeVideoUtil(activity, 12, "https://youtu.be/AbC-12_xyz9", "list").openInYoutubeApp();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("vnd.youtube:AbC-12_xyz9", started.getDataString());
    }
}
