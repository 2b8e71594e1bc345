package unnamed;

import android.app.Activity;
import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.disrecommend.ExerciseResultFeelActivity;

/** Opens the "how did the workout feel" screen for a finished workout (from the result screen). */
public final class FeelNavigator {
    private FeelNavigator() {
    }

    public static void openFeel(Activity activity, long workoutId) {
        Intent intent = new Intent(activity, ExerciseResultFeelActivity.class);
        intent.putExtra(StringUtils.decode("", ""), workoutId);
        activity.startActivity(intent);
    }
}
