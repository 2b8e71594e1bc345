package unnamed;

/** The course recommendation list's blank space row. */
public final class EmptyItem extends CourseListItem {
    public EmptyItem() {
        super(0);
    }
}
