/*
 * Receives native ad load results and copies them into the NativeAdState held as the host's
 * target. On success it copies the title, description, button text, optional icon, and media and
 * logo views, marks the state loaded, and reports success to the state's load callback, keeping
 * the native ad callback it returns. On error it turns the code and message into an AdError, logs
 * it and reports failure.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class PangleNativeAdListener implements PAGNativeAdLoadListener {
    public final AdLoaderHost host;

    public PangleNativeAdListener(AdLoaderHost adLoaderHost) {
        this.host = adLoaderHost;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGNativeAd pAGNativeAd = (PAGNativeAd) obj;
        NativeAdState nativeAdState = (NativeAdState) this.host.target;
        nativeAdState.pagNativeAd = pAGNativeAd;
        PAGNativeAdData nativeAdData = pAGNativeAd.getNativeAdData();
        nativeAdState.title = nativeAdData.getTitle();
        nativeAdState.description = nativeAdData.getDescription();
        nativeAdState.buttonText = nativeAdData.getButtonText();
        // The icon is optional. Without one, the state's icon field is left as it was.
        if (nativeAdData.getIcon() != null) {
            nativeAdState.icon = new ImageHolder(Uri.parse(nativeAdData.getIcon().getImageUrl()));
        }
        nativeAdState.adLoaded = true;
        nativeAdState.mediaView = nativeAdData.getMediaView();
        nativeAdState.adLogoView = nativeAdData.getAdLogoView();
        // Success is reported last, after every field is filled, because the callback receives the
        // state itself.
        nativeAdState.nativeAdCallback = (MediationNativeAdCallback) nativeAdState.loadCallback.onSuccess(nativeAdState);
    }

    @Override
    public final void onError(int i, String str) {
        // Builds the AdError from the code and message.
        AdError error = AdErrorFactory.createAdError(i, str);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((NativeAdState) this.host.target).loadCallback.onFailure(error);
    }
}
