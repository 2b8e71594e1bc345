package unnamed;

/** Statistics of the accelerometer's peaks in a window of about 3 s: running averages and counts per kind of peak. */
public final class StepRecord {
    public long startTime;
    public float amplitude;
    public float threshold;
    public int steps;
    public int durationMs;
    public float stepAvg;
    public int stepAvgCount;
    public int incompleteCount;
    public float overAvg;
    public int overCount;
    public float fastAvg;
    public int fastCount;
    public int tooFastCount;
    public float irregularAvg;
    public int irregularCount;
    public float smallAvg;
    public int smallCount;

    @Override
    public String toString() {
        return "th " + threshold + " steps " + steps + " avg " + stepAvg + "/" + stepAvgCount + " incomplete " + incompleteCount
                + " over " + overAvg + "/" + overCount + " fast " + fastAvg + "/" + fastCount + " tooFast " + tooFastCount
                + " irregular " + irregularAvg + "/" + irregularCount + " small " + smallAvg + "/" + smallCount;
    }
}
