package unnamed;

import com.zaldadex.workout.data.model.RecentWorkout;

/**
 * The workout records (HistoryDataSource's database) as the workout screen's save writes them: the finished workout
 * (through `database.dao`) and the recently done workout list.
 */
public final class WorkoutRepository {
    public static final LoaderBuilder database = AppHolder.app != null ? new LoaderBuilder(HistoryDataSource.getSession().getWorkoutDao()) : null;

    private WorkoutRepository() {
    }

    public static void addRecent(RecentWorkout recent) {
        HistoryDataSource.getSession().getRecentWorkoutDao().insertOrReplace(recent);
    }
}
