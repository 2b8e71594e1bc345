package unnamed;

// Holds what WorkoutTitleWithLevelView runs when its level badge is tapped.
public final class LevelClickHolder {
    public Action action;
}
