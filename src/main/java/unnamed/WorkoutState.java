package unnamed;

import com.zaldadex.workout.data.model.Workout;

import java.io.Serializable;

/**
 * The workout result screen's state (ExerciseResultActivity): the finished workout's record, whether it is still
 * being loaded and the load's error (its LoadingFilter/ErrorFilter watch those two).
 */
public class WorkoutState implements Serializable {
    public final Workout workout;
    public final boolean loading;
    public final String error;

    public WorkoutState(Workout workout, boolean loading, String error) {
        this.workout = workout;
        this.loading = loading;
        this.error = error;
    }

    /**
     * A copy with the workout replaced unless bit 0 of {@code mask} is set, and the error unless bit 1 is (ActionDispatcher
     * 15: the home widget's workout). The widget's three flags are not part of this state.
     */
    public static WorkoutState copyWith$default(WorkoutState state, Workout workout, String error, boolean first,
            boolean second, boolean third, int mask) {
        return new WorkoutState((mask & 1) != 0 ? state.workout : workout, state.loading, (mask & 2) != 0 ? state.error : error);
    }
}
