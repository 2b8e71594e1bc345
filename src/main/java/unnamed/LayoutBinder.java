package unnamed;

/** A screen's companion, told apart by its kind (5: DrinkWaterActivity's, which its callers hand round before they start it). */
public final class LayoutBinder {
    public final int kind;

    public LayoutBinder(int kind) {
        this.kind = kind;
    }
}
