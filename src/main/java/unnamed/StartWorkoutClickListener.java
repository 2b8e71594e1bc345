package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

/** "Start your first workout" on an empty history: back to the main screen (its workouts), this screen closed. */
public final class StartWorkoutClickListener implements View.OnClickListener {
    public final Activity activity;

    public StartWorkoutClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
