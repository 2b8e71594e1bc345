package unnamed;

/**
 * The exercise screen's timer state as ActionDispatcher 16/17 copy it: whether the timer runs and is paused, the time
 * counted (ms), whether it finished, and the rest length (s) that a rest timer source sets.
 */
public final class ExerciseState {
    public final boolean running;
    public final boolean paused;
    public final long time;
    public final boolean finished;
    public final int restSeconds;

    public ExerciseState(boolean running, boolean paused, long time, boolean finished, int restSeconds) {
        this.running = running;
        this.paused = paused;
        this.time = time;
        this.finished = finished;
        this.restSeconds = restSeconds;
    }

    /** A copy with the values whose bit is clear in {@code mask} replaced (bit 0 running ... bit 4 restSeconds). */
    public static ExerciseState copyWith$default(ExerciseState state, boolean running, boolean paused, long time,
            boolean finished, int restSeconds, int mask) {
        return new ExerciseState(
                (mask & 1) != 0 ? state.running : running,
                (mask & 2) != 0 ? state.paused : paused,
                (mask & 4) != 0 ? state.time : time,
                (mask & 8) != 0 ? state.finished : finished,
                (mask & 16) != 0 ? state.restSeconds : restSeconds);
    }
}
