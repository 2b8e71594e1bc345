package unnamed;

import android.content.Context;

/** The app's one text-to-speech holder and who listens to what it says (a screen sets it, LayoutUtils.clearRef drops it). */
public final class SpeechHolder {
    private static SpeechHolder instance;
    public Object listener;

    private SpeechHolder() {
    }

    public static synchronized SpeechHolder getInstance(Context context) {
        if (instance == null) {
            instance = new SpeechHolder();
        }
        return instance;
    }
}
