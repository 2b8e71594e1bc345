package unnamed;

/** The companion objects of the workout screens, merged by kind (8: the exercise feeling screen, ExerciseResultFeelActivity). */
public final class ExerciseCompanion {
    public final int kind;

    public ExerciseCompanion(int kind) {
        this.kind = kind;
    }
}
