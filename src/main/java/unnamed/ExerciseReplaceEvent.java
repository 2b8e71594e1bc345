package unnamed;

/** The exercise picker's "load the choices for this exercise" event (ActionSelectViewModel.handleEvent). */
public class ExerciseReplaceEvent extends PreferenceProperty {
    public final int exerciseId;

    public ExerciseReplaceEvent(int exerciseId) {
        this.exerciseId = exerciseId;
    }
}
