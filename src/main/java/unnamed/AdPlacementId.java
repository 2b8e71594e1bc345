package unnamed;

/** A placement id of an ad request (the water card's interstitial). */
public final class AdPlacementId {
    public final String id;

    public AdPlacementId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
