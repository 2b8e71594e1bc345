package unnamed;

/** The header row of the workout result list (ResultAdapter, item type 1). */
public final class HeaderRow extends BaseRow {
    public String title;

    @Override
    public int getItemType() {
        return 1;
    }
}
