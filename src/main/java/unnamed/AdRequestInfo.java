package unnamed;

/** The ad request whose ad was shown, as the ad flow hands it to its listeners (they only pass it on). */
public final class AdRequestInfo {
}
