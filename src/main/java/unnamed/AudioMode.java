package unnamed;

/** The phrases a workout's voice audio is fetched for: by default the exercise names with their tips. */
public final class AudioMode {
    public static final SpeechMode DEFAULT = SpeechMode.WITH_NAMES;

    private AudioMode() {
    }
}
