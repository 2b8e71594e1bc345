package unnamed;

/** Tells the workout's view model that the screen's configuration (orientation) changed. */
public final class ConfigChangedEvent {
    public static final ConfigChangedEvent INSTANCE = new ConfigChangedEvent();
}
