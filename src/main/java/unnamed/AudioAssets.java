package unnamed;

/** The downloaded voice audio of the workouts (its folder: AppHelper2.listAudioFiles; its files: AudioFiles). */
public final class AudioAssets {
    public static final AudioAssets INSTANCE = new AudioAssets();

    private AudioAssets() {
    }
}
