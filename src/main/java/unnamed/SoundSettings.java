package unnamed;

/**
 * The sound effects' state that the screens share while the app runs: their volume and whether they play.
 * The settings screen writes `enabled`; `apply` hands it on to `muted`, which the others read.
 */
public final class SoundSettings {
    public static float volume = 1.0f;
    public static boolean enabled = true;
    public static boolean muted;

    private SoundSettings() {
    }

    public static void apply() {
        muted = !enabled;
    }

    public static boolean isAllSoundMuted() {
        return muted;
    }
}
