package unnamed;

/**
 * The guide's plan screen state (as NewUserGuidePlanActivity and CoroutineTask 24 read it): the card's data, how
 * many body parts the plan trains (count) and when it was made (timestamp); the screen hands the last two to the main
 * screen.
 */
public final class PlanUiState {
    public final int count;
    public final long timestamp;
    public final GuidePlanData planData;

    public PlanUiState(int count, long timestamp, GuidePlanData planData) {
        this.count = count;
        this.timestamp = timestamp;
        this.planData = planData;
    }
}
