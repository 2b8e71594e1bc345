package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.speech.lib.tts.TTSPreferences;

/** Speaks through Android's TextToSpeech on the engine that the TTS guide chose. */
public final class TtsEngineManager {
    public static final TtsEngineManager INSTANCE = new TtsEngineManager();

    public TextToSpeech tts;

    private TtsEngineManager() {
    }

    public void speak(Context context, String text) {
        if (tts != null) {
            tts.shutdown();
        }
        final TextToSpeech[] holder = new TextToSpeech[1];
        holder[0] = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                holder[0].speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts_try");
            }
        }, TTSPreferences.INSTANCE.getEnginePackage());
        tts = holder[0];
    }

    /** Stops what is being spoken. */
    public void stop() {
        if (tts != null) {
            tts.stop();
        }
    }
}
