/*
 * Adapts an interstitial ad from an ad SDK to the mediation interstitial interface. It keeps the
 * load callback, config and factory given at construction, plus the loaded ad and the mediation
 * callback, which are set elsewhere. showAd attaches an interaction listener to the loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialRenderer implements MediationInterstitialAd {
    public final InterstitialAdConfig adConfig;
    public final MediationAdLoadCallback loadCallback;
    public final InterstitialAdFactory adFactory;
    /**
     * Not set by the constructor; showAd dereferences it, so it must be assigned before showAd
     * runs or a NullPointerException follows.
     */
    public PAGInterstitialAd pangleAd;
    public MediationInterstitialAdCallback adCallback;

    public PangleInterstitialRenderer(MediationAdLoadCallback loadCallback, PangleSdkHelper sdkHelper, InterstitialAdConfig adConfig, InterstitialAdFactory adFactory) {
        super();
        this.loadCallback = loadCallback;
        this.adConfig = adConfig;
        this.adFactory = adFactory;
    }

    @Override
    public final void showAd(Context context) {
        // The listener holds this renderer so the ad's interaction events can reach it.
        this.pangleAd.setAdInteractionListener(new ObjectWrapperAdapter(this, 11));
        boolean isActivity = context instanceof Activity;
        PAGInterstitialAd ad = this.pangleAd;
        if(isActivity) {
            Activity activity = (Activity) context;
            return;
        }
    }
}
