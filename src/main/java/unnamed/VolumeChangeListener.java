package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/** The music screen's volume bar (kind 0): the volume (0-1) is saved and set on the music player. */
public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;

    public VolumeChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        float volume = progress / 100.0f;
        Settings.volumeDelegate.setValue(Settings.INSTANCE, Settings.properties[1], volume);
        MediaPlayer player = MusicPlayerManager.Companion.getInstance().mediaPlayer;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
