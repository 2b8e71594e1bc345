package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad mediation controller: ads are not served here, so a load finds no fill,
 * the controller never becomes ready, and showing does nothing.
 */
public final class AdController2 {
    public final int kind;
    /** The request that is loading, its listener, the ad that it shows and what shows it. */
    public Object item;
    public Object listener;
    public Object presenter;
    public Object content;
    private AdList requests;

    public AdController2(int kind) {
        this.kind = kind;
    }

    /** Tries the placement's requests; none fills. */
    public void load(Activity activity, AdList requests, boolean preload) {
        this.requests = requests;
        this.listener = requests == null ? null : requests.listener;
        Log.i("Ads", "no fill for " + (requests == null ? "nothing" : requests.size() + " requests"));
    }

    public boolean isReady() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad: there is none, so nothing shows and the callback is not called. */
    public void show(Activity activity, Object callback) {
    }

    public void destroy(Activity activity) {
        item = null;
        listener = null;
        presenter = null;
        content = null;
        requests = null;
    }

    public void release(Activity activity) {
        destroy(activity);
    }

    public void close(Context context) {
        item = null;
        content = null;
    }
}
