package unnamed;

import android.content.Context;

import kotlin.random.Random;

/** The app's signature check under the names that the pro plan preview screen's check uses (IntegrityChecker's text, random source and halt). */
public final class IntegrityVerifier {
    public static final Random checker = IntegrityChecker.random;

    private IntegrityVerifier() {
    }

    public static String readSignature(Context context) {
        return IntegrityChecker.getSignature(context);
    }

    public static void fail() {
        IntegrityChecker.fail();
    }
}
