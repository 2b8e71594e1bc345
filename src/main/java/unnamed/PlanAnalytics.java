package unnamed;

/** The plan events' analytics holder (AnalyticsLogger's). */
public final class PlanAnalytics {
    public static final AnalyticsHolder holder = AnalyticsLogger.holder;

    private PlanAnalytics() {
    }
}
