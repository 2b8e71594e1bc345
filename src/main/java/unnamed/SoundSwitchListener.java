/*
 * Handles the sound-settings switches of SoundSettingActivity: switchId 0 treats the switch as the
 * voice toggle, and any other id treats it as the sound-effects toggle. Each change saves the
 * inverse of the checked state as a mute flag in TTSPreferences, then enables or disables the
 * matching controls on the activity.
 */
package unnamed;

import android.widget.CompoundButton;

import evbevex.workoutplanner.weightloss.feature.doaction.SoundSettingActivity;

import kotlin.reflect.KProperty;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int switchId;
   public final SoundSettingActivity activity;

   public SoundSwitchListener(SoundSettingActivity activity, int switchId) {
      this.switchId = switchId;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      switch(this.switchId) {
      case 0: {
         KProperty[] properties = SoundSettingActivity.delegatedProperties;
         // Throws NullPointerException when buttonView is null, before any preference is written.
         buttonView.getClass();
         com.speech.lib.tts.TTSPreferences prefs = com.speech.lib.tts.TTSPreferences.INSTANCE;
         prefs.putBoolean(prefs.getPreferences(), "voice_mute", !isChecked);
         // Turning voice on makes the voice-tips switch enabled and fully opaque again, with its
         // checked state taken from ActionSettings.tipsEnabled; turning voice off unchecks it and
         // dims it to half opacity.
         if (isChecked) {
            this.activity.enableMusicControls();
            this.activity.getBinding().switchVoiceTips.setEnabled(true);
            this.activity.getBinding().switchVoiceTips.setAlpha(1.0F);
            this.activity.getBinding().switchVoiceTips.setChecked(ActionSettings.tipsEnabled);
         } else {
            this.activity.getBinding().switchVoiceTips.setEnabled(false);
            this.activity.getBinding().switchVoiceTips.setChecked(false);
            this.activity.getBinding().switchVoiceTips.setAlpha(0.5F);
            this.activity.disableMusicControls();
         }
         return;
      }
      default: {
         KProperty[] properties = SoundSettingActivity.delegatedProperties;
         buttonView.getClass();
         // The static SoundSettings.muted flag and the saved sound_mute value both get the inverse
         // of isChecked, so an unchecked switch means muted.
         boolean muted = SoundSettings.muted = !isChecked;
         com.speech.lib.tts.TTSPreferences prefs = com.speech.lib.tts.TTSPreferences.INSTANCE;
         prefs.putBoolean(prefs.getPreferences(), "sound_mute", muted);
         if (!isChecked) {
            SoundEffects.stop(this.activity);
            this.activity.disableSoundControls();
         } else {
            this.activity.enableSoundControls();
         }
         return;
      }
      }
   }
}
