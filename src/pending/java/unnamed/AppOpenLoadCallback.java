/*
 * Receives the outcome of an app-open ad load on behalf of an AppOpenManager. Both outcomes hold
 * the manager's lock while they update its ad field, notify its optional callback and log to the
 * shared AdSessionState. A failure clears the ad and reports the error text with a fixed prefix. A
 * success stores the ad, records loadTime and, when a callback is set, notifies it and hands the
 * ad a dispatcher.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager owner;
    public final Context context;

    public AppOpenLoadCallback(AppOpenManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The manager's lock keeps this update of ad from interleaving with other code that
        // synchronizes on the same lock.
        Object lock = this.owner.lock;
        synchronized (lock) {
            AppOpenManager manager = this.owner;
            // Clearing ad means a later check of the manager sees no ad after a failed load.
            manager.ad = null;
            ObjectWrapperAdapter callback = manager.callback;
            if (callback != null) {
                Context ctx = this.context;
                StringBuilder sb = new StringBuilder();
                sb.append("AdmobOpenAd:onAppOpenAdFailedToLoad:");
                String error = loadAdError.b;
                sb.append(error);
                // The failure is reported as an AdErrorInfo with code 0. Its message is the prefix
                // followed by the error field b.
                AdErrorInfo err = new AdErrorInfo(sb.toString(), 0);
                callback.onLoad(ctx, err);
            }

            AdSessionState state = AdSessionState.getInstance();
            StringBuilder sb = new StringBuilder();
            sb.append("AdmobOpenAd:onAppOpenAdFailedToLoad:");
            String error2 = loadAdError.b;
            sb.append(error2);
            String logMsg = sb.toString();
            state.log(logMsg);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd loadedAd) {
        AppOpenAd ad = (AppOpenAd) loadedAd;
        Object lock = this.owner.lock;
        synchronized (lock) {
            AppOpenManager manager = this.owner;
            manager.ad = ad;
            if (Build.VERSION.SDK_INT >= 35) {
                ad.d();
            }
            AppOpenManager mgr = this.owner;
            long now = System.currentTimeMillis();
            // The wall-clock load time is stored alongside the ad on the manager.
            mgr.loadTime = now;
            ObjectWrapperAdapter callback = this.owner.callback;
            if (callback != null) {
                Context ctx = this.context;
                String unitId = "A";
                String version = "O";
                String adUnit = this.owner.adUnit;
                AdRequestInfo info = new AdRequestInfo(unitId, version, adUnit);
                // The callback receives a null second argument and an AdRequestInfo that carries
                // the manager's adUnit.
                callback.onShow(ctx, null, info);
                AppOpenManager mgr2 = this.owner;
                AppOpenAd current = mgr2.ad;
                // The dispatcher bound to this callback with tag 6 is passed to the ad's e method
                // only when the callback exists and ad is still set.
                if (current != null) {
                    CallbackDispatcherHolder holder = new CallbackDispatcherHolder(this, 6);
                    current.e(holder);
                }
            }

            AdSessionState state = AdSessionState.getInstance();
            String logMsg = "AdmobOpenAd onAppOpenAdLoaded";
            state.log(logMsg);
        }
    }
}
