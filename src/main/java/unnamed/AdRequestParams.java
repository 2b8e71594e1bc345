package unnamed;

/** A request of a placement's list (AdList): the ad format, the unit as the remote config names it, its config. */
public final class AdRequestParams {
    public final String format;
    public final String source;
    public final AdConfig config;

    public AdRequestParams(String format, String source, AdConfig config) {
        this.format = format;
        this.source = source;
        this.config = config;
    }
}
