package unnamed;

/** Whether the ExoPlayer engine is in the app: it isn't served here, so the platform player is used. */
public final class ExoSupport {
    public static final boolean available = false;

    private ExoSupport() {
    }
}
