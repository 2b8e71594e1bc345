/*
 * Runnable that does one of six jobs chosen by its type code. Codes 0 to 4 each start one Google
 * Mobile Ads load for a holder object: banner, interstitial, native, app open and rewarded, in
 * that order. Any other code persists a non-fatal event to disk. In each ad branch, if the SDK is
 * not ready, the listener passed to this task gets an error. Otherwise the ad unit id is read from
 * the holder's adConfig and stored on the holder, SDK logging is set, and the load starts with a
 * callback that gets the result later. A failure while setting up goes to the holder's own
 * listener and is logged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 4 are ad formats, and every other value, including the 5
     * set by the persistence constructor, goes to the default branch.
     */
    public final int type;
    /**
     * target, context and listener are kept as Object and cast in run() to the types the chosen
     * branch expects, so a type code that does not match the objects passed in throws
     * ClassCastException.
     */
    public final Object target;
    public final Object context;
    public final Object listener;
    /**
     * For ad branches this is whether the SDK has finished initializing; when false no load is
     * attempted. For the persistence branch it is passed straight to persistEvent.
     */
    public final boolean initialized;

    /**
     * Persistence job: the type is always 5, so run() takes the default branch.
     */
    public AdLoadTask(PersistenceHolder persistenceHolder, LogEvent2 log, EventPayload event, boolean z) {
        this.type = 5;
        this.target = persistenceHolder;
        this.context = log;
        this.listener = event;
        this.initialized = z;
    }

    /**
     * Ad job: the caller picks the format with i (0 to 4), and adContent must be the holder class
     * that branch casts to.
     */
    public AdLoadTask(boolean z, AdContent adContent, Activity activity, AdLoadListener adLoadListener, int i) {
        this.type = i;
        this.initialized = z;
        this.target = adContent;
        this.context = activity;
        this.listener = adLoadListener;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Starts true, and branches 1, 3 and 4 clear it when both LayoutDirection.isRtl and
        // DeviceInfoUtils.isDebuggable return false; branches 0 and 2 only ever switch logging off
        // and never switch it on.
        boolean loggingEnabled = true;
        Object obj = this.listener;
        Object obj2 = this.context;
        Object obj3 = this.target;
        boolean z = this.initialized;
        switch (i) {
            case 0: {
                BannerAdHolder bannerAdHolder = (BannerAdHolder) obj3;
                String str = bannerAdHolder.tag;
                Activity activity = (Activity) obj2;
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) obj;
                if (z) {
                    AdConfig adConfig = bannerAdHolder.adConfig;
                    // The adConfig check sits outside the try, so a missing config throws to the
                    // caller of run() rather than being reported to a listener; every ad branch
                    // follows this pattern.
                    if (adConfig == null) {
                        ToolkitUtils.throwUninitialized("adConfig");
                        throw null;
                    }
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        (bannerAdHolder.adView = new AdManagerAdView(applicationContext)).setAdSizes(bannerAdHolder.getAdSizes(activity));
                        Object objA = adConfig.value;
                        objA.getClass();
                        bannerAdHolder.adUnitId = (String) objA;
                        BaseAdView baseAdView2 = bannerAdHolder.adView;
                        if (baseAdView2 != null) {
                            baseAdView2.setAdUnitId((String) objA);
                        }
                        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                        if (!LayoutDirection.isRtl(applicationContext) && !DeviceInfoUtils.isDebuggable(applicationContext)) {
                            AdsLogger.setLoggingEnabled(false);
                        }
                        AdManagerAdView adManagerAdView = bannerAdHolder.adView;
                        if (adManagerAdView != null) {
                            // The listener is attached only after loadAd has been called on the
                            // view.
                            adManagerAdView.loadAd(new AdManagerAdRequest(builder));
                        }
                        BaseAdView baseAdView4 = bannerAdHolder.adView;
                        if (baseAdView4 != null) {
                            baseAdView4.setAdListener(new AdListenerWrapper(bannerAdHolder, activity, applicationContext, 0));
                        }
                    } catch (Throwable th) {
                        MultiTypeHolder multiTypeHolder2 = bannerAdHolder.listener;
                        if (multiTypeHolder2 == null) {
                            ToolkitUtils.throwUninitialized("listener");
                            throw null;
                        }
                        multiTypeHolder2.onError(applicationContext, new AdErrorInfo(MessageBuilder.join(str, ":load exception, please check log"), 0));
                        AdSessionState.getInstance().getClass();
                        AdSessionState.logThrowable(th);
                    }
                } else {
                    // SDK not ready: the error goes to the task's own listener, using the activity
                    // rather than the application context.
                    multiTypeHolder.onError(activity, new AdErrorInfo(MessageBuilder.join(str, ":Admob has not been inited or is initing"), 0));
                }
                return;
            }
            case 1: {
                BannerHostB bannerHostB = (BannerHostB) obj3;
                String str2 = bannerHostB.tag;
                Activity activity2 = (Activity) obj2;
                ObjectWrapperAdapter objectWrapperAdapter = (ObjectWrapperAdapter) obj;
                if (z) {
                    Context applicationContext2 = activity2.getApplicationContext();
                    // A null application context throws here, before the adConfig check.
                    applicationContext2.getClass();
                    AdConfig adConfig2 = bannerHostB.adConfig;
                    if (adConfig2 == null) {
                        ToolkitUtils.throwUninitialized("adConfig");
                        throw null;
                    }
                    try {
                        Object objA2 = adConfig2.value;
                        objA2.getClass();
                        bannerHostB.adUnitId = (String) objA2;
                        AdManagerAdRequest.Builder builder2 = new AdManagerAdRequest.Builder();
                        if (!LayoutDirection.isRtl(applicationContext2) && !DeviceInfoUtils.isDebuggable(applicationContext2)) {
                            loggingEnabled = false;
                        }
                        // The logging decision is also saved on the holder, so code outside this
                        // method can read it.
                        bannerHostB.loggingEnabled = loggingEnabled;
                        AdsLogger.setLoggingEnabled(loggingEnabled);
                        // Loads asynchronously; InterstitialListener receives the result together
                        // with the application context.
                        AdManagerInterstitialAd.load(applicationContext2.getApplicationContext(), (String) objA2, new AdManagerAdRequest(builder2), new InterstitialListener(bannerHostB, applicationContext2));
                    } catch (Throwable th2) {
                        ObjectWrapperAdapter objectWrapperAdapter2 = bannerHostB.listener;
                        if (objectWrapperAdapter2 == null) {
                            ToolkitUtils.throwUninitialized("listener");
                            throw null;
                        }
                        objectWrapperAdapter2.onLoad(applicationContext2, new AdErrorInfo(MessageBuilder.join(str2, ":load exception, please check log"), 0));
                        AdSessionState.getInstance().getClass();
                        AdSessionState.logThrowable(th2);
                    }
                } else {
                    objectWrapperAdapter.onLoad(activity2, new AdErrorInfo(MessageBuilder.join(str2, ":Admob has not been inited or is initing"), 0));
                }
                return;
            }
            case 2: {
                BannerHostC bannerHostC = (BannerHostC) obj3;
                String str3 = bannerHostC.tag;
                Activity activity3 = (Activity) obj2;
                MultiTypeHolder multiTypeHolder3 = (MultiTypeHolder) obj;
                if (z) {
                    AdConfig adConfig3 = bannerHostC.adConfig;
                    if (adConfig3 == null) {
                        ToolkitUtils.throwUninitialized("adConfig");
                        throw null;
                    }
                    Context applicationContext3 = activity3.getApplicationContext();
                    try {
                        Object objA3 = adConfig3.value;
                        // Unlike the other branches, logging is set before the ad unit value is
                        // null-checked.
                        if (!LayoutDirection.isRtl(applicationContext3) && !DeviceInfoUtils.isDebuggable(applicationContext3)) {
                            AdsLogger.setLoggingEnabled(false);
                        }
                        objA3.getClass();
                        bannerHostC.adUnitId = (String) objA3;
                        AdLoader.Builder builder3 = new AdLoader.Builder(applicationContext3, (String) objA3);
                        Context applicationContext4 = activity3.getApplicationContext();
                        // NativeListener gets a fresh application context plus the activity, and
                        // NativeLoadCallback gets the context captured above together with the
                        // holder.
                        builder3.forNativeAd(new NativeListener(bannerHostC, applicationContext4, activity3));
                        builder3.withAdListener(new NativeLoadCallback(0, applicationContext3, bannerHostC));
                        NativeAdOptions.Builder builder4 = new NativeAdOptions.Builder();
                        builder4.c = false;
                        builder4.a = false;
                        // Only the holder's adChoicesPlacement comes from state; the other native
                        // options are fixed constants, and the video options are built from an
                        // unmodified builder.
                        builder4.e = bannerHostC.adChoicesPlacement;
                        builder4.b = 2;
                        VideoOptions.Builder builder5 = new VideoOptions.Builder();
                        builder4.d = new VideoOptions(builder5);
                        builder3.withNativeAdOptions(new NativeAdOptions(builder4));
                        AdRequest.Builder builder6 = new AdRequest.Builder();
                        // This is a plain AdRequest, like the app-open branch, while branches 0, 1
                        // and 4 use AdManagerAdRequest.
                        builder3.build().loadAd(new AdRequest(builder6));
                    } catch (Throwable th3) {
                        MultiTypeHolder multiTypeHolder4 = bannerHostC.listener;
                        if (multiTypeHolder4 == null) {
                            ToolkitUtils.throwUninitialized("listener");
                            throw null;
                        }
                        multiTypeHolder4.onError(applicationContext3, new AdErrorInfo(MessageBuilder.join(str3, ":load exception, please check log"), 0));
                        AdSessionState.getInstance().getClass();
                        AdSessionState.logThrowable(th3);
                    }
                } else {
                    multiTypeHolder3.onError(activity3, new AdErrorInfo(MessageBuilder.join(str3, ":Admob has not been inited or is initing"), 0));
                }
                return;
            }
            case 3: {
                AppOpenAdHolder appOpenAdHolder = (AppOpenAdHolder) obj3;
                String str4 = appOpenAdHolder.tag;
                Activity activity4 = (Activity) obj2;
                ObjectWrapperAdapter objectWrapperAdapter3 = (ObjectWrapperAdapter) obj;
                if (z) {
                    AdConfig adConfig4 = appOpenAdHolder.adConfig;
                    if (adConfig4 == null) {
                        ToolkitUtils.throwUninitialized("adConfig");
                        throw null;
                    }
                    Context applicationContext5 = activity4.getApplicationContext();
                    // When the holder asks for it, AdsLogger.init() runs before the load and
                    // outside the try, so a failure there is not reported to the listener.
                    if (appOpenAdHolder.shouldInitLogger) {
                        AdsLogger.init();
                    }
                    try {
                        Object objA4 = adConfig4.value;
                        objA4.getClass();
                        appOpenAdHolder.adUnitId = (String) objA4;
                        AdRequest.Builder builder7 = new AdRequest.Builder();
                        // The callback is kept on the holder before the load starts, and the same
                        // instance is then passed to AppOpenAd.load.
                        appOpenAdHolder.loadCallback = new AppOpenListener(appOpenAdHolder, applicationContext5);
                        if (!LayoutDirection.isRtl(applicationContext5) && !DeviceInfoUtils.isDebuggable(applicationContext5)) {
                            loggingEnabled = false;
                        }
                        appOpenAdHolder.loggingEnabled = loggingEnabled;
                        AdsLogger.setLoggingEnabled(loggingEnabled);
                        String str5 = appOpenAdHolder.adUnitId;
                        AdRequest adRequest = new AdRequest(builder7);
                        AppOpenListener appOpenListener = appOpenAdHolder.loadCallback;
                        appOpenListener.getClass();
                        AppOpenAd.load(applicationContext5, str5, adRequest, appOpenListener);
                    } catch (Throwable th5) {
                        ObjectWrapperAdapter objectWrapperAdapter4 = appOpenAdHolder.listener;
                        if (objectWrapperAdapter4 == null) {
                            ToolkitUtils.throwUninitialized("listener");
                            throw null;
                        }
                        objectWrapperAdapter4.onLoad(applicationContext5, new AdErrorInfo(MessageBuilder.join(str4, ":load exception, please check log"), 0));
                        AdSessionState.getInstance().getClass();
                        AdSessionState.logThrowable(th5);
                    }
                } else {
                    objectWrapperAdapter3.onLoad(activity4, new AdErrorInfo(MessageBuilder.join(str4, ":Admob has not been inited or is initing"), 0));
                }
                return;
            }
            case 4: {
                BannerHostE bannerHostE = (BannerHostE) obj3;
                String str6 = bannerHostE.tag;
                Activity activity5 = (Activity) obj2;
                AdLoadCallback adLoadCallback = (AdLoadCallback) obj;
                if (z) {
                    AdConfig adConfig5 = bannerHostE.adConfig;
                    if (adConfig5 == null) {
                        ToolkitUtils.throwUninitialized("adConfig");
                        throw null;
                    }
                    Context applicationContext6 = activity5.getApplicationContext();
                    try {
                        Object objA5 = adConfig5.value;
                        objA5.getClass();
                        bannerHostE.adUnitId = (String) objA5;
                        // RewardedCallback is built before the request and wrapped in
                        // RewardedListener, which receives the load result.
                        RewardedCallback rewardedCallback = new RewardedCallback(applicationContext6, bannerHostE, activity5);
                        AdManagerAdRequest.Builder builder8 = new AdManagerAdRequest.Builder();
                        if (!LayoutDirection.isRtl(applicationContext6) && !DeviceInfoUtils.isDebuggable(applicationContext6)) {
                            loggingEnabled = false;
                        }
                        bannerHostE.loggingEnabled = loggingEnabled;
                        AdsLogger.setLoggingEnabled(loggingEnabled);
                        RewardedAd.load(applicationContext6.getApplicationContext(), bannerHostE.adUnitId, new AdManagerAdRequest(builder8), new RewardedListener(bannerHostE, rewardedCallback, applicationContext6));
                    } catch (Throwable th6) {
                        AdLoadCallback adLoadCallback2 = bannerHostE.listener;
                        if (adLoadCallback2 == null) {
                            ToolkitUtils.throwUninitialized("listener");
                            throw null;
                        }
                        adLoadCallback2.onError(applicationContext6, new AdErrorInfo(MessageBuilder.join(str6, ":load exception, please check log"), 0));
                        AdSessionState.getInstance().getClass();
                        AdSessionState.logThrowable(th6);
                    }
                } else {
                    adLoadCallback.onError(activity5, new AdErrorInfo(MessageBuilder.join(str6, ":Admob has not been inited or is initing"), 0));
                }
                return;
            }
            default: {
                // Persistence job: it casts its three objects and hands the log, the event's value
                // and the flag to the holder's storage.
                PersistenceHolder persistenceHolder = (PersistenceHolder) obj3;
                LogEvent2 log = (LogEvent2) obj2;
                EventPayload event = (EventPayload) obj;
                // The debug line is written only when the FirebaseCrashlytics tag is loggable at
                // DEBUG (level 3); the event is persisted either way.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                }
                ((EventStorage) persistenceHolder.storage).persistEvent(log, event.value, z);
                return;
            }
        }
    }
}
