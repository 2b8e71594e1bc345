/*
 * Appends ad requests for several screens to a caller's AdList, each set built by AdRequestBuilder
 * as native banners, video or interstitials. Every call passes a config string read from
 * EventMapper, a tag, three slot options and then four unit ids in a fixed order: two AdUnitIds,
 * one format-specific id and a NetworkUnitId. The only state kept here is the static newUserMode
 * flag, which picks between two video request sets; the config strings themselves live in
 * EventMapper. isDisabled and isSubscriptionMissing answer whether ads apply, using AdConfig5 and
 * PurchaseManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

import evbevex.workoutplanner.weightloss.R;

public abstract class AdLoader2 {

    /**
     * Read only by addNewUserBanners to choose its request set; nothing in this class sets it, so
     * it stays false until other code does.
     */
    public static boolean newUserMode;

    /**
     * Returns EventMapper.bannerConfig, except that a value TextUtils.equals finds equal to
     * StringUtils.resolve("", "") is replaced by an empty string; each native-banner method below
     * takes its config through here.
     */
    public static String getBannerAdUnit() {
        if (TextUtils.equals(EventMapper.bannerConfig, StringUtils.resolve("", "")))
            return "";

        return EventMapper.bannerConfig;
    }

    /**
     * Uses its own layout and the B_N_Daily tag, while the me and global sets share a different
     * layout.
     */
    public static void addDailyBanners(Activity activity, AdList adList) {
        adList.addAll(AdRequestBuilder.buildNativeBanner(
                activity,
                R.layout.fitness_ad_fan_native_banner,
                getBannerAdUnit(),
                new AdTag("B_N_Daily"),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdUnitId("YOUR_DAILY_AD_UNIT_1"),
                new AdUnitId("YOUR_DAILY_AD_UNIT_2"),
                new BannerUnitId("YOUR_DAILY_AD_UNIT_3"),
                new NetworkUnitId("YOUR_DAILY_AD_UNIT_4")
        ));
    }

    public static void addNewUserBanners(Context context, AdList adList) {
        // Same substitution as getBannerAdUnit, applied to the video config and computed once so
        // both branches share it.
        String t = TextUtils.equals(EventMapper.videoConfig, StringUtils.resolve("", "")) ? "" : EventMapper.videoConfig;

        // Both branches pass an empty tag and differ only in unit ids; the set used when the flag
        // is false passes an empty first AdUnitId.
        if (newUserMode)
            adList.addAll(AdRequestBuilder.buildVideo(
                    context,
                    t,
                    new AdTag(""),
                    new AdSlotOption(""),
                    new AdSlotOption(""),
                    new AdSlotOption(""),
                    new AdUnitId("YOUR_NEW_USER_VIDEO_AD_UNIT_1"),
                    new AdUnitId("YOUR_NEW_USER_VIDEO_AD_UNIT_2"),
                    new VideoUnitId("YOUR_NEW_USER_VIDEO_AD_UNIT_3", 1),
                    new NetworkUnitId("YOUR_NEW_USER_VIDEO_AD_UNIT_4")
            ));

        else
            adList.addAll(AdRequestBuilder.buildVideo(
                    context,
                    t,
                    new AdTag(""),
                    new AdSlotOption(""),
                    new AdSlotOption(""),
                    new AdSlotOption(""),
                    new AdUnitId(""),
                    new AdUnitId("YOUR_VIDEO_AD_UNIT_2"),
                    new VideoUnitId("YOUR_VIDEO_AD_UNIT_3", 1),
                    new NetworkUnitId("YOUR_VIDEO_AD_UNIT_4")
            ));
    }

    /**
     * Shares its layout with addGlobalBanners but passes an empty AdTag instead of AD_BANNER.
     */
    public static void addMeBanners(Activity activity, AdList adList) {
        adList.addAll(AdRequestBuilder.buildNativeBanner(
                activity,
                R.layout.fitness_ad_native_banner,
                getBannerAdUnit(),
                new AdTag(""),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdUnitId("YOUR_ME_AD_UNIT_1"),
                new AdUnitId("YOUR_ME_AD_UNIT_2"),
                new BannerUnitId("YOUR_ME_AD_UNIT_3"),
                new NetworkUnitId("YOUR_ME_AD_UNIT_4")
        ));
    }

    public static void addGlobalBanners(Activity activity, AdList adList) {
        adList.addAll(AdRequestBuilder.buildNativeBanner(
                activity,
                R.layout.fitness_ad_native_banner,
                getBannerAdUnit(),
                new AdTag("AD_BANNER"),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdUnitId("YOUR_GLOBAL_AD_UNIT_1"),
                new AdUnitId("YOUR_GLOBAL_AD_UNIT_2"),
                new BannerUnitId("YOUR_GLOBAL_AD_UNIT_3"),
                new NetworkUnitId("YOUR_GLOBAL_AD_UNIT_4")
        ));
    }

    public static void addRestBanners(Activity activity, AdList adList) {
        // Throws NullPointerException on a null activity before any request is built, leaving
        // adList untouched.
        Objects.requireNonNull(activity);

        adList.addAll(AdRequestBuilder.buildNativeBanner(
                activity,
                R.layout.rest_ad_native_banner,
                getBannerAdUnit(),
                new AdTag("B_N_Rest"),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdUnitId("YOUR_REST_AD_UNIT_1"),
                new AdUnitId("YOUR_REST_AD_UNIT_2"),
                new BannerUnitId("YOUR_REST_AD_UNIT_3"),
                new NetworkUnitId("YOUR_REST_AD_UNIT_4")
        ));
    }

    /**
     * flag chooses the request set: true gives the I_SplashNewUser tag and unit ids, false the
     * I_Splash ones; the config gets the same substitution as the banner and video paths.
     */
    public static void addSplashAds(Activity adActivityHoste, AdList adList, boolean flag) {
        String t = TextUtils.equals(EventMapper.splashConfig, StringUtils.resolve("", "")) ? "" : EventMapper.splashConfig;

        if (flag) {
            adList.addAll(AdRequestBuilder.buildInterstitial(
                    adActivityHoste,
                    t,
                    new AdTag("I_SplashNewUser"),
                    new AdSlotOption(""),
                    new AdSlotOption(""),
                    new AdSlotOption(""),
                    new AdUnitId("YOUR_SPLASH_NEW_USER_AD_UNIT_1"),
                    new AdUnitId("YOUR_SPLASH_NEW_USER_AD_UNIT_2"),
                    new InterstitialUnitId("YOUR_SPLASH_NEW_USER_AD_UNIT_3", 1),
                    new NetworkUnitId("YOUR_SPLASH_NEW_USER_AD_UNIT_4")

            ));

        } else {
            adList.addAll(AdRequestBuilder.buildInterstitial(
                    adActivityHoste,
                    t,
                    new AdTag("I_Splash"),
                    new AdSlotOption(""),
                    new AdSlotOption(""),
                    new AdSlotOption(""),
                    new AdUnitId("YOUR_SPLASH_AD_UNIT_1"),
                    new AdUnitId("YOUR_SPLASH_AD_UNIT_2"),
                    new InterstitialUnitId("YOUR_SPLASH_AD_UNIT_3", 1),
                    new NetworkUnitId("YOUR_SPLASH_AD_UNIT_4")
            ));

        }

    }

    /** The workout screen's interstitial requests (ExerciseActivity), built like the splash's under their own tag. */
    public static void prepare(Activity activity, AdList adList) {
        // Unlike addSplashAds, the splash config reaches the builder as read, without the
        // comparison against StringUtils.resolve("", "").
        adList.addAll(AdRequestBuilder.buildInterstitial(
                activity,
                EventMapper.splashConfig,
                new AdTag("I_Exercise"),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdSlotOption(""),
                new AdUnitId("YOUR_EXERCISE_AD_UNIT_1"),
                new AdUnitId("YOUR_EXERCISE_AD_UNIT_2"),
                new InterstitialUnitId("YOUR_EXERCISE_AD_UNIT_3", 1),
                new NetworkUnitId("YOUR_EXERCISE_AD_UNIT_4")
        ));
    }

    /** Ads are off for a user with premium. */
    public static boolean isDisabled() {
        // True only when all four product keys are found in AdConfig5 and PurchaseManager's
        // isEnabled returns false.
        return !isSubscriptionMissing();
    }

    /**
     * The || chain returns true at the first key absent from AdConfig5, or when
     * PurchaseManager.INSTANCE.isEnabled() is true; false needs every key present and isEnabled
     * false.
     */
    public static boolean isSubscriptionMissing() {
        AdConfig5 remoteConfigManager = AdConfig5.INSTANCE;
        return !remoteConfigManager.contains("evbevex.workoutplanner.weightloss.annual") || !remoteConfigManager.contains("evbevex.workoutplanner.weightloss.lifetime") || !remoteConfigManager.contains("evbevex.weightloss.year") || !remoteConfigManager.contains("evbevex.weightloss.month")  || PurchaseManager.INSTANCE.isEnabled();
    }
}
