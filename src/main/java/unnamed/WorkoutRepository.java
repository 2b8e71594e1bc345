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

    /** The recently done entry of the plan (any level of it), else null (the plan screen's restart clears its day). */
    public static RecentWorkout getRecentWorkout(long planId) {
        long plan = CollectorHandle.getPlanId(planId);
        RecentWorkout found = null;
        for (Object item : HistoryDataSource.getSession().getRecentWorkoutDao().loadAll()) {
            RecentWorkout recent = (RecentWorkout) item;
            Long id = recent.getWorkoutId();
            if (id == null || recent.getIsDeleted() || CollectorHandle.getPlanId(id) != plan) {
                continue;
            }
            if (found == null || lastTime(recent) > lastTime(found)) {
                found = recent;
            }
        }
        return found;
    }

    private static long lastTime(RecentWorkout recent) {
        return recent.getLastTime() != null ? recent.getLastTime() : 0L;
    }

    public static void saveRecentWorkout(RecentWorkout recent) {
        addRecent(recent);
    }

    /** The number of workouts recorded (not deleted): the daily workouts chart draws its empty month when none. */
    public static long hasWorkouts() {
        return HistoryDataSource.workoutsSince(0L).size();
    }

    /** The month from monthStart a day at a time: each day's workouts totals (the daily workouts chart's minutes). */
    public static java.util.ArrayList<com.zaldadex.workout.data.model.WorkoutsInfo> getWorkoutsSince(long monthStart) {
        java.util.ArrayList<com.zaldadex.workout.data.model.WorkoutsInfo> days = new java.util.ArrayList<>();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(monthStart);
        int count = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < count; i++) {
            long start = calendar.getTimeInMillis();
            calendar.add(java.util.Calendar.DAY_OF_YEAR, 1);
            days.add(HistoryDataSource.getWorkoutsInfo(start, calendar.getTimeInMillis() - 1));
        }
        return days;
    }
}
