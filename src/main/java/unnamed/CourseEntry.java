package unnamed;

/** A workout of a recommended course: its id and its length in seconds. */
public final class CourseEntry {
    public final long id;
    public final int duration;

    public CourseEntry(long id, int duration) {
        this.id = id;
        this.duration = duration;
    }
}
