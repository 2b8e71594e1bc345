package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The splash ad's remote settings (SplashActivity: whether the splash loads an app-open ad, and its config with
 * the loaded ad's maximum age). No remote config is served, so the ad is on by default (the ad stand-in fills
 * nothing) and the config is empty (the splash's 30-minute default age applies).
 */
public final class AdjustDiffHelper3 {
    public static final AdjustDiffHelper3 Companion = new AdjustDiffHelper3();
    public static JSONObject config = new JSONObject();

    public static boolean isEnabled(Context context) {
        return true;
    }
}
