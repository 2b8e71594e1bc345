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
}
