package unnamed;

import android.app.Activity;

/** The load listener of the water card's interstitial (AdList's listener): a loaded ad is timed, a failed one dropped. */
public final class LoadCallback {
    public final AdSessionManager manager;
    public final Activity activity;
    public final int kind;

    public LoadCallback(AdSessionManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    public void onLoaded() {
        manager.lastLoadedAt = System.currentTimeMillis();
    }

    public void onFailed() {
        manager.release(activity);
    }
}
