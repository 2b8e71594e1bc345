package unnamed;

/** Quits the workout (EventBus): the workout screen stores the time done and closes; remindLater also sets a reminder in half an hour. */
public final class QuitExerciseEvent {
    public boolean remindLater;
}
