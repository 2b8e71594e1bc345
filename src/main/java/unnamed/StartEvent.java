package unnamed;

/** Tells the workout's view model to start the workout. */
public final class StartEvent {
    public static final StartEvent INSTANCE = new StartEvent();
}
