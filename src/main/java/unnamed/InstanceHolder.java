package unnamed;

import kotlin.Lazy;

/** A shared instance made on first use (AnalyticsHolder). */
public interface InstanceHolder extends Lazy {
}
