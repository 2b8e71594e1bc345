package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Merged static helpers: Kotlin's compareValues (handed on to the library) and the app's analytics tracker. */
public final class ColorHelper {
    /** The analytics tracker that download events go to (AnalyticsLogger's shared logger). */
    public static Object tracker = AnalyticsLogger.holder;

    private ColorHelper() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
