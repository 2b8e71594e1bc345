package unnamed;

import com.zaldadex.workout.data.model.DayProgress;
import com.zaldadex.workout.data.model.WorkoutProgress;

/**
 * A plan's progress as the workout record's save logs it: a day's percent (WorkoutUtils.getProgress) and the plan's,
 * the share of its days that are done (of 30, the days a plan has: ExerciseActivity preloads up to day 29).
 */
public final class ProgressCalculator {
    private ProgressCalculator() {
    }

    public static int dayProgress(int day, int level, long workoutId) {
        return WorkoutUtils.getProgress(day, level, workoutId);
    }

    public static float planProgress(int level, long workoutId) {
        WorkoutProgress progress = WorkoutProgressStore.getAllProgress().get(CollectorHandle.toRecordId(level, workoutId));
        if (progress == null) {
            return 0.0f;
        }
        int done = 0;
        for (DayProgress day : progress.getDayProgress().values()) {
            if (day.getProgress() >= 100) {
                done++;
            }
        }
        return done * 100.0f / 30;
    }

    // The instruction screens' names: a day's percent (day, level, workout) and a plan's percent (level, plan).
    public static int getDayProgress(int day, int level, long workoutId) {
        return dayProgress(day, level, workoutId);
    }

    public static int getProgress(int day, int level, long workoutId) {
        return dayProgress(day, level, workoutId);
    }

    /** The in-progress plan card's bar: the plan's percent done at the level. */
    public static int progressFor(int level, long planId) {
        return getProgress(level, planId);
    }

    public static int getProgress(int level, long planId) {
        return (int) planProgress(level, planId);
    }
}
