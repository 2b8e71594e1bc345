package evbevex.workoutplanner.weightloss.feature.doaction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evbevex.workoutplanner.weightloss.App;

import unnamed.MenuPresenter;
import unnamed.SoundSettings;
import unnamed.SoundSettingsBinding;

/** The workout's sound settings, opened as the exercise page's sound button opens them: each switch is stored. */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingActivityTest {

    @Test
    public void turningVoiceAndSoundsOffIsStoredAndGreysTheirControls() {
        Context context = RuntimeEnvironment.getApplication();
        SoundSettingActivity activity = Robolectric.buildActivity(SoundSettingActivity.class,
                new Intent(context, SoundSettingActivity.class)).setup().get();
        SoundSettingsBinding binding = activity.getBinding();
        assertTrue(binding.switchVoice.isChecked());
        assertTrue(binding.switchSound.isChecked());

        binding.switchVoice.performClick();
        binding.switchSound.performClick();

        SharedPreferences tts = context.getSharedPreferences("tts_sp", 0);
        assertTrue(tts.getBoolean("voice_mute", false));
        assertTrue(MenuPresenter.isMuted());
        assertTrue(tts.getBoolean("sound_mute", false));
        assertFalse(binding.switchVoiceTips.isEnabled());
        assertFalse(binding.sbVoiceVolume.isEnabled());
        assertFalse(binding.sbSoundVolume.isEnabled());

        binding.switchVoice.performClick(); // back on: the voice tips can be chosen again
        assertFalse(tts.getBoolean("voice_mute", true));
        assertTrue(binding.switchVoiceTips.isEnabled());
        assertTrue(binding.sbVoiceVolume.isEnabled());
    }

    @Test
    public void soundsSwitchedOffStayOffWhenTheAppStartsAgain() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("tts_sp", 0).edit().putBoolean("sound_mute", true).commit();
        app.onCreate();
        try {
            SoundSettingActivity activity = Robolectric.buildActivity(SoundSettingActivity.class,
                    new Intent(app, SoundSettingActivity.class)).setup().get();
            assertFalse(activity.getBinding().switchSound.isChecked());
            assertFalse(activity.getBinding().sbSoundVolume.isEnabled());
        } finally {
            SoundSettings.muted = false;
            SoundSettings.enabled = true;
        }
    }
}
