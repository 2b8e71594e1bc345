package unnamed;

/** A targeting value of an ad request (the water card's interstitial); the ad stand-ins read no targeting. */
public final class AdTargeting {
    public final String value;

    public AdTargeting(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
