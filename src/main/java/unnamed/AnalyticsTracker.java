package unnamed;

/** The shared analytics tracker that events are sent through (see {@link AnalyticsLogger}). */
public final class AnalyticsTracker {
    public static final Companion Companion = new Companion();
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public AnalyticsTracker getInstance() {
            return INSTANCE;
        }
    }
}
