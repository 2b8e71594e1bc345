package com.speech.lib.tts;

/** Hook through which the TTS library reports its events; the app may set a listener. */
public final class TTSLogger {
    private TTSLogger() {
    }

    public interface EventListener {
        void onEvent(String event, String value);
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public EventListener eventListener;

        private Holder() {
        }
    }
}
