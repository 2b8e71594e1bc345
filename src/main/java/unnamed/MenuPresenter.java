package unnamed;

import android.util.Log;

/** Merged helpers of the voice guidance: its mute switch (in the TTS preferences) and its log. */
public final class MenuPresenter {
    private MenuPresenter() {
    }

    /** The voice switch of the sound settings, stored inverted as voice_mute in the TTS preferences. */
    public static boolean isMuted() {
        return AdEventTracker.getContext().getSharedPreferences("tts_sp", 0).getBoolean("voice_mute", false);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
