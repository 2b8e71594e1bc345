/*
 * Receives the result of an app-open ad load for an AppOpenAdManager. Each outcome updates the
 * manager's cached ad while holding the manager's lock, then reports to the manager's listener and
 * logs through Analytics. A failure clears the cached ad. A success stores the ad and its load
 * time, reports an AdLoadInfo, and attaches an AdEventCallback to the stored ad.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final Context context;

    public AppOpenLoadListener(AppOpenAdManager appOpenAdManager, Context context) {
        this.manager = appOpenAdManager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        Object obj = appOpenAdManager.lock;
        Context context = this.context;
        // Holding the manager's lock keeps the cached ad, the load time and the listener report
        // together against other code that synchronizes on the same lock.
        synchronized (obj) {
            // Clearing the ad first means a failed load never leaves an earlier cached ad in
            // place.
            appOpenAdManager.appOpenAd = null;
            DatabaseHolder databaseHolder = appOpenAdManager.listener;
            if (databaseHolder != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(appOpenAdManager.logTag);
                sb.append(":onAppOpenAdFailedToLoad:");
                sb.append(loadAdError.b);
                databaseHolder.onLoad(context, new AdEvent(sb.toString(), 0));
                Analytics analytics = Analytics.getInstance();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(appOpenAdManager.logTag);
                sb2.append(":onAppOpenAdFailedToLoad:");
                sb2.append(loadAdError.b);
                analytics.getClass();
                Analytics.log(sb2.toString());
            } else {
                // The listener must be set before a load. Otherwise throwUninitialized runs, and
                // if it returns, throw null raises a NullPointerException while the lock is still
                // held.
                CollectionUtil.throwUninitialized("listener");
                throw null;
            }
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        appOpenAd.getClass();
        AppOpenAdManager appOpenAdManager = this.manager;
        Object obj = appOpenAdManager.lock;
        Context context = this.context;
        synchronized (obj) {
            // On API level 35 and above, the ad gets one extra call before it is cached.
            if (Build.VERSION.SDK_INT >= 35) {
                appOpenAd.d();
            }
            appOpenAdManager.appOpenAd = appOpenAd;
            // Wall-clock milliseconds of this load.
            appOpenAdManager.loadTime = System.currentTimeMillis();
            DatabaseHolder databaseHolder = appOpenAdManager.listener;
            if (databaseHolder != null) {
                databaseHolder.onShow(context, null, new AdLoadInfo("AM", "O", appOpenAdManager.adUnitId));
                AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
                if (appOpenAd2 != null) {
                    // The callback is built from the same context and manager.
                    appOpenAd2.e(new AdEventCallback(3, context, appOpenAdManager));
                }
                Analytics analytics = Analytics.getInstance();
                String str = appOpenAdManager.logTag + ":onAdLoaded";
                analytics.getClass();
                Analytics.log(str);
            } else {
                CollectionUtil.throwUninitialized("listener");
                throw null;
            }
        }
    }
}
