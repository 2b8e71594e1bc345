package unnamed;

/** The app settings as the replace-exercise rows read them: the player mode (AppState's mode). */
public final class AppPreferences {
    public static final AppPreferences settings = new AppPreferences();

    private AppPreferences() {
    }

    public int getPlayerMode() {
        return AppState.INSTANCE.getMode();
    }
}
