package unnamed;

/** A level was tapped on the level picker. */
public final class LevelClickAction extends WorkoutAction {
    public final WorkoutLevel level;

    public LevelClickAction(WorkoutLevel level) {
        this.level = level;
    }
}
