package unnamed;

import android.app.Activity;

/**
 * The workout screen's interstitial ad between exercises, over the ad stand-in (AdController2): it keeps the loader and
 * when it last asked for an ad; the stand-in finds no fill, so there is never one to show.
 */
public final class InterstitialAdManager {
    public AdController2 loader;
    public Object listener;
    public long loadedAt;
    public long lastRequestAt;

    /** Shows the loaded ad over the activity; false when none is ready. */
    public boolean tryShow(Activity activity, boolean fromExercise) {
        if (loader == null || !loader.isReady()) {
            return false;
        }
        loader.show(activity, listener);
        return true;
    }

    /** The screen goes: its callbacks are no longer called. */
    public void detach(Activity activity) {
        listener = null;
    }

    public void destroy(Activity activity) {
        if (loader != null) {
            loader.destroy(activity);
            loader = null;
        }
        loadedAt = 0L;
    }
}
