package unnamed;

/** A section title row of the plan tab's list (item type 1). */
public final class PlanTitleItem extends ListItemBase {
    public final String title;

    public PlanTitleItem(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
