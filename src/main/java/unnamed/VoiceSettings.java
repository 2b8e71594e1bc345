package unnamed;

/** The voice guidance's state that the screens share while the app runs: its volume and whether it speaks. */
public final class VoiceSettings {
    public static float volume = 1.0f;
    public static boolean muted;

    private VoiceSettings() {
    }

    public static boolean isMuted() {
        return muted;
    }
}
