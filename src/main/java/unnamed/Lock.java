package unnamed;

/**
 * A merged companion of several classes, told apart by its kind (8: ExerciseResultActivity's companion, 13: the workout
 * history screens' default provider). The callers only make it; members go here when a caller reads them.
 */
public final class Lock {
    public final int kind;

    public Lock(int kind) {
        this.kind = kind;
    }
}
