package unnamed;

/** The ad formats a request list names (PlanStatusHelper.parseAdUnits). */
public final class AdsLogger {
    public static final String NATIVE = "native";
    public static final String NATIVE_BANNER = "native_banner";
    public static final String BANNER = "banner";
    public static final String INTERSTITIAL = "interstitial";
    public static final String VIDEO = "video";
    public static final String OPEN = "open";

    private AdsLogger() {
    }
}
