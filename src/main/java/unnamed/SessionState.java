package unnamed;

/** Whether the main screen's session runs (it ends when the main screen is reset and finished). */
public final class SessionState {
    public static boolean isRunning;

    private SessionState() {
    }
}
