package unnamed;

/** The user's play-mode choice (0 and 1: the animated modes, else the 2D one), as PrefsStore keeps it. */
public final class UserPrefs {
    public static final UserPrefs INSTANCE = new UserPrefs();

    private UserPrefs() {
    }

    public int getMode() {
        return PrefsStore.INSTANCE.getPlayMode();
    }
}
