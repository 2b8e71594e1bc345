package unnamed;

/** Named by EditWorkoutActivity's imports (no member is used there). */
public class ReferenceCounter {
}
