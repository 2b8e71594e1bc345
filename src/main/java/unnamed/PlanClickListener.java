package unnamed;

/** What the plan tab's lists tell when a plan card or an in-progress plan's banner is tapped (the plan opens). */
public interface PlanClickListener {
    void onPlanClick(PlanSnapshot plan);

    /** The tab the lists are shown in (the plan tab), or null. */
    default Object getHost() {
        return null;
    }
}
