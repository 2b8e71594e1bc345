package unnamed;

import android.content.Context;

/**
 * The voice and sound cues of an exercise page: the start of the exercise, the end of a timed exercise's count-in,
 * each counted second of a timed exercise and each tick of a counted one. `callback` is the page's own continuation
 * (merged callback classes of the page); soundMode 0 is silent.
 */
public interface PlayerController {
    void startCountdown(Context context, int delay, Object callback);

    void finish(Context context, Object callback);

    void seekTo(Context context, int second, int soundMode);

    void tick(Context context, int secCounter, boolean isCountdownMode, boolean isLastAction, int soundMode, Object callback);
}
