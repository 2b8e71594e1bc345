package unnamed;

import android.content.Context;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.zj.lib.guidetips.ExerciseVo;

/**
 * The exercise page's cues through the text-to-speech engine: the exercise's name when it starts, the last three
 * seconds of a timed exercise, and each repetition of a counted one (four ticks a repetition in countdown mode).
 */
public final class DefaultPlayerController implements PlayerController {
    public final ExerciseData session;

    public DefaultPlayerController(ExerciseData session) {
        this.session = session;
    }

    /** Spoken unless the voice guide is off (the sound settings' voice switch; the sound switch is for the sound effects). */
    private static void speak(Context context, String text) {
        if (!MenuPresenter.isMuted()) {
            TtsEngineManager.INSTANCE.speak(context, text);
        }
    }

    @Override
    public void startCountdown(Context context, int delay, Object callback) {
        ExerciseVo exercise = session.getCurrentExercise(false);
        if (exercise != null && exercise.name != null) {
            speak(context, exercise.name);
        }
    }

    @Override
    public void finish(Context context, Object callback) {
    }

    @Override
    public void seekTo(Context context, int second, int soundMode) {
        ActionListVo action = session.getActionList(false);
        if (soundMode == 0 || action == null) {
            return;
        }
        int left = action.time - second;
        if (left > 0 && left <= 3) {
            speak(context, String.valueOf(left));
        }
    }

    @Override
    public void tick(Context context, int secCounter, boolean isCountdownMode, boolean isLastAction, int soundMode, Object callback) {
        ActionListVo action = session.getActionList(false);
        if (soundMode == 0 || action == null || !isCountdownMode || secCounter % 4 != 0) {
            return;
        }
        int repetition = secCounter / 4;
        if (repetition <= action.time) {
            speak(context, String.valueOf(repetition));
        }
    }
}
