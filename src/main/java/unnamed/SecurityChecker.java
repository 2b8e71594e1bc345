package unnamed;

/** The pro plan preview's first signature check: SignatureVerifier3's, in force. */
public final class SecurityChecker {
    private SecurityChecker() {
    }

    public static void verify(AdActivityHost host) {
        SignatureVerifier3.verify(host);
    }
}
