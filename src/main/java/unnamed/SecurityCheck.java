package unnamed;

/** The free plan preview's first signature check: SignatureVerifier's, in force. */
public final class SecurityCheck {
    private SecurityCheck() {
    }

    public static void verify(AdActivityHost host) {
        SignatureVerifier.verify(host);
    }
}
