package unnamed;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The app's local broadcasts (the step card's updates from the counter's notification service). */
public final class ReceiverRegistry {
    private ReceiverRegistry() {
    }

    public static LocalBroadcastManager of(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
