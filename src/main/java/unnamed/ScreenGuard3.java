package unnamed;

import android.content.Context;

import app.promo.SignatureGuard;

/** The discover workout screen's name for the app's signature guard (app.promo.SignatureGuard.check, in its native library). */
public final class ScreenGuard3 {
    private ScreenGuard3() {
    }

    public static void applyGuard(Context context) {
        SignatureGuard.check(context);
    }
}
