package unnamed;

import android.app.Activity;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Binds the step card to the counter's updates for one page: a local receiver registered on the activity, and the
 * listener it hands the steps to. The daily tab reads it as the card's permissionHelper and releases it on pause.
 */
public final class StepUpdateBinder {
    public Activity activity;
    public StepReceiver receiver;
    public StepProgressCallback listener;

    public StepUpdateBinder(Activity activity) {
        this.activity = activity;
        this.receiver = new StepReceiver(this);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter(StepReceiver.ACTION));
    }

    /** The listener under the daily tab's name. */
    public Object getCallback() {
        return listener;
    }

    public void setCallback(Object callback) {
        this.listener = (StepProgressCallback) callback;
    }
}
