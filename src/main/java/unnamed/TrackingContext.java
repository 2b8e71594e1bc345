package unnamed;

/** Where the analytics events come from: the main screen's page. */
public final class TrackingContext {
    public static final TrackingContext INSTANCE = new TrackingContext();

    private TrackingContext() {
    }

    public String getPageName() {
        return "MainActivity";
    }
}
