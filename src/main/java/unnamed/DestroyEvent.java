package unnamed;

/** Tells the workout's view model that the workout screen is destroyed. */
public final class DestroyEvent {
    public static final DestroyEvent INSTANCE = new DestroyEvent();
}
