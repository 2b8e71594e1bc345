package unnamed;

import com.zaldadex.workout.data.model.RecentWorkout;

/** The recent workouts table (HistoryDataSource): the row of one workout id, or null. */
public final class RecentWorkoutStore {
    private RecentWorkoutStore() {
    }

    public static RecentWorkout find(long workoutId) {
        try {
            return (RecentWorkout) HistoryDataSource.getSession().getRecentWorkoutDao().load(workoutId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
