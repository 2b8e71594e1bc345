/*
 * Loads a VK native banner for one ad slot and tears it down again. load checks the request and
 * reads the layout ids and the ad-choices position from the config's extras bundle. It then parses
 * the config id as an integer slot, configures and starts a VkNativeBanner whose listener adapter
 * reports back to the caller, and turns any failure into an onFailed callback. destroy detaches
 * that listener and drops the banner, and describe labels the instance by its slot id.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import evbevex.workoutplanner.weightloss.R;

public final class VkNativeBannerAd2 extends IndexedBase {
    /**
     * The config id is kept as text, and load parses it as an integer slot, so a non-numeric id
     * fails the load through the catch block.
     */
    public String         slotId;
    public AdConfig       loadedParams;
    public VkNativeBanner nativeBanner;
    public int            layoutId;
    public int            adChoicesPosition;
    public int            rootLayoutId;

    @Override
    public final String describe() {
        return "VKNativeBanner@".concat(AdStrings.format(this.slotId));
    }

    @Override
    public final synchronized void destroy(Activity activity) {
        // The listener is cleared before the banner is dropped, so the banner no longer holds the
        // adapter that points back to this ad.
        try {
            if (this.nativeBanner != null) {
                this.nativeBanner.listener = null;
                this.nativeBanner = null;
            }
        } catch (Throwable throwable) {
            AdSessionState.getInstance().getClass();
            AdSessionState.report(throwable);
        }
    }

    @Override
    public final void load(Activity activity, AdRequestParams request, AdLoadListener listener) {
        AdLog.log("VKNativeBanner:load");
        // A missing activity, request or config fails at once with error code 0, and no banner is
        // created.
        if ((activity == null) || (request == null) || (request.config == null)) {
            AdErrorInfo error = new AdErrorInfo("VKNativeBanner:Please check params is right.", 0);
            ((MultiTypeHolder) listener).onFailed(activity, error);
        } else {
            if (!VkAds.initialized) {
                VkAds.initialized = true;
            }
            try {
                this.loadedParams = request.config;
                // Without extras, these three fields keep their current values, which are 0 on a
                // fresh instance.
                if (this.loadedParams.extras != null) {
                    this.layoutId          = ((Bundle) this.loadedParams.extras).getInt("layout_id", R.layout.ad_native_banner);
                    this.adChoicesPosition = ((Bundle) this.loadedParams.extras).getInt("ad_choices_position", 0);
                    this.rootLayoutId      = ((Bundle) this.loadedParams.extras).getInt("root_layout_id", R.layout.ad_native_banner_root);
                }
                this.slotId = (String) this.loadedParams.id;
                this.nativeBanner = new VkNativeBanner(Integer.parseInt(this.slotId), activity.getApplicationContext());
                BannerLoadConfig loadConfig = (BannerLoadConfig) this.nativeBanner.config;
                loadConfig.loadMode = 1;
                loadConfig.childConfig.loadMode = 1;
                VkNativeBanner banner = this.nativeBanner;
                banner.adChoicesPlacement = this.adChoicesPosition;
                banner.listener = new AdListenerAdapter(this, activity, (MultiTypeHolder) listener, 8, false);
                VkNativeBanner loadingBanner = this.nativeBanner;
                loadingBanner.load();
            } catch (Throwable throwable) {
                AdErrorInfo error = new AdErrorInfo("VKNativeBanner:load exception, please check log", 0);
                ((MultiTypeHolder) listener).onFailed(activity, error);
                AdSessionState.getInstance().getClass();
                AdSessionState.report(throwable);
            }
        }
    }

    public VkNativeBannerAd2(int index) {
        super(index);
    }
}
