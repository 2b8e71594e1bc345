package unnamed;

import android.content.Context;

/** The voice check's state: whether the device's text-to-speech engine answered with usable voices. */
public final class ResultHelper {
    private static ResultHelper instance;
    public final Context context;
    public boolean voiceReady;

    private ResultHelper(Context context) {
        this.context = context;
    }

    public static synchronized ResultHelper from(Context context) {
        if (instance == null) {
            instance = new ResultHelper(context.getApplicationContext());
        }
        return instance;
    }
}
