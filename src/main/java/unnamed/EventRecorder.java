package unnamed;

/** The recorder of the workout screen's first-time events (AnalyticsLogger.eventOnce keeps which were sent). */
public final class EventRecorder {
}
