package unnamed;

import com.zaldadex.workout.data.model.DayProgress;
import com.zaldadex.workout.data.model.WorkoutProgress;

import java.util.Map;

/** A plan workout's day progress as the plan screen keeps it (the saved workout progress, WorkoutProgressStore). */
public final class ProgressTracker {
    private ProgressTracker() {
    }

    /** Forgets the workout's day progress (the plan starts again). */
    public static void reset(long workoutId) {
        Map<Long, WorkoutProgress> all = WorkoutProgressStore.getAllProgress();
        if (all.remove(workoutId) != null) {
            WorkoutProgressStore.saveAll(all);
        }
    }

    /** Saves the day's progress: {@code index} of {@code total} done (a rest day marked done: 1 of 1). */
    public static void update(int day, int index, int total, long workoutId) {
        WorkoutProgressStore.saveProgress(day, index, total, workoutId);
    }

    /** The days of the workout's plan that are left to do (the recent entry's leftDayCount). */
    public static int getCurrentIndex(long workoutId) {
        WorkoutProgress progress = WorkoutProgressStore.getAllProgress().get(workoutId);
        int done = 0;
        if (progress != null) {
            for (DayProgress day : progress.getDayProgress().values()) {
                if (day.getProgress() >= 100) {
                    done++;
                }
            }
        }
        return Math.max(0, PlanIconHelper.getDayCount(workoutId) - done);
    }
}
