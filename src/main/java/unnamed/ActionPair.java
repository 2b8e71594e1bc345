package unnamed;

/** A selection change of the exercise picker: the action now picked and the one picked before (null if none). */
public final class ActionPair {
    public final int actionId;
    public final Integer previousId;

    public ActionPair(int actionId, Integer previousId) {
        this.actionId = actionId;
        this.previousId = previousId;
    }
}
