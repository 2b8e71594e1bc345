package unnamed;

/** A replacement that the plan data suggests for an action (source → target, lower priority first). */
public final class PlanEntry {
    public final int sourceId;
    public final int targetId;
    public final int priority;

    public PlanEntry(int sourceId, int targetId, int priority) {
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.priority = priority;
    }
}
