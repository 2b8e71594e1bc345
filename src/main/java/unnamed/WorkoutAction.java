package unnamed;

/** What a screen asks the workout view model to do (WorkoutViewModel.handleAction). */
public abstract class WorkoutAction {
}
