package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The step card's receiver of the counter's local updates: hands today's steps (StepState) to the binder's listener. */
public final class StepReceiver extends BroadcastReceiver {
    public static final String ACTION = "ACTION_LOCAL_BROADCAST_STEP_UPDATE";
    public final StepUpdateBinder binder;

    public StepReceiver(StepUpdateBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        StepProgressCallback listener = binder.listener;
        if (listener != null) {
            listener.onSteps(StepState.steps);
        }
    }
}
