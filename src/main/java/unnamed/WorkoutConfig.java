package unnamed;

// The workout-instruction screen's plan cache (getPlanCache); nothing reads from it.
public final class WorkoutConfig {
}
