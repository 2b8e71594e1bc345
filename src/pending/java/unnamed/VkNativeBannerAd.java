/*
 * Loads a native banner ad through NativeAdLoader and reports the outcome to the caller. Load
 * checks the activity, request and config, reads layout options from the config's extras Bundle,
 * builds a loader from the numeric placement id, and attaches an AdListenerAdapter that reports
 * back to the callback. DestroyLoader detaches that listener and drops the loader. Bad input and
 * exceptions both reach the callback's onLoadFailed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import evbevex.workoutplanner.weightloss.R;

public final class VkNativeBannerAd extends IndexedBase {
  public NativeAdLoader loader;
  public String placementId;
  public int layoutId;
  public int choicesPosition;
  public int rootLayoutId;
  public AdConfig adParams;

  public VkNativeBannerAd(int kind) {
    super(kind);
  }

  /**
   * The listener is cleared before the reference is dropped, so the old loader has nothing to
   * report to afterwards.
   */
  @Override
  public final synchronized void destroyLoader(Activity activity) {
    try {
      NativeAdLoader vkNativeAd = this.loader;
      if (vkNativeAd != null) {
        vkNativeAd.listener = null;
        this.loader = null;
      }
    } catch (Throwable e) {
      AdSessionState.getInstance();
      AdSessionState.logError(e);
    }
  }

  @Override
  public final String describe() {
    return "VKNativeBanner@".concat(BaseItem2.orEmpty(placementId));
  }

  @Override
  public final void load(Activity activity, AdRequestParams request, AdLoadListener callback) {
    Bits.log("VKNativeBanner:load");
    if (activity != null && request != null) {
      AdConfig adConfig = request.config;
      if (adConfig != null) {
        if (!VKSdkInitializer.initialized) {
          VKSdkInitializer.initialized = true;
        }
        try {
          this.adParams = adConfig;
          Bundle bundle = (Bundle) adConfig.extras;
          // Without a Bundle the three layout fields keep their previous values, 0 on a fresh
          // instance.
          if (bundle != null) {
            layoutId = bundle.getInt("layout_id", R.layout.ad_native_banner);
            choicesPosition = ((Bundle) adParams.extras).getInt("ad_choices_position", 0);
            rootLayoutId = ((Bundle) adParams.extras).getInt("root_layout_id", R.layout.ad_native_banner_root);
          }
          placementId = (String) adParams.id;
          // The placement id must be a decimal string: "12345" gives 12345, while "abc" throws
          // NumberFormatException, which the catch below reports as a load failure.
          loader = new NativeAdLoader(Integer.parseInt(placementId), activity.getApplicationContext());
          NativeAdLoader vkNativeAd = loader;
          AdComponents components = (AdComponents) vkNativeAd.components;
          components.flag = 0;
          components.options.flag = 0;
          vkNativeAd.choicesPosition = choicesPosition;
          // Passing false as the last argument, the adapter carries this ad, the activity and the
          // callback, which must be a MultiTypeHolder.
          vkNativeAd.listener = new AdListenerAdapter(this, activity, (MultiTypeHolder) callback, 8, false);
          vkNativeAd.load();
        } catch (Throwable t) {
          AdError adError = new AdError("VKNativeBanner:load exception, please check log", 0);
          AdLoadListener adload = (AdLoadListener) callback;
          ((MultiTypeHolder) adload).onLoadFailed(activity, adError);
          AdSessionState.getInstance();
          AdSessionState.logError(t);
        }
      } else {
        AdError adError = new AdError("VKNativeBanner:Please check params is right.", 0);
        AdLoadListener adload = (AdLoadListener) callback;
        ((MultiTypeHolder) adload).onLoadFailed(activity, adError);
      }
    } else {
      AdError adError = new AdError("VKNativeBanner:Please check params is right.", 0);
      AdLoadListener adload = (AdLoadListener) callback;
      ((MultiTypeHolder) adload).onLoadFailed(activity, adError);
    }
  }
}
