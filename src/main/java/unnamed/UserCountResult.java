package unnamed;

/**
 * How many users did workouts on a day, as the workout-count server reports it (the progress tips and the plan
 * screen read it; WorkoutTask keeps count and total as the local figures).
 */
public final class UserCountResult {
    public final long date;
    public final int count;
    public final int total;
    public final int totalCount;

    public UserCountResult(long date, int count, int total) {
        this.date = date;
        this.count = count;
        this.total = total;
        this.totalCount = total;
    }
}
