package unnamed;

import android.content.Context;

/**
 * The guide's generating-screen ad: whether it is on (the remote switch, SplashAdRemoteConfig: on by default) and the
 * remote-config key of a loaded ad's maximum age (PlanStatusHelper.canShowCachedAd).
 */
public final class AdSwitch {
    public static final String cacheTimeConfig = StringUtils.decode("", "");

    private AdSwitch() {
    }

    public static boolean isEnabled(Context context) {
        return SplashAdRemoteConfig.isEnabled(context);
    }
}
