package unnamed;

import android.content.Context;

import kotlin.random.Random;

/** The app's signature check under the names that the pro plan preview sheet's first check uses (IntegrityChecker's text, random source and halt). */
public final class DecodeHelper {
    public static final Random random = IntegrityChecker.random;

    private DecodeHelper() {
    }

    public static String getPayload(Context context) {
        return IntegrityChecker.getSignature(context);
    }

    public static void fail() {
        IntegrityChecker.fail();
    }
}
