package unnamed;

/** Told when the music row shows music on or off (its switch, or the stored setting when the row is drawn). */
public interface MusicSwitchCallback {
    void onSwitchChanged(boolean enabled);
}
