package unnamed;

import com.zaldadex.workout.data.model.DayProgress;
import com.zaldadex.workout.data.model.WorkoutProgress;

import java.util.Map;

/**
 * A plan's progress as its screens ask for it (the plan menu hides "reset" at 0; the plan tab resets it), read from and
 * cleared in the saved workout progress (WorkoutProgressStore, keyed by the plan's id).
 */
public final class PlanProgressStore {
    private PlanProgressStore() {
    }

    /** The number of the plan's days done in full (100%). */
    public static int getProgress(int level, long planId) {
        WorkoutProgress progress = WorkoutProgressStore.getAllProgress().get(planId);
        if (progress == null) {
            return 0;
        }
        int done = 0;
        for (DayProgress day : progress.getDayProgress().values()) {
            if (day.getProgress() >= 100) {
                done++;
            }
        }
        return done;
    }

    /** Forgets all the plan's day progress. */
    public static void reset(long planId) {
        Map<Long, WorkoutProgress> all = WorkoutProgressStore.getAllProgress();
        if (all.remove(planId) != null) {
            WorkoutProgressStore.saveAll(all);
        }
    }
}
