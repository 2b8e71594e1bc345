package unnamed;

/**
 * A replacement of one exercise of a workout's day and level (level below 0: every level) by the first or the second
 * action of the entry, each with its time (WorkoutActionHelper reads them from a bundled JSON asset).
 */
public final class WorkoutActionEntry {
    public int workoutId;
    public int day;
    public int level;
    public int firstActionId;
    public int firstActionTime;
    public int secondActionId;
    public int secondActionTime;
}
