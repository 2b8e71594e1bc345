package com.speech.lib.tts;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.List;

/** Finds the text-to-speech engines installed on the device. */
public final class TTSUtils {
    private TTSUtils() {
    }

    /** True when some installed service answers TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE. */
    public static boolean hasEngine(Context context) {
        Intent intent = new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    public static TextToSpeech.EngineInfo findEngine(String packageName, List<TextToSpeech.EngineInfo> engines) {
        if (engines == null) {
            return null;
        }
        for (TextToSpeech.EngineInfo engine : engines) {
            if (TextUtils.equals(packageName, engine.name)) {
                return engine;
            }
        }
        return null;
    }
}
