package unnamed;

/** The time an exercise has run (ms), which ActionDispatcher 17 puts into the timer state. */
public final class ExerciseProgress {
    public final long time;

    public ExerciseProgress(long time) {
        this.time = time;
    }
}
