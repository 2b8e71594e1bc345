package unnamed;

import com.zaldadex.workout.data.model.Workout;

/** The result screen's state as its back-press handler reads it (FragmentBackCallback 12): the same record as `workoutInfo`. */
public class ExerciseResultState extends WorkoutState {
    public final Workout workoutInfo;

    public ExerciseResultState(Workout workout, boolean loading, String error) {
        super(workout, loading, error);
        this.workoutInfo = workout;
    }
}
