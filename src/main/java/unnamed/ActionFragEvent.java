package unnamed;

/** Workout page event (EventBus): the workout moves on to the exercise page. */
public final class ActionFragEvent extends SwitchFragEvent {
}
