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

    /**
     * Opens the difficulty question for a workout's day (the adjust-difficulty part's AdjustDiffAskActivity, which reads
     * the workout as "workout_id"; the day's loaded workouts stay with the caller).
     */
    public static void start(android.app.Activity activity, int workoutId, int day, java.util.ArrayList workouts) {
        android.content.Intent intent = new android.content.Intent(activity, com.zaldadex.adjustdifficult.ui.AdjustDiffAskActivity.class);
        intent.putExtra("workout_id", workoutId);
        activity.startActivity(intent);
    }

    /** Loads the all-exercises workout again (after its resources changed). */
    public static void refresh(WorkScheduler scheduler) {
        scheduler.workout = null;
    }
}
