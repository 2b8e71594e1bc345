package evbevex.workoutplanner.weightloss.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cytevex.widget.setting.view.ContainerView;
import com.zaldadex.music_lib.ui.MusicSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.R;
import unnamed.MeTab;
import unnamed.MultiTypeHolder2;
import unnamed.MusicVolumeCallback;
import unnamed.Settings;
import unnamed.SettingsClickHandler;
import unnamed.SettingsGroup;
import unnamed.SoundSettings;
import unnamed.SwitchSettingItem;
import unnamed.TextSettingItem;
import unnamed.VoiceSettingItem;
import unnamed.VoiceSettings;
import unnamed.VoiceVolumeCallback;
import unnamed.VolumeTarget;
import unnamed.WorkoutPrefs;

/**
 * The workout settings, opened from the Me tab's workout-settings row. Its signature check stops this unsigned copy at
 * the start of initViews, after the layout is set; the test begins behind it with the rows' handlers, on the rows that
 * initViews would make.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutSettingsActivityTest {

    @After
    public void tearDown() {
        WorkoutPrefs.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its preferences for the whole run
        Settings.INSTANCE.getPreferences().edit().clear().commit();
        SoundSettings.volume = 1.0f;
        VoiceSettings.volume = 1.0f;
        SoundSettings.enabled = true;
        SoundSettings.apply();
    }

    private static WorkoutSettingsActivity open() {
        ActivityController<WorkoutSettingsActivity> controller =
                Robolectric.buildActivity(WorkoutSettingsActivity.class, new MeTab().tap(R.id.me_workout_settings));
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        return controller.get();
    }

    private static ContainerView show(WorkoutSettingsActivity activity, SettingsGroup group) {
        ContainerView container = activity.getBinding().containerView;
        container.rows = new ArrayList<>(List.of(group));
        container.rebuild();
        return container;
    }

    private static void drag(View row, int progress) {
        SeekBar bar = row.findViewById(R.id.seekBarMusic);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void restTimePickedAndFullScreenSwitchedAreStored() {
        WorkoutSettingsActivity activity = open();
        TextSettingItem rest = new TextSettingItem(R.id.me_workout_rest_time);
        new SettingsClickHandler(activity, 1).onRowClick(rest);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4); // +10 s
        assertEquals(10, WorkoutPrefs.INSTANCE.getRestTimeAdjust());
        assertEquals("+10 s", rest.rightText);

        boolean fullScreen = WorkoutPrefs.INSTANCE.isFullScreen();
        SwitchSettingItem full = new SwitchSettingItem(R.id.me_workout_full_screen);
        new SettingsClickHandler(activity, 2).onRowClick(full);
        assertEquals(!fullScreen, WorkoutPrefs.INSTANCE.isFullScreen());
        assertEquals(!fullScreen, full.checked);
    }

    @Test
    public void audioRowsHandTheirSwitchAndVolumeToTheirOnChange() {
        WorkoutSettingsActivity activity = open();
        VolumeTarget music = new VolumeTarget(R.id.me_workout_music); // as initViews makes the audio group
        music.onChange = new MusicVolumeCallback(music);
        VolumeTarget sound = new VolumeTarget(R.id.me_workout_sound_effect);
        sound.enabled = true;
        sound.onChange = new MultiTypeHolder2(25, activity, sound, false);
        SettingsGroup audio = new SettingsGroup();
        audio.rowViewFactory = new SettingsClickHandler(activity, 3);
        audio.addItem(music).addItem(sound);
        ContainerView container = show(activity, audio);

        View soundRow = container.findViewById(R.id.me_workout_sound_effect);
        drag(soundRow, 40);
        ((SwitchCompat) soundRow.findViewById(R.id.switchMusic)).performClick(); // off
        SharedPreferences tts = activity.getSharedPreferences("tts_sp", 0);
        assertEquals(0.4f, tts.getFloat("sound_effect_volume", 1.0f), 0.001f);
        assertTrue(tts.getBoolean("sound_mute", false)); // as the sound settings screen stores it
        assertTrue(SoundSettings.muted);

        View musicRow = container.findViewById(R.id.me_workout_music);
        SwitchCompat musicSwitch = musicRow.findViewById(R.id.switchMusic);
        musicSwitch.setPressed(true);
        musicSwitch.performClick(); // on: its volume bar shows
        drag(musicRow, 70);
        assertTrue(Settings.INSTANCE.isMusicEnabled());
        assertEquals(0.7f, Settings.INSTANCE.getVolume(), 0.001f);

        musicRow.findViewById(R.id.tv_edit).performClick(); // with music on, its switch is hidden: edit opens the music settings
        assertEquals(MusicSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fullScreenRowShowsItsTitle() {
        WorkoutSettingsActivity activity = open();
        SwitchSettingItem full = new SwitchSettingItem(R.id.me_workout_full_screen); // as initViews makes it
        full.titleRes = 2131951694;
        SettingsGroup group = new SettingsGroup();
        group.addItem(full);
        View row = show(activity, group).findViewById(R.id.me_workout_full_screen);
        assertEquals(activity.getString(2131951694), ((TextView) row.findViewById(androidx.work.R.id.title)).getText().toString());
    }

    @Test
    public void voiceAndSoundVolumesAreReadBackOnANewStart() {
        WorkoutSettingsActivity activity = open();
        VoiceSettingItem voice = new VoiceSettingItem(R.id.me_workout_voice_guide); // as initViews makes the audio group
        voice.enabled = true;
        voice.onChange = new VoiceVolumeCallback(voice);
        VolumeTarget sound = new VolumeTarget(R.id.me_workout_sound_effect);
        sound.enabled = true;
        sound.onChange = new MultiTypeHolder2(25, activity, sound, false);
        SettingsGroup audio = new SettingsGroup();
        audio.rowViewFactory = new SettingsClickHandler(activity, 3);
        audio.addItem(voice).addItem(sound);
        ContainerView container = show(activity, audio);
        drag(container.findViewById(R.id.me_workout_voice_guide), 30);
        drag(container.findViewById(R.id.me_workout_sound_effect), 60);

        VoiceSettings.volume = SoundSettings.volume = 1.0f; // a new start
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(0.3f, VoiceSettings.volume, 0.001f);
        assertEquals(0.6f, SoundSettings.volume, 0.001f);
    }
}
