package unnamed;

/** The level chosen on the workout's level picker (WorkoutViewModel): none yet, easy, medium (the plan's own) or hard. */
public enum WorkoutLevel {
    NONE,
    EASY,
    MEDIUM,
    HARD
}
