package unnamed;

/**
 * What the main screen's once-a-day dialog checks first (MainStartupCoroutine: a state other than 0 skips the
 * dialog): the number of dialogs this process already showed; nothing else counts them, so it stays 0.
 */
public final class AppSession {
    public static int state;

    private AppSession() {
    }

    public static int getState() {
        return state;
    }
}
