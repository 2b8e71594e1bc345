package unnamed;

import androidx.core.util.action.ActionManagerKt;

import com.cylalor.workouthelper.vo.WorkoutVo;

/**
 * The workout of all exercises that the edit and replace screens pick from (EditWorkoutActivity,
 * ReplaceExerciseActivity, ActionSelectViewModel look actions up in it by id): ActionManager's all-native workout.
 */
public final class WorkScheduler {
    public static final WorkScheduler INSTANCE = new WorkScheduler();
    public static final WorkScheduler instance = INSTANCE;

    private WorkScheduler() {
    }

    private WorkoutVo workout;

    public WorkoutVo getWorkout() {
        if (workout == null) {
            workout = ActionManagerKt.loadWorkoutVoForAllNative(100000L, 0);
        }
        return workout;
    }

    public WorkoutVo currentWorkout() {
        return getWorkout();
    }

    /** The all-exercises workout as the template that a day's actions are copied onto (WorkoutInstructionActivity). */
    public WorkoutVo getTemplate() {
        return getWorkout();
    }

    /** Loads the all-exercises workout again (after its resources changed). */
    public static void refresh(WorkScheduler scheduler) {
        scheduler.workout = null;
    }
}
