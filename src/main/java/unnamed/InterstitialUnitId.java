package unnamed;

/** An interstitial unit id in a placement's mediation list (empty: not used), with the count of ads it loads. */
public final class InterstitialUnitId {
    public final String id;
    public final int count;

    public InterstitialUnitId(String id, int count) {
        this.id = id;
        this.count = count;
    }

    @Override
    public String toString() {
        return id;
    }
}
