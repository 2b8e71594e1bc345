package unnamed;

import android.content.Context;

/**
 * The interstitial ad that the guide's plan-generating screen loads and the plan screens show after a workout starts:
 * its loader (over the no-fill ad stand-in), whether one is being shown, when it was loaded and last shown.
 */
public final class InterstitialState {
    public static final Object lock = new Object();
    public static AdController2 interstitialAd;
    public static boolean adLoading;
    public static long lastInterstitialTime;
    public static long lastAdShownTime;

    private InterstitialState() {
    }

    /** Whether a loaded ad is ready to show (never with the stand-in, which finds no fill). */
    public static boolean canShowInterstitial(Context context) {
        return interstitialAd != null && interstitialAd.isLoaded();
    }
}
