package unnamed;

import android.content.Context;

/**
 * The splash ad as AdjustDiffHelper.canSkipSplash reads it: whether it is on (the remote switch, SplashAdRemoteConfig)
 * and the remote-config key of a loaded ad's maximum age.
 */
public final class SplashAdConfig {
    public static final SplashAdConfig INSTANCE = new SplashAdConfig();
    public static final String intervalKey = StringUtils.decode("", "");

    private SplashAdConfig() {
    }

    public static boolean isEnabled(Context context) {
        return SplashAdRemoteConfig.isEnabled(context);
    }
}
