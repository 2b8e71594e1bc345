package unnamed;

/** A recommended course: its card, the level it is shown at and whether it is the section's last (no divider). */
public final class CourseItem extends CourseListItem {
    public final CourseCard card;
    public final int level;
    public final boolean isLast;

    public CourseItem(CourseCard card, int level, boolean isLast) {
        super(2);
        this.card = card;
        this.level = level;
        this.isLast = isLast;
    }
}
