package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter;

/**
 * A tap on an item of the workouts list (AllWorkoutAdapter), handed to the adapter's callback: kind 5 (a workout card of
 * the featured list) opens its instructions; the others (0 fast workouts, 1-2 categories, 3-4 body areas, 6 needs) open
 * the workouts of that category or tag.
 */
public final class WorkoutClickListener implements View.OnClickListener {
    public final AllWorkoutAdapter adapter;
    public final CardItemTemplate item;
    public final int kind;

    public WorkoutClickListener(AllWorkoutAdapter adapter, CardItemTemplate item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    public WorkoutClickListener(CardItemTemplate item, AllWorkoutAdapter adapter, int kind) {
        this(adapter, item, kind);
    }

    @Override
    public final void onClick(View view) {
        CardClickListener callback = adapter.getCallback();
        if (callback == null) {
            return;
        }
        if (kind == 5) {
            callback.openInstructions(item);
        } else {
            callback.openWorkout(item);
        }
    }
}
