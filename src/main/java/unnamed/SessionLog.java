package unnamed;

import android.util.Log;

/** The session files' warnings (AdManager's session-directory helper) go to the log. */
public final class SessionLog {
    private SessionLog() {
    }

    public static void warn(String message) {
        Log.w("SessionLog", message);
    }
}
