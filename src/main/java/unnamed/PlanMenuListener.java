package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zaldadex.workout.framework.db.PlanStatus;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

import lib.tts.core.guide.EventTracker;

/**
 * The plan screen's "more" menu (kind 23 of the merged ad-SDK menu router, which ClickHandler3 25 set on the
 * popup): reset the plan, change its level, or quit it. The confirm steps (reset the plan's progress; save it as not
 * joined and close) rest on the names of the menu items and dialogs.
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
                    planInstructionActivity.getString(2131951657), () -> {
                        PlanProgressStore.reset(planInstructionActivity.planId);
                        planInstructionActivity.updateProgressUi();
                    }, null).show();
        } else if (itemId == R.id.action_change_level) {
            EventTracker.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            EventTracker.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String source = planInstructionActivity.getIntent().getStringExtra(StringDecoder.decode("", ""));
            // The plan's preview, where its level is chosen.
            Intent intent = new Intent(planInstructionActivity, FreePlanPreviewActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), planInstructionActivity.planId);
            intent.putExtra(StringDecoder.decode("", ""), planInstructionActivity.level);
            intent.putExtra(StringDecoder.decode("", ""), source != null ? source : "");
            planInstructionActivity.startActivity(intent);
        } else if (itemId == R.id.action_quit_plan) {
            EventTracker.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            new ConfirmDialog(planInstructionActivity, planInstructionActivity.getString(2131952590),
                    planInstructionActivity.getString(CollectorHandle.isDynamicPlan(planInstructionActivity.planId) ? 2131952591 : 2131952592),
                    planInstructionActivity.getString(2131951660), planInstructionActivity.getString(2131951657),
                    () -> {
                        // Quitting leaves the plan: it is saved as not joined and its screen closes.
                        long now = System.currentTimeMillis();
                        PlanStatusHelper.INSTANCE.savePlanStatus(planInstructionActivity,
                                new PlanStatus(planInstructionActivity.planId, planInstructionActivity.planId, false, now, now));
                        planInstructionActivity.finish();
                    }, null).show();
        }
        return true;
    }
}
