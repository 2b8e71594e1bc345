package unnamed;

/** The music settings as the music row reads them: the same stored settings as {@link Settings}. */
public final class MusicPrefs {
    public static final Settings INSTANCE = Settings.INSTANCE;

    private MusicPrefs() {
    }
}
