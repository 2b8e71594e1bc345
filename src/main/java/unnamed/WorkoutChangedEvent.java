package unnamed;

/** Posted on the default EventBus when a workout's actions were changed and saved; type 0: a dumbbell swap. */
public final class WorkoutChangedEvent {
    public int type;
}
