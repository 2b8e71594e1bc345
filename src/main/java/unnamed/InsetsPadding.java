package unnamed;

import android.view.View;

/** Pads a screen's root by the system bars (BillingManager.applyInsets under the name the exercise info screen uses). */
public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static void apply(int defaults, View view) {
        BillingManager.applyInsets(defaults, view);
    }
}
