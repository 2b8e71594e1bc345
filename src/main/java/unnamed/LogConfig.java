package unnamed;

/** Where the screens' analytics events are logged: the tag of the analytics log. */
public final class LogConfig {
    public static final LogConfig DEFAULT = new LogConfig("Analytics");

    private final String tag;

    public LogConfig(String tag) {
        this.tag = tag;
    }

    public final String tag() {
        return tag;
    }
}
