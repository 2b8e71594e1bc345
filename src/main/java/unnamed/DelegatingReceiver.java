package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A receiver that hands each broadcast with an action to its listener. */
public final class DelegatingReceiver extends BroadcastReceiver {
    private final BroadcastListener listener;

    public DelegatingReceiver(BroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            listener.onBroadcast(context, intent.getAction(), intent);
        }
    }
}
