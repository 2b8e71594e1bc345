package unnamed;

/** How a placement's native ads are drawn (PlanStatusHelper.parseAdUnits): the layout of the ad view, 0 the default. */
public final class ExceptionEventPolicy {
    public final int layoutId;

    public ExceptionEventPolicy(int layoutId) {
        this.layoutId = layoutId;
    }
}
