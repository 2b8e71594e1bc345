package unnamed;

/** Statistics events (name and value). No analytics service is built here: each event goes to the log. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String event, String value) {
        AnalyticsLogger.logEvent(event, value);
    }
}
