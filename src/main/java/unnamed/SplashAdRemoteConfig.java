package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The splash ad's remote settings (SplashActivity: whether the splash loads an app-open ad, and its config with
 * the loaded ad's maximum age). No remote config is served, so the ad is on by default (the ad stand-in fills
 * nothing) and the config is empty (the splash's 30-minute default age applies).
 */
public final class SplashAdRemoteConfig {
    public static final SplashAdRemoteConfig Companion = new SplashAdRemoteConfig();
    public static JSONObject config = new JSONObject();

    public static boolean isEnabled(Context context) {
        return true;
    }
}
