package unnamed;

import com.zaldadex.workout.data.model.WeekCaloriesInfo;
import com.zaldadex.workout.data.model.WeekWorkoutsInfo;
import com.zaldadex.workout.data.model.Workout;
import com.zaldadex.workout.data.model.WorkoutsInfo;
import com.zaldadex.workout.db.DaoMaster;
import com.zaldadex.workout.db.DaoSession;
import com.zaldadex.workout.db.RecentWorkoutDao;
import com.zaldadex.workout.data.model.RecentWorkout;
import com.zaldadex.workout.db.WorkoutDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The workout records (greenDAO, database "workouts.db", opened once) as the daily screens read them: the workouts
 * since a time, a time range's totals, and the weeks of the workouts summary and of the calories history, newest first,
 * a page at a time.
 */
public final class HistoryDataSource {
    public static final int PAGE_SIZE = 5;
    public static DaoSession dataSource;

    private HistoryDataSource() {
    }

    public static synchronized DaoSession getSession() {
        if (dataSource == null) {
            dataSource = new DaoMaster(new DaoMaster.OpenHelper(AppHolder.app, "workouts.db").getWritableDb()).newSession();
        }
        return dataSource;
    }

    /** The workouts (not deleted) that ended in [start, end], newest first. */
    public static List<Workout> workoutsBetween(long start, long end) {
        return getSession().getWorkoutDao().queryBuilder()
                .where(WorkoutDao.Properties.IsDeleted.eq(false), WorkoutDao.Properties.EndTime.between(start, end))
                .orderDesc(WorkoutDao.Properties.EndTime).list();
    }

    /** The oldest workout (not deleted), or null when there is none. */
    public static Workout firstWorkout() {
        List<Workout> oldest = getSession().getWorkoutDao().queryBuilder().where(WorkoutDao.Properties.IsDeleted.eq(false))
                .orderAsc(WorkoutDao.Properties.EndTime).limit(1).list();
        return oldest.isEmpty() ? null : oldest.get(0);
    }

    /** Marks the workout deleted (it stays in the table, so a sync can tell), with the time of the change. */
    public static void deleteWorkout(Workout workout) {
        workout.setIsDeleted(true);
        workout.setUpdateTime(System.currentTimeMillis());
        getSession().getWorkoutDao().update(workout);
    }

    /** The recent workouts that are not deleted, the last done first (the recent page, the level dialog). */
    @SuppressWarnings("unchecked")
    public static ArrayList<RecentWorkout> getRecentWorkouts() {
        return new ArrayList<RecentWorkout>(getSession().getRecentWorkoutDao().queryBuilder()
                .where(RecentWorkoutDao.Properties.IsDeleted.eq(false))
                .orderDesc(RecentWorkoutDao.Properties.LastTime).list());
    }

    public static List<Workout> workoutsSince(long time) {
        return workoutsBetween(time, Long.MAX_VALUE);
    }

    /** Count, calories and time (exercise + rest, seconds) of the workouts that ended in [start, end]. */
    public static WorkoutsInfo getWorkoutsInfo(long start, long end) {
        WorkoutsInfo info = new WorkoutsInfo(start, end, 0, 0.0, 0);
        for (Workout workout : workoutsBetween(start, end)) {
            info.setCount(info.getCount() + 1);
            info.setCalories(info.getCalories() + workout.getCalories());
            info.setTime(info.getTime() + workout.getExerciseTime() + workout.getRestTime());
        }
        return info;
    }

    /**
     * The next page of the summary: up to PAGE_SIZE weeks that hold workouts, before the given week (none: from this
     * week on back; weeks run Sunday to Saturday, as the week charts draw them). A week whose month differs from the week shown above it carries the month as its title.
     */
    public static List<WeekWorkoutsInfo> getNextWeeks(WeekWorkoutsInfo last) {
        ArrayList<WeekWorkoutsInfo> weeks = new ArrayList<>();
        Workout oldest = firstWorkout();
        if (oldest == null) {
            return weeks;
        }
        Calendar week = Calendar.getInstance();
        week.setTimeInMillis(last == null ? System.currentTimeMillis() : last.getWorkoutsInfo().getStartTime() - 1);
        week.setFirstDayOfWeek(Calendar.SUNDAY);
        week.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        week.set(Calendar.HOUR_OF_DAY, 0);
        week.set(Calendar.MINUTE, 0);
        week.set(Calendar.SECOND, 0);
        week.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        String shownMonth = last == null ? "" : monthFormat.format(last.getWorkoutsInfo().getStartTime());
        while (weeks.size() < PAGE_SIZE && week.getTimeInMillis() + 7 * 86400000L > oldest.getEndTime()) {
            long start = week.getTimeInMillis();
            week.add(Calendar.DAY_OF_YEAR, 7);
            long end = week.getTimeInMillis() - 1;
            week.add(Calendar.DAY_OF_YEAR, -14);
            WorkoutsInfo total = getWorkoutsInfo(start, end);
            if (total.getCount() == 0) {
                continue;
            }
            ArrayList<WorkoutsInfo> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                days.add(getWorkoutsInfo(start + i * 86400000L, start + (i + 1) * 86400000L - 1));
            }
            String month = monthFormat.format(start);
            Calendar monthStart = Calendar.getInstance();
            monthStart.setTimeInMillis(start);
            monthStart.set(Calendar.DAY_OF_MONTH, 1);
            weeks.add(new WeekWorkoutsInfo(monthStart.getTimeInMillis(), month.equals(shownMonth) ? "" : month, total,
                    workoutsBetween(start, end), days));
            shownMonth = month;
        }
        return weeks;
    }

    /** The calories history's next page: the weeks of getNextWeeks with each day's workout calories (no step calories here). */
    public static List<WeekCaloriesInfo> getCaloriesWeeks(WeekCaloriesInfo last) {
        WeekWorkoutsInfo from = last == null ? null : new WeekWorkoutsInfo(last.getMonthStartTime(), last.getYearMonth(), last.getWorkoutsInfo());
        ArrayList<WeekCaloriesInfo> weeks = new ArrayList<>();
        for (WeekWorkoutsInfo week : getNextWeeks(from)) {
            weeks.add(new WeekCaloriesInfo(week.getMonthStartTime(), week.getYearMonth(), week.getWorkoutsInfo(), week.getDaysWorkoutsInfo()));
        }
        return weeks;
    }
}
