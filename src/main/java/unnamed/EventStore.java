package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Which once-only launch events were already sent (kept in the app's prefs). */
public final class EventStore {
    private final SharedPreferences prefs;

    public EventStore(Context context) {
        prefs = context.getSharedPreferences("event_store", Context.MODE_PRIVATE);
    }

    /** True the first time for this event, then false. */
    public boolean markSent(String event) {
        if (prefs.getBoolean(event, false)) {
            return false;
        }
        prefs.edit().putBoolean(event, true).apply();
        return true;
    }
}
