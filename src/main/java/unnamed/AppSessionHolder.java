package unnamed;

/** The analytics session that screens log their events under (AnalyticsLogger.logEventFull's first argument; one per process). */
public final class AppSessionHolder {
    public static final Companion Companion = new Companion();

    private static final AppSessionHolder CURRENT = new AppSessionHolder();

    public static final class Companion {
        public AppSessionHolder current() {
            return CURRENT;
        }
    }
}
