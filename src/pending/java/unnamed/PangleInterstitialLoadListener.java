/*
 * Pangle load listener that feeds results into the renderer held in the host's pendingRenderer. On
 * load it reports success to the mediation load callback, keeps the interstitial callback that
 * returns, and stores the loaded ad. On error it converts the code and message into an AdError,
 * logs a warning and reports it.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final AdLoaderHost adHolder;

    public PangleInterstitialLoadListener(AdLoaderHost adLoaderHost) {
        this.adHolder = adLoaderHost;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGInterstitialAd ad = (PAGInterstitialAd) obj;
        // The host's pendingRenderer must be a PangleInterstitialRenderer by the time either
        // callback fires; otherwise the cast throws.
        PangleInterstitialRenderer mediationAdLoadCallback = (PangleInterstitialRenderer) this.adHolder.pendingRenderer;
        mediationAdLoadCallback.adCallback = (MediationInterstitialAdCallback) mediationAdLoadCallback.loadCallback.onSuccess(mediationAdLoadCallback);
        mediationAdLoadCallback.pangleAd = ad;
    }

    @Override
    public final void onError(int code, String message) {
        // The Pangle error code and message become one AdError, so the warning log and the
        // mediation report carry the same text.
        AdError pangleErrorToAdError = AdErrorFactory.create(code, message);
        Log.w(PangleMediationAdapter.TAG, pangleErrorToAdError.toString());
        ((PangleInterstitialRenderer) this.adHolder.pendingRenderer).loadCallback.reportError(pangleErrorToAdError);
    }
}
