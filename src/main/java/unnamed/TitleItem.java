package unnamed;

/** The course recommendation list's section title row. */
public final class TitleItem extends CourseListItem {
    public final String title;

    public TitleItem(String title) {
        super(1);
        this.title = title;
    }
}
