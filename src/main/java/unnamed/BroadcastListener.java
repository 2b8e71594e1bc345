package unnamed;

import android.content.Context;
import android.content.Intent;

/** Receives the broadcasts of a {@link DelegatingReceiver}. */
public interface BroadcastListener {
    void onBroadcast(Context context, String action, Intent intent);
}
