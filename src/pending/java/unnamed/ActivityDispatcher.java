/*
 * Takes a boolean result and re-posts it, with a handler, payload and Activity fixed at
 * construction, as an AdLoadTask on that Activity's UI thread. The kind field decides which
 * concrete handler and payload types the stored references are cast to, and the task also receives
 * a kind number, so one class serves five pairings.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDispatcher implements ResultCallback2 {
    /**
     * Values 0 to 3 select their own case; any other value falls to the default case, which casts
     * to BannerHostE and AdLoadCallback and passes 4 to the task.
     */
    public final int kind;

    public final Activity activity;
    public final AdContent handler;
    public final AdLoadListener payload;

    /**
     * The caller must pair kind with matching handler and payload types; a mismatch shows up only
     * later, as a ClassCastException inside onResult.
     */
    public ActivityDispatcher(int kind, AdLoadListener payload, AdContent handler, Activity activity) {
        this.kind = kind;
        this.activity = activity;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final void onResult(boolean result) {
        int kind = this.kind;
        AdLoadListener payload = this.payload;
        AdContent handler = this.handler;
        switch (kind) {
            case 0:
                BannerAdHolder bannerAdHolder = (BannerAdHolder) handler;
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) payload;
                final Activity activity = this.activity;
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise, so this callback may arrive on any thread.
                activity.runOnUiThread(new AdLoadTask(result, bannerAdHolder, activity, multiTypeHolder, 0));
                return;
            case 1:
                BannerHostB bannerHostB = (BannerHostB) handler;
                ObjectWrapperAdapter objectWrapperAdapter = (ObjectWrapperAdapter) payload;
                final Activity activity2 = this.activity;
                activity2.runOnUiThread(new AdLoadTask(result, bannerHostB, activity2, objectWrapperAdapter, 1));
                return;
            case 2:
                BannerHostC bannerHostC = (BannerHostC) handler;
                MultiTypeHolder multiTypeHolder2 = (MultiTypeHolder) payload;
                final Activity activity3 = this.activity;
                activity3.runOnUiThread(new AdLoadTask(result, bannerHostC, activity3, multiTypeHolder2, 2));
                return;
            case 3:
                AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder) handler;
                ObjectWrapperAdapter objectWrapperAdapter2 = (ObjectWrapperAdapter) payload;
                final Activity activity4 = this.activity;
                activity4.runOnUiThread(new AdLoadTask(result, appOpenAdHolder, activity4, objectWrapperAdapter2, 3));
                return;
            default:
                BannerHostE bannerHostE = (BannerHostE) handler;
                AdLoadCallback adLoadCallback = (AdLoadCallback) payload;
                final Activity activity5 = this.activity;
                activity5.runOnUiThread(new AdLoadTask(result, bannerHostE, activity5, adLoadCallback,  4));
                return;
        }
    }
}
