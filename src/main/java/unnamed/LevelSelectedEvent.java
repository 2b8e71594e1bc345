package unnamed;

/**
 * The level picker's answer (WorkoutViewModel): the level and how to apply it — 0 the plan's own level, 1 a special
 * plan, 2 the workout's own level again, 3 another level.
 */
public final class LevelSelectedEvent {
    public final WorkoutLevel level;
    public final int kind;

    public LevelSelectedEvent(WorkoutLevel level, int kind) {
        this.level = level;
        this.kind = kind;
    }
}
