package unnamed;

import android.content.Context;

/**
 * Base of the app's listeners of a full-screen ad (the AdList's listener): told when the ad is shown, closed or fails.
 * The ad stand-in finds no fill, so no ad is shown and only a failure could be told; the defaults do nothing.
 */
public abstract class AdListenerBase {
    public void onAdOpened(Context context, AdRequestInfo requestInfo) {
    }

    public void onAdDismissed(Context context) {
    }

    public void onAdFailed(AdErrorInfo error) {
    }
}
