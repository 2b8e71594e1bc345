package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zaldadex.music_lib.ui.MusicSettingActivity;

import evbevex.workoutplanner.weightloss.feature.doaction.SetFirstReminderActivity;

/** Ends of closing animations, merged by kind: 2 the first-reminder sheet, 10 the music settings panel; both finish their screen. */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorEndListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 2:
                ((SetFirstReminderActivity) target).finish();
                return;
            case 10:
                MusicSettingActivity activity = (MusicSettingActivity) target;
                activity.animationState = activity.stateFinished;
                activity.finish();
                return;
            default:
        }
    }
}
