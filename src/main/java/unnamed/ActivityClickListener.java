package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zaldadex.adjustdifficult.ui.AdjustDiffAskActivity;
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil;

import evbevex.workoutplanner.weightloss.feature.doaction.AdjustSuggestWorkoutActivity;

/**
 * Clicks merged by kind. Suggest-workout screen: 0 "tell coach" (done: back to the main screen), 1 cancel.
 * Adjust-difficulty question: 2-5 pick one step harder, two steps harder, one step easier, two steps easier; 1 confirms the
 * pick (the workout type's difficulty changes, the screen closes); 6 closes without a change.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The daily card-order screens: 5 and 6 are their save buttons.
        if (target instanceof android.app.dly.DailyNewSettingActivity) {
            ((android.app.dly.DailyNewSettingActivity) target).saveSettings();
            return;
        }
        if (target instanceof android.app.dly.DailySettingActivity) {
            ((android.app.dly.DailySettingActivity) target).saveSettings();
            return;
        }
        if (target instanceof AdjustDiffAskActivity) {
            AdjustDiffAskActivity activity = (AdjustDiffAskActivity) target;
            long workoutType = activity.getWorkoutType();
            switch (kind) {
                case 1:
                    switch (activity.getSelectedIndex()) {
                        case 1:
                            AdjustDiffUtil.littleHarder(activity, workoutType);
                            break;
                        case 2:
                            AdjustDiffUtil.muchHarder(activity, workoutType);
                            break;
                        case 3:
                            AdjustDiffUtil.littleEasier(activity, workoutType);
                            break;
                        case 4:
                            AdjustDiffUtil.muchEasier(activity, workoutType);
                            break;
                        default:
                            return;
                    }
                    activity.finish();
                    return;
                case 2:
                case 3:
                case 4:
                case 5:
                    activity.setSelectedIndex(kind - 1);
                    activity.selectItem((TextView) v);
                    return;
                case 6:
                    activity.finish();
                    return;
                default:
                    return;
            }
        }
        ((AdjustSuggestWorkoutActivity) target).goToMainAndFinish(kind == 0);
    }
}
