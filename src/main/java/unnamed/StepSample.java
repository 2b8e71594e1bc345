package unnamed;

/** Steps counted within one second (timeSec), with the walking time they took. */
public final class StepSample {
    public int steps;
    public int durationMs;
    public int timeSec;
    public int sampleCount = 1;

    public StepSample(int steps, int durationMs, int timeSec) {
        this.steps = steps;
        this.durationMs = durationMs;
        this.timeSec = timeSec;
    }
}
