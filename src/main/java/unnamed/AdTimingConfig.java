package unnamed;

import android.content.Context;

/**
 * Timing of the full-screen ads. No remote configuration is served here, so each value is its
 * default: a loaded ad is kept and another load waits for half an hour.
 */
public final class AdTimingConfig {
    /** The rate prompt's fallback store link (the result screen reads it; none is configured). */
    public static String fallbackUrl = "";

    private static final long DEFAULT_INTERVAL = 30 * 60 * 1000L;

    private AdTimingConfig() {
    }

    /** How long after a load another load waits. */
    public static long getCooldownMillis(Context context) {
        return DEFAULT_INTERVAL;
    }

    /** How long a loaded ad stays fit to show. */
    public static long getExpiryMillis(Context context) {
        return DEFAULT_INTERVAL;
    }

    public static long getShowExpiry(Context context) {
        return DEFAULT_INTERVAL;
    }

    /** After how long a loaded ad is replaced by a new load. */
    public static long getReloadInterval(Context context) {
        return DEFAULT_INTERVAL;
    }

    public static long getAdReloadInterval(Context context) {
        return DEFAULT_INTERVAL;
    }
}
