package com.speech.lib.tts.guide;

import android.speech.tts.TextToSpeech;

import com.zj.lib.tts.utils.TTSGuideHelper;

import java.util.Locale;

/** Once the engine is up, tells the guide whether its voice data covers the device's language. */
public final class GuideInitListener implements TextToSpeech.OnInitListener {
    public final TTSGuideHelper helper;

    public GuideInitListener(TTSGuideHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onInit(int status) {
        TextToSpeech tts = helper.tts;
        if (tts == null) {
            return;
        }
        boolean exist = status == TextToSpeech.SUCCESS
                && tts.isLanguageAvailable(Locale.getDefault()) >= TextToSpeech.LANG_AVAILABLE;
        tts.shutdown();
        if (exist) {
            // The data is there: stop checking again every 5 seconds.
            helper.handler.removeCallbacksAndMessages(null);
        }
        if (helper.listener != null) {
            helper.listener.onDataStatus(exist);
        }
    }
}
