package unnamed;

import android.content.Context;

import android.util.Log;

/** Merged helpers of the voice guidance: its mute switch (in the TTS preferences) and its log. */
public final class MenuPresenter {
    private MenuPresenter() {
    }

    /** The voice switch of the sound settings, stored inverted as voice_mute in the TTS preferences. */
    public static boolean isMuted() {
        return !AudioSettings.isEnabled(AdEventTracker.getContext(), true);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /** Empties the app's cache folder (the general settings' clear cache and delete all data). */
    public static void clearCache(Context context) {
        java.io.File[] children = context.getCacheDir().listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                AppHelper2.deleteRecursively(child);
            }
        }
    }
}
