package unnamed;

/**
 * The level-adjust preview's state: the direction of the change (1 up, -1 down, 0 none known) and the plan's level
 * before and after it. No plan data ships, so LevelViewModel starts it empty.
 */
public final class LevelPreviewState {
    public final int direction;
    public final LevelSnapshot before;
    public final LevelSnapshot after;

    public LevelPreviewState(int direction, LevelSnapshot before, LevelSnapshot after) {
        this.direction = direction;
        this.before = before;
        this.after = after;
    }
}
