package unnamed;

/** A batch of steps with its duration, checked against a walking pace; source is the event it came from, or null. */
public final class StepResult {
    public long steps;
    public long durationMs;
    public final Object source;

    public StepResult(long steps, long durationMs, Object source) {
        this.steps = steps;
        this.durationMs = durationMs;
        this.source = source;
    }
}
