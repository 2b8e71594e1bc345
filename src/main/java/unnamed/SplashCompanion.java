package unnamed;

import android.app.Activity;

/** The splash screen's companion steps: after the main screen opened a workout or plan, the interstitial ad when one is ready and allowed. */
public final class SplashCompanion {
    public static void markLaunched(Activity activity) {
        IapManager.checkSubscriptionAndProceed(activity);
    }
}
