package unnamed;

/** The guide premium page: the user picked a subscription (its SKU). */
public final class SelectPlanEvent {
    public final String planType;

    public SelectPlanEvent(String planType) {
        this.planType = planType;
    }
}
