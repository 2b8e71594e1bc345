/*
 * Adapts an InMobiNativeWrapper to the UnifiedNativeAdMapper used by mediation. The constructor
 * only stores its collaborators. a registers the ad's asset views by building an
 * InMobiNativeViewData over the container view, adding only the views that are present.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.ads.nativeAd.InMobiNativeViewData;

import java.util.HashMap;

public final class InMobiNativeMapper extends UnifiedNativeAdMapper {
  public final InMobiNativeWrapper inMobiNative;
  public final boolean mutedFlag;
  public final MediationAdLoadCallback mediationAdLoadCallback;

  public final NativeAdFactory nativeAdFactory;

  /**
   * mutedFlag is a Boolean that is unboxed into a boolean field, so a null argument throws
   * NullPointerException.
   */
  public InMobiNativeMapper(InMobiNativeWrapper inMobiNative, Boolean mutedFlag,
                            MediationAdLoadCallback mediationAdLoadCallback,
                            NativeAdFactory nativeAdFactory) {
    this.inMobiNative = inMobiNative;
    this.mutedFlag = mutedFlag;
    this.mediationAdLoadCallback = mediationAdLoadCallback;
    this.nativeAdFactory = nativeAdFactory;
    this.p = true;
  }

  @Override
  public final void a(View view, HashMap clickableAssetViews) {
    this.q = true;

    // Each asset view is fetched by its string key; a key missing from the map gives null, and the
    // matching setter below is skipped.
    View headlineView = (View) clickableAssetViews.get("3001");
    View bodyView = (View) clickableAssetViews.get("3004");
    View iconView = (View) clickableAssetViews.get("3003");
    View callToActionView = (View) clickableAssetViews.get("3002");
    View advertiserView = (View) clickableAssetViews.get("3005");
    View ratingView = (View) clickableAssetViews.get("3009");


    // The root view is cast to ViewGroup, so a must be given a container view or the cast fails.
    InMobiNativeViewData.Builder builder = new InMobiNativeViewData.Builder((ViewGroup) view);

    if (headlineView != null) {
      builder.setTitleView(headlineView);
    }

    if (bodyView != null) {
      builder.setDescriptionView(bodyView);
    }

    // The icon is set only when the view is an ImageView, because setIconView takes that type; an
    // icon view of any other type is left out without notice.
    if (iconView instanceof ImageView) {
      builder.setIconView((ImageView) iconView);
    }

    if (callToActionView != null) {
      builder.setCTAView(callToActionView);
    }

    if (advertiserView != null) {
      builder.setAdvertiserView(advertiserView);
    }

    if (ratingView != null) {
      builder.setRatingView(ratingView);
    }
    builder.build();
    InMobiNative nativeAd = (InMobiNative) inMobiNative.nativeAd;
  }

  @Override
  public final void b() {
    InMobiNative nativeAd = (InMobiNative) inMobiNative.nativeAd;
  }
}
