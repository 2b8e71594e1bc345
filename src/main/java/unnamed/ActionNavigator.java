package unnamed;

import android.content.Context;

/** The exercise info screen's companion: opens it (IapManager.startExerciseInfo under the name the instruction screens use). */
public final class ActionNavigator {
    public static void startExerciseInfo(Context context, long workoutId, int dayIndex, int position, int duration, boolean fromAction, int status, int source) {
        IapManager.startExerciseInfo(context, workoutId, dayIndex, position, duration, fromAction, status, source);
    }
}
