package unnamed;

/** Told by a volume row's seek bar: the user starts dragging it, and the volume (0 to 1) where they let it go. */
public interface VolumeListener {
    void onTrackingStarted();

    void onVolumeChanged(float volume);
}
