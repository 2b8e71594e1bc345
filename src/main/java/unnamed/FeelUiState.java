package unnamed;

/** The exercise-feeling screen's state: the workout it asks about and the answer chosen so far (null: none). */
public final class FeelUiState {
    public final long id;
    public final FeelOption option;

    public FeelUiState(long id, FeelOption option) {
        this.id = id;
        this.option = option;
    }
}
