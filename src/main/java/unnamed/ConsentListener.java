package unnamed;

/**
 * The listener a consent step may leave in {@link ConsentManager#listener}, told when the step ends; no file sets one,
 * so the main screen's calls find none to tell (its startup coroutine then goes on by itself).
 */
public final class ConsentListener {
    private ConsentListener() {
    }

    public static void onFinished() {
        AdSessionState.log("consent finished");
    }
}
