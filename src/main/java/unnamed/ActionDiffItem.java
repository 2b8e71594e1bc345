package unnamed;

/** A row of the difficulty preview's loader (WorkoutSuspendLambda kind 0): the exercise at one position before and after the change. */
public final class ActionDiffItem {
    public final ActionItem before;
    public final ActionItem after;

    public ActionDiffItem(ActionItem before, ActionItem after) {
        this.before = before;
        this.after = after;
    }
}
