package unnamed;

/** A plan card row of the plan tab's list (item type 0): the plan it shows. */
public final class PlanCardItem extends ListItemBase {
    public final PlanSnapshot plan;

    public PlanCardItem(PlanSnapshot plan) {
        this.plan = plan;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
