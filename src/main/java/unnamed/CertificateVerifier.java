package unnamed;

import kotlin.random.Random;

// The workout-instruction screen's second signing check under the names it calls: the same signature text, time-seeded
// random and halt as SignatureVerifier (the check stays in force).
public final class CertificateVerifier {
    public static final Random random = SignatureVerifier.startTime;

    private CertificateVerifier() {
    }

    public static String getSignature(AdActivityHost host) {
        return SignatureVerifier.getSignature(host);
    }

    public static void onTampered() {
        SignatureVerifier.halt();
    }
}
