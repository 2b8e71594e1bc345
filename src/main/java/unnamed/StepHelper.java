package unnamed;

/** The ready page's timer listener: the running workout it counts for (`kind` 0: the ready page). */
public final class StepHelper implements TimerListener {
    public final ExerciseData data;
    public final int kind;

    public StepHelper(ExerciseData data, int kind) {
        this.data = data;
        this.kind = kind;
    }
}
