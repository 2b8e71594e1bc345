package unnamed;

/** A plan as AdManager.getPlanName reads it: its name. */
public final class PlanInfo {
    public final long id;
    public final String name;

    public PlanInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
