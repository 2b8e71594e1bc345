package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;

/** The step history's toolbar menu (kind 1): "trouble shooting" opens the step counter's help. */
public final class StepDetailCallback implements Toolbar.OnMenuItemClickListener {
    public final StepDetailActivity activity;
    public final int kind;

    public StepDetailCallback(StepDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == evbevex.workoutplanner.weightloss.R.id.action_trouble_shooting) {
            TroubleShootingHelper.getInstance().open(activity);
            return true;
        }
        return false;
    }
}
