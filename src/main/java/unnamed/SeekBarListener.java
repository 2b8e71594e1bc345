/*
 * Relays seek bar touches on a volume setting to the owner's SoundSettingsListener. Starting a
 * drag calls openWorkoutSettings, and releasing reports the bar's progress as a fraction. Modes 0
 * and 1 run identical code, and both require the owner to be a VolumeTarget, because each cast to
 * VolumeTarget fails for any other SettingItem.
 */
package unnamed;

import android.content.Context;
import android.widget.SeekBar;

import com.app.widget.setting.base.SettingItem;

import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

  public final int mode;
  /**
   * The setting row whose onChange listener receives the events; it is cast to VolumeTarget
   * whenever mode is 0 or 1.
   */
  public final SettingItem owner;

  public SeekBarListener(int mode, SettingItem owner) {
    this.mode = mode;
    this.owner = owner;
  }

  private void onTargetProgressChanged(SeekBar v, int i, boolean z) {}

  private void onOtherTargetProgressChanged(SeekBar v, int i, boolean z) {}

  private void onVoiceProgressChanged(SeekBar v, int i, boolean z) {}

  @Override
  public final void onProgressChanged(SeekBar v, int i, boolean z) {
    int m = this.mode;
  }

  @Override
  public final void onStartTrackingTouch(SeekBar v) {
    int m = this.mode;
    SettingItem item = this.owner;
    switch (m) {
    case 0: {
      SoundSettingsListener listener = ((VolumeTarget) item).onChange;
      // A null listener means nobody observes the change, so the event is dropped.
      if (listener != null) {
        listener.openWorkoutSettings();
        break;
      }
      break;
    }
    case 1: {
      SoundSettingsListener listener = ((VolumeTarget) item).onChange;
      if (listener != null) {
        listener.openWorkoutSettings();
        break;
      }
      break;
    }
    }
  }

  @Override
  public final void onStopTrackingTouch(SeekBar v) {
    int m = this.mode;
    SettingItem item = this.owner;
    int zero = 0;
    switch (m) {
    case 0: {
      // Progress is read as a percentage, so 75 becomes 0.75f; a null SeekBar reports 0.0f.
      float fraction = (v != null ? v.getProgress() : zero) / 100.0F;
      SoundSettingsListener listener = ((VolumeTarget) item).onChange;
      if (listener != null) {
        listener.onVolumeChanged(fraction);
        break;
      }
      break;
    }
    case 1: {
      float fraction = (v != null ? v.getProgress() : zero) / 100.0F;
      SoundSettingsListener listener = ((VolumeTarget) item).onChange;
      if (listener != null) {
        listener.onVolumeChanged(fraction);
        break;
      }
      break;
    }
    }
  }
}
