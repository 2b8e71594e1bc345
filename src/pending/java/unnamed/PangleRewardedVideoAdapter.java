/*
 * Mediation adapter for Pangle rewarded ads. loadAd checks the request, reads app_id and app_icon
 * from the config's extras Bundle, stores the placement id, and passes loading on to
 * PangleInit.initialize with a LoaderBuilder bound to this adapter, the activity and the listener.
 * A failure on that path is reported once through onAdLoadFailed, with a message that starts with
 * the log tag. isAdLoaded depends on rewardedAd, which this class only ever sets to null, in
 * onDestroy, where both ad callbacks are also detached and the callback reference is dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

public final class PangleRewardedVideoAdapter extends MediationAdapter {
    public final String logTag = "PangleVideo";
    public String appId = "";
    public String placementId = "";
    public AdLoadCallback callback;
    public PAGRewardedAd rewardedAd;
    public AdConfig adConfig;
    /**
     * Starts at 0 and keeps its previous value when the extras have no app_icon.
     */
    public int appIcon;

    public PangleRewardedVideoAdapter() {
        super(0);
    }

    @Override
    public final boolean isAdLoaded() {
        return this.rewardedAd != null;
    }

    @Override
    public final String getAdTag() {
        return this.logTag + "@" + BaseItem2.orEmpty(this.placementId);
    }

    @Override
    public final void loadAd(Activity activity, AdRequestParams params, AdLoadListener adLoadCallback) {
        Context applicationContext = activity.getApplicationContext();
        AdSessionState sessionState = AdSessionState.getInstance();
        MessageBuilder.logAppended(new StringBuilder(), this.logTag, ":load", sessionState);
        // This early failure goes straight to the passed listener and leaves the callback field as
        // it was.
        if (applicationContext == null || params.config == null) {
            ((AdLoadCallback) adLoadCallback).onAdLoadFailed(applicationContext, new AdErrorInfo(this.logTag + ":Please check params is right.", 0));
            return;
        }
        // Stored before the try so that the catch block can report through it.
        this.callback = (AdLoadCallback) adLoadCallback;
        try {
            this.adConfig = params.config;
            // The extras are cast to Bundle; any other type throws ClassCastException, which the
            // catch reports as a load exception.
            Bundle mediationExtras = (Bundle) params.config.extras;
            String string = mediationExtras.getString("app_id", "");
            this.appId = string;
            this.appIcon = mediationExtras.getInt("app_icon", this.appIcon);
            if (TextUtils.isEmpty(this.appId)) {
                ((AdLoadCallback) adLoadCallback).onAdLoadFailed(applicationContext, new AdErrorInfo(this.logTag + ":appId is empty", 0));
                AdSessionState.getInstance().getClass();
                AdSessionState.logError(this.logTag + ":appId is empty");
                return;
            }
            AdConfig config = this.adConfig;
            if (config == null) {
                ToolkitUtils.throwUninitialized("adConfig");
                throw null;
            }
            String placementId2 = (String) config.placement;
            // getClass works as a null check: a null placement throws NullPointerException, which
            // the catch reports.
            placementId2.getClass();
            this.placementId = placementId2;
            String initTag = PangleInit.tag;
            // Loading goes on inside the LoaderBuilder, which gets this adapter, the activity, the
            // listener and the application context.
            PangleInit.initialize(activity, this.appId, this.appIcon, new LoaderBuilder(this, activity, (AdLoadCallback) adLoadCallback, applicationContext, 15));
        } catch (Throwable e) {
            AdSessionState.getInstance().getClass();
            AdSessionState.logException(e);
            this.callback.onAdLoadFailed(applicationContext, new AdErrorInfo(this.logTag + ":loadAd exception " + e.getMessage() + '}', 0));
        }
    }

    @Override
    public final boolean showAd(Activity activity) {
        try {
            if (isAdLoaded()) {
                PAGRewardedAd ad = this.rewardedAd;
                if (ad != null) {
                }
                return true;
            }
        } catch (Throwable e) {
            // An exception here is logged and, if a callback is still set, reported as a load
            // failure; the method then returns false.
            AdSessionState sessionState = AdSessionState.getInstance();
            activity.getApplicationContext();
            sessionState.getClass();
            AdSessionState.logException(e);
            AdLoadCallback adLoadCallback = this.callback;
            if (adLoadCallback != null) {
                adLoadCallback.onAdLoadFailed(activity.getApplicationContext(), new AdErrorInfo(this.logTag + ":show exception " + e.getMessage() + "}", 0));
            }
        }
        return false;
    }

    @Override
    public final void onDestroy(Activity activity) {
        // Both interaction hooks are cleared before the reference is dropped, so the ad no longer
        // holds these callbacks.
        PAGRewardedAd ad = this.rewardedAd;
        if (ad != null) {
            ad.setAdInteractionCallback(null);
        }
        PAGRewardedAd current = this.rewardedAd;
        if (current != null) {
            current.setAdInteractionListener(null);
        }
        this.rewardedAd = null;
        this.callback = null;
    }
}
