package unnamed;

/** A sized ad unit of an ad request (the water card's interstitial): unit id and size kind. */
public final class AdSizeConfigB {
    public final String unitId;
    public final int size;

    public AdSizeConfigB(String unitId, int size) {
        this.unitId = unitId;
        this.size = size;
    }

    @Override
    public String toString() {
        return unitId;
    }
}
