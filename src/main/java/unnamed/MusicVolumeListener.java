package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/** The music volume bar (kind 1, sound settings screen): stores the volume (0 to 1) and hands it to the playing music. */
public final class MusicVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;

    public MusicVolumeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        float volume = progress / 100.0F;
        Settings.volumeDelegate.setValue(Settings.INSTANCE, Settings.properties[1], volume);
        MusicPlayerManager manager = MusicPlayerManager.instance;
        MediaPlayer player = manager != null ? manager.mediaPlayer : null;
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
