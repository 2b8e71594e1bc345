package unnamed;

/** Which of a placement's ad requests was shown: its network and ad unit. */
public final class AdRequestInfo {
    public final String network;
    public final String adUnitId;

    public AdRequestInfo(String network, String adUnitId) {
        this.network = network;
        this.adUnitId = adUnitId;
    }
}
