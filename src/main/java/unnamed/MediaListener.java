package unnamed;

/** Told when the user changes a sound setting row: its volume, or its sound switched on or off. */
public interface MediaListener {
    void onVolumeChanged(float volume);

    void onSoundToggled(boolean enabled);
}
