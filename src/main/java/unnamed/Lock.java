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

    /** The shared instance that CommonUtils' layout helpers ask about the layout direction. */
    private static final Lock shared = new Lock(0);

    public static Lock getInstance() {
        return shared;
    }

    /** Whether the context lays out right to left. */
    public static boolean isRtl(android.content.Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }
}
