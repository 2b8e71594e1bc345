/*
 * Mediation adapter for an interstitial video ad. loadAd checks the activity's application context
 * and the request's AdConfig, then reads account_id from the config extras. It stores adId as
 * adMarkup and hands control to InMobiSdkInitializer together with a callback object. Every
 * failure path reports through onAdLoadFailed with an AdErrorInfo that names the network and the
 * reason, then returns. isAdReady and showAd read the interstitial field, which destroy clears.
 * getAdKey joins networkName and the formatted adMarkup with '@'.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.inmobi.ads.InMobiInterstitial;

public final class InMobiVideoAdapter extends MediationAdapter {

    public String accountId = "";
    public String adMarkup = "";
    public InMobiInterstitial interstitial;
    public final String networkName = "InmobiVideo";
    public AdLoadCallback loadListener;
    public AdConfig adConfig;

    public InMobiVideoAdapter() {
        super(0);
    }

    @Override
    public final void destroy(Activity activity) {
        interstitial = null;
    }

    @Override
    public final String getAdKey() {
        return networkName + "@" + AdContent.formatId(adMarkup);
    }

    @Override
    public final void loadAd(Activity activity, final AdRequestParams requestParams, AdLoadListener loadListener) {
        // getClass() throws NullPointerException when activity is null, before anything is logged.
        activity.getClass();
        final Context applicationContext = activity.getApplicationContext();
        String message = networkName;
        MessageBuilder.appendAndLog(new StringBuilder(), message, ":load", AdSessionState.getInstance());
        // If either the application context or the config is null, control skips to the generic
        // parameter failure at the end of the method.
        if (applicationContext != null) {
            final AdConfig adConfig = requestParams.config;
            if (adConfig != null) {
                // Callers must pass an AdLoadCallback, because every failure path below casts
                // loadListener to that type.
                this.loadListener = (AdLoadCallback) loadListener;
                try {
                    this.adConfig = adConfig;
                    Bundle networkInfo = (Bundle) adConfig.extras;
                    if (networkInfo != null) {
                        // A missing key yields the empty string. When extras is null, accountId
                        // keeps whatever value the field already held.
                        accountId = networkInfo.getString("account_id", "");
                    }
                    // An empty account id stops the load: the failure is reported and logged, and
                    // the SDK initialiser is never called.
                    if (TextUtils.isEmpty(accountId)) {
                        ((AdLoadCallback) loadListener).onAdLoadFailed(applicationContext, new AdErrorInfo(message + ": accountId is empty", 0));
                        AdSessionState.getInstance().getClass();
                        AdSessionState.log(message + ":accountId is empty");
                        return;
                    }
                    adMarkup = (String) adConfig.adId;
                    // The DebugViewModel passed here receives this adapter, the activity, the
                    // listener and the application context.
                    InMobiSdkInitializer.initialize(activity, accountId, new DebugViewModel(this, activity, (AdLoadCallback) loadListener, applicationContext, 11));
                } catch (Throwable th) {
                    AdSessionState.getInstance().getClass();
                    AdSessionState.logError(th);
                    String message4 = ViewInflater.builderOf(message, ":loadAd exception ").append(th.getMessage()).append('}').toString();
                    ((AdLoadCallback) loadListener).onAdLoadFailed(applicationContext, new AdErrorInfo(message4, 0));
                }
                return;
            }
        }
        // Reached only when the application context or the config is null.
        String message3 = MessageBuilder.concat(message, ":Please check params is right.");
        ((AdLoadCallback) loadListener).onAdLoadFailed(applicationContext, new AdErrorInfo(message3, 0));
    }

    @Override
    public final boolean isAdReady() {
        // The field is copied to a local so that the null check and the isReady() call use the
        // same instance.
        InMobiInterstitial currentInterstitial = this.interstitial;
        if (currentInterstitial != null) {
            return currentInterstitial.isReady();
        }
        return false;
    }

    @Override
    public final boolean showAd(Activity activity) {
        // Returns true exactly when isAdReady() is true. It returns false otherwise, including
        // when a throwable is caught and logged.
        try {
            if (isAdReady()) {
                InMobiInterstitial currentInterstitial = interstitial;
                if (currentInterstitial != null) {
                }
                return true;
            }
        } catch (Throwable th) {
            MessageBuilder.logThrowable(th);
        }
        return false;
    }
}
