package unnamed;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;

/**
 * Runs on the workout settings once their rows are shown: 1 joins the music row to the screen's music controller,
 * 0 (on resume) shows the coach's gender and the rest time anew.
 */
public final class SettingsRunnable implements Runnable {
    public final WorkoutSettingsActivity activity;
    public final int kind;

    public SettingsRunnable(WorkoutSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        com.cytevex.widget.setting.view.ContainerView container = activity.getBinding().containerView;
        if (kind == 1) {
            Object music = container.findDescriptor(R.id.me_workout_music);
            if (music instanceof VolumeTarget) {
                activity.pageController = new PlaybackController(container, (VolumeTarget) music);
            }
            return;
        }
        Object coach = container.findDescriptor(R.id.me_workout_coach_gender);
        if (coach instanceof CoachModel) {
            ((CoachModel) coach).subtitle = ItemClickAction.getCoachGenderName(activity);
            container.updateRow(R.id.me_workout_coach_gender, (CoachModel) coach);
        }
        Object rest = container.findDescriptor(R.id.me_workout_rest_time);
        if (rest instanceof TextSettingItem) {
            ((TextSettingItem) rest).rightText = activity.getRestTimeLabel();
            container.updateRow(R.id.me_workout_rest_time, (TextSettingItem) rest);
        }
    }
}
