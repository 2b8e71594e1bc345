package unnamed;

/** A screen's companion tag (ReplaceExerciseActivity.TAG, kind 24; DayStreakActivity's). */
public final class LogTag {
    public final int kind;

    public LogTag(int kind) {
        this.kind = kind;
    }
}
