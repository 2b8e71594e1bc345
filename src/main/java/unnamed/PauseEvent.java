package unnamed;

/** Pauses the workout: the workout screen hands it to its view model, the pages (EventBus) stop their timers and players. */
public final class PauseEvent extends SwitchFragEvent {
    public static final PauseEvent INSTANCE = new PauseEvent();
}
