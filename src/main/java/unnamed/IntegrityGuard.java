package unnamed;

import android.content.Context;
import kotlin.random.Random;

/** The app's signature check under another name; see {@link IntegrityChecker}. */
public final class IntegrityGuard {
    public static final Random random = IntegrityChecker.random;

    private IntegrityGuard() {
    }

    public static void fail() {
        IntegrityChecker.fail();
    }

    public static String readSignature(Context context) {
        return IntegrityChecker.getSignature(context);
    }

    public static String signatureOf(Context context) {
        return IntegrityChecker.getSignature(context);
    }
}
