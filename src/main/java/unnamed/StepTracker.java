package unnamed;

import java.util.LinkedList;

/** The accelerometer counter's peak statistics: the window in progress, the finished ones, and the threshold they use. */
public final class StepTracker {
    public static float threshold;
    public static float lastThreshold;
    public static boolean dirty;
    public static StepRecord current;
    public static final LinkedList<StepRecord> records = new LinkedList<>();

    /** Drops the count oldest windows. */
    public static void trim(int count) {
        for (int index = 0; index < count && !records.isEmpty(); index++) {
            records.removeFirst();
        }
    }
}
