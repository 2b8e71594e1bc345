package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

/**
 * The header of a discover workout's page (DisWorkoutInstructionActivity, on the workout page's own binding): its cover,
 * title, type icon and label, and calories.
 */
public class PlanHeaderBinding {
    public final ImageView coverView;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView caloriesView;

    public PlanHeaderBinding(View root) {
        this.coverView = root.findViewById(R.id.ivCover);
        this.titleView = root.findViewById(R.id.disTitle);
        this.iconView = root.findViewById(R.id.disIcon);
        this.subtitleView = root.findViewById(R.id.disSubtitle);
        this.caloriesView = root.findViewById(R.id.tvCalories);
    }
}
