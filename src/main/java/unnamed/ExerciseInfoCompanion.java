package unnamed;

/** A screen's companion holder; the explore test module keeps one instance made on first resume. */
public final class ExerciseInfoCompanion {
    public static ExerciseInfoCompanion instance;
    public final int id;

    public ExerciseInfoCompanion() {
        this(0);
    }

    public ExerciseInfoCompanion(int id) {
        this.id = id;
    }
}
