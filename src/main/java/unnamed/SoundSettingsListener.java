package unnamed;

/** Told of a change on a volume row of the workout settings: its volume (0 to 1), its switch, the start of a drag on its volume bar. */
public interface SoundSettingsListener {
    void onVolumeChanged(float volume);

    void setMuted(boolean muted);

    void openWorkoutSettings();
}
