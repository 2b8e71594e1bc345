package unnamed;

/** A stage of a plan (its tags): the first and last day it spans; the plan card shows "first-last" days. */
public final class PlanItemEntry {
    public final int first;
    public final int last;

    public PlanItemEntry(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
