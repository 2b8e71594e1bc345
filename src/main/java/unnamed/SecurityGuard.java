package unnamed;

import android.content.Context;

import app.promo.SignatureGuard;

/** The plan screen's name for the app's signature guard (app.promo.SignatureGuard.check, in its native library). */
public final class SecurityGuard {
    private SecurityGuard() {
    }

    public static void check(Context context) {
        SignatureGuard.check(context);
    }
}
