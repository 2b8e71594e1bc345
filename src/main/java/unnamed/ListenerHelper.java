package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;

/** The step history's local receiver (kind 7): a step update redraws the list's charts. */
public final class ListenerHelper extends BroadcastReceiver {
    public final StepDetailActivity activity;
    public final int kind;

    public ListenerHelper(StepDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        StepDetailActivity.postChartUpdate(activity);
    }
}
