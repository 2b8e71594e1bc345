package unnamed;

/** ReplaceExerciseActivity's name for the load event of the exercise it replaces (ExerciseReplaceEvent). */
public final class LoadActionEvent extends ExerciseReplaceEvent {
    public LoadActionEvent(int exerciseId) {
        super(exerciseId);
    }
}
