package unnamed;

import android.widget.SeekBar;

import evbevex.workoutplanner.weightloss.feature.doaction.SoundSettingActivity;

/** Volume bars of the sound settings screen (0 to 100): 0 sets the sound effects' volume, 1 the voice guidance's. */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SoundSettingActivity activity;
    public final int kind;

    public VolumeSeekListener(SoundSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (kind == 0) {
            SoundSettings.volume = progress / 100.0F;
        } else {
            VoiceSettings.volume = progress / 100.0F;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
