package unnamed;

import com.zaldadex.workout.data.model.Workout;

/**
 * The state of the workout view model (WorkoutViewModel: the level picker, the result screen): the workout, the level
 * picked and four flags of the screen (no file reads them by name: kept in order as flag1..flag4).
 */
public class WorkoutUiState extends ExerciseResultState implements UiState {
    public final WorkoutLevel level;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;

    public WorkoutUiState(Workout workout, WorkoutLevel level, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        super(workout, false, null);
        this.level = level;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }
}
