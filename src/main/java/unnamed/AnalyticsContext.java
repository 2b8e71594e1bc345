package unnamed;

// The analytics context a workout page logs its events with (WorkoutInstructionActivity.getPlanData): the workout, day
// and level.
public final class AnalyticsContext {
    public final long workoutId;
    public final int day;
    public final int level;

    public AnalyticsContext(long workoutId, int day, int level) {
        this.workoutId = workoutId;
        this.day = day;
        this.level = level;
    }

    @Override
    public String toString() {
        return workoutId + "_" + day + "_" + level;
    }
}
