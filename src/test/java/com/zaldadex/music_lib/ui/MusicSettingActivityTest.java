package com.zaldadex.music_lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.SoundSettingActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.MusicPlayerManager;
import unnamed.Settings;
import unnamed.SwitchRunnable;

/** The workout's music, opened from the sound settings' music row (the track list is the tracks downloaded). */
@RunWith(RobolectricTestRunner.class)
public class MusicSettingActivityTest {

    @Test
    public void musicSwitchedOnIsStoredAndPlaysTheDownloadedTrackOffStopsIt() throws Exception {
        java.io.File track = unnamed.MusicFiles.getMusicFile(org.robolectric.RuntimeEnvironment.getApplication(), "track1.mp3");
        track.getParentFile().mkdirs();
        track.createNewFile(); // a downloaded track
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        SoundSettingActivity sounds = Robolectric.buildActivity(SoundSettingActivity.class).setup().get();
        sounds.getBinding().layoutMusic.performClick();
        Intent opened = shadowOf(sounds).getNextStartedActivity();
        assertEquals(MusicSettingActivity.class.getName(), opened.getComponent().getClassName());

        MusicSettingActivity music = Robolectric.buildActivity(MusicSettingActivity.class, opened).setup().get();
        assertFalse(music.getBinding().musicSwitch.isChecked());
        music.getBinding().musicSwitch.setPressed(true); // a tap
        music.getBinding().musicSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Settings.INSTANCE.isMusicEnabled());
        assertEquals("track1.mp3", Settings.INSTANCE.getSelectedMusic()); // the ready track is chosen and plays
        assertTrue(MusicPlayerManager.Companion.getInstance().isPlaying());
        assertEquals(View.VISIBLE, music.getBinding().volumeLayout.getVisibility());

        music.getBinding().musicSwitch.performClick();
        assertFalse(Settings.INSTANCE.isMusicEnabled());
        assertFalse(MusicPlayerManager.Companion.getInstance().isPlaying());
        assertEquals(View.GONE, music.getBinding().volumeLayout.getVisibility());
    }

    @Test
    public void sentToTheBackgroundWithNoTrackLoadedItLeavesThePlayerAlone() {
        MusicPlayerManager.instance = null;
        ActivityController<MusicSettingActivity> music = Robolectric.buildActivity(MusicSettingActivity.class).setup();
        // a device's player throws when paused before it holds a track
        shadowOf(MusicPlayerManager.Companion.getInstance().mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        music.pause().stop();
        assertFalse(MusicPlayerManager.Companion.getInstance().paused);
    }

    @Test
    public void onADeviceWithACutoutTheTopGuidelineSitsBelowIt() {
        MusicSettingActivity music = Robolectric.buildActivity(MusicSettingActivity.class).setup().get();
        WindowInsets insets = new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(0, 0, 100, 80), null, null)).build();
        View decor = new View(music) { // the window of a device with an 80 px notch at the top
            @Override
            public WindowInsets getRootWindowInsets() {
                return insets;
            }
        };
        new SwitchRunnable(18, decor, music).run(); // as onCreate posts it to the decor view
        ConstraintLayout.LayoutParams top = (ConstraintLayout.LayoutParams) music.findViewById(R.id.line_top).getLayoutParams();
        assertEquals(80, top.guideBegin);
        assertEquals(-1, top.guideEnd);
    }
}
