package unnamed;

/** A debug note in the course recommendation list: a title and its content. */
public final class DebugItem extends CourseListItem {
    public final String title;
    public final String content;

    public DebugItem(String title, String content) {
        super(3);
        this.title = title;
        this.content = content;
    }
}
