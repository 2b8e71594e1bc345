package unnamed;

import android.content.Context;

/** The workout's sounds switched off (sound settings): what is being said now stops. */
public final class SoundEffects {
    private SoundEffects() {
    }

    public static void stop(Context context) {
        if (TtsEngineManager.INSTANCE.tts != null) {
            TtsEngineManager.INSTANCE.tts.stop();
        }
    }
}
