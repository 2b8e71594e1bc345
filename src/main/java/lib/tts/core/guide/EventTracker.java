package lib.tts.core.guide;

/** Hook through which the TTS guide reports its screens; the app may set a listener. */
public final class EventTracker {
    private EventTracker() {
    }

    public interface Listener {
        void onEvent(String event, String value);
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public Listener listener;

        private Holder() {
        }
    }

    public static void logAction(String event) {
        logEvent(event, "");
    }

    public static void logEvent(String event, String value) {
        Listener listener = Holder.INSTANCE.listener;
        if (listener != null) {
            listener.onEvent(event, value);
        }
    }
}
