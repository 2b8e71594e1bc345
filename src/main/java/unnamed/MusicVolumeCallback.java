package unnamed;

import android.media.SoundPool;

/** The music row of the workout settings: stores the music volume and plays the sample at it. */
public final class MusicVolumeCallback implements SoundSettingsListener {
    public final VolumeTarget item;

    public MusicVolumeCallback(VolumeTarget item) {
        this.item = item;
    }

    @Override
    public void onVolumeChanged(float volume) {
        Settings.volumeDelegate.setValue(Settings.INSTANCE, Settings.delegatedProperties[1], volume);
        item.volume = volume;
        SoundCache.volume = volume;
        SoundCache.play(volume);
    }

    @Override
    public void setMuted(boolean muted) {
        Settings.musicEnabledDelegate.setValue(Settings.INSTANCE, Settings.delegatedProperties[0], !muted);
        item.muted = muted;
    }

    @Override
    public void openWorkoutSettings() {
    }
}
