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
         KProperty[] properties = SoundSettingActivity.properties;
         buttonView.getClass();
         AdjustDiffHelper prefs = AdjustDiffHelper.INSTANCE;
         prefs.saveBoolean(prefs.getTtsPrefs(), "voice_mute", !isChecked);
         if (isChecked) {
            this.activity.enableVoiceControls();
            this.activity.getBinding().dependentSwitch.setEnabled(true);
            this.activity.getBinding().dependentSwitch.setAlpha(1.0F);
            this.activity.getBinding().dependentSwitch.setChecked(SwitchPrefs.INSTANCE.isDependentSwitchOn());
         } else {
            this.activity.getBinding().dependentSwitch.setEnabled(false);
            this.activity.getBinding().dependentSwitch.setChecked(false);
            this.activity.getBinding().dependentSwitch.setAlpha(0.5F);
            this.activity.disableVoiceControls();
         }
         return;
      }
      default: {
         KProperty[] properties = SoundSettingActivity.properties;
         buttonView.getClass();
         boolean muted = SoundConfig.isMuted = !isChecked;
         AdjustDiffHelper prefs = AdjustDiffHelper.INSTANCE;
         prefs.saveBoolean(prefs.getTtsPrefs(), "sound_mute", muted);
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
