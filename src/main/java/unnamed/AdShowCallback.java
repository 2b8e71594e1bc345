package unnamed;

import android.app.Activity;

/** The workout screen's interstitial requests' listener (kind 1: between exercises); the ad stand-in never calls it. */
public final class AdShowCallback {
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final int kind;

    public AdShowCallback(InterstitialAdManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    /** The plan screens' interstitial after a workout starts (IapManager.checkSubscriptionAndProceed): no manager. */
    public AdShowCallback(Activity activity, int kind) {
        this(null, activity, kind);
    }

    /** The ad's end (false: none was shown); the plan screens have already moved on, so nothing waits on it. */
    public void onComplete(boolean shown) {
    }
}
