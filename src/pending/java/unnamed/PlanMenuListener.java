package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

import lib.tts.core.guide.EventTracker;

/**
 * The plan screen's "more" menu (the app's case of the merged ActionRouter, kind 23, which ClickHandler3 25 set on the
 * popup): reset the plan, change its level, or quit it.
 */
public final class PlanMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PlanInstructionActivity activity;

    public PlanMenuListener(PlanInstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        PlanInstructionActivity planInstructionActivity = activity;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_reset_plan) {
            new ConfirmDialog(planInstructionActivity, planInstructionActivity.getString(2131952630),
                    planInstructionActivity.getString(2131952631), planInstructionActivity.getString(2131951660),
                    planInstructionActivity.getString(2131951657), new ConfirmCallback(planInstructionActivity, 9), null).show();
        } else if (itemId == R.id.action_change_level) {
            EventTracker.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            EventTracker.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String source = planInstructionActivity.getIntent().getStringExtra(StringDecoder.decode("", ""));
            PlanNavigator.openPlan(planInstructionActivity, planInstructionActivity.planId, false, planInstructionActivity.level,
                    source != null ? source : "", null, 1704);
        } else if (itemId == R.id.action_quit_plan) {
            EventTracker.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            new ConfirmDialog(planInstructionActivity, planInstructionActivity.getString(2131952590),
                    planInstructionActivity.getString(AppSettings.isDynamicPlan(planInstructionActivity.planId) ? 2131952591 : 2131952592),
                    planInstructionActivity.getString(2131951660), planInstructionActivity.getString(2131951657),
                    new ActionCallback(planInstructionActivity, 10), null).show();
        }
        return true;
    }
}
