package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the analytics tracker that a screen's lazy holder hands out (kind 1: the shared tracker). */
public final class TrackerFactory implements Function0<AnalyticsTracker> {
    public final int kind;

    public TrackerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public AnalyticsTracker invoke() {
        return AnalyticsTracker.Companion.getInstance();
    }
}
