package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkWaterActivity;

/**
 * The drink screen's buttons: 0 "drink" logs a cup of the chosen size and, once the store has it, plays the cup's
 * animation (its end shows the done state); 1 "later" keeps the reminders going and closes; 2 the toolbar's back closes.
 */
public final class DrinkWaterClickListener implements View.OnClickListener {
    public final DrinkWaterActivity activity;
    public final int kind;

    public DrinkWaterClickListener(DrinkWaterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                view.setEnabled(false);
                DrinkWaterActivity.scheduleReminder(activity);
                DailyWaterStore.io.execute(() -> new Handler(Looper.getMainLooper()).post(() -> DrinkWaterActivity.animateWater(activity)));
                break;
            case 1:
                WaterManager.getInstance(activity).reminder.start();
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
