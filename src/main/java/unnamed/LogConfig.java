package unnamed;

/** Where the screens' analytics events are logged: the tag of the analytics log. */
public final class LogConfig {
    public static final LogConfig DEFAULT = new LogConfig("Analytics");
    /** The consent controller's log (SplashActivity.initConsent). */
    public static final AdSessionState defaultLogger = AdSessionState.getInstance();

    private final String tag;

    public LogConfig(String tag) {
        this.tag = tag;
    }

    public final String tag() {
        return tag;
    }
}
