package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

// The daily tab's binding (BindingCreator 14, DailyOverviewFragment, DailyFragment): the views of fragment_daily_new
// under the names the two fragments read. The chart cards (pending types) are FragmentDailyBindingViews.kt.
public final class FragmentDailyBinding implements ViewBinding {
    public final View root;
    public final LinearLayout cardContainer;
    public final TextView tvWeightTitle;
    public final TextView ivWeightIcon;
    public final TextView ivWeightGoalIcon;
    public final TextView ivWorkoutIcon;
    public final TextView ivCaloriesIcon;
    public final ProgressBar weightProgress;
    public final TextView tvWeightUnit;
    public final TextView tvStartWeight;
    public final TextView tvWeightLeft;
    public final View weightEmptyLayout;
    public final View weightContentLayout;
    public final View weightActionView;
    public final TextView tvActionPrimary;
    public final TextView tvActionSecondary;
    public final View layoutWeight;
    public final View layoutWorkout;
    public final View layoutCalories;
    public final DailyWeekCalendarCard weekCalendar;

    public FragmentDailyBinding(View root) {
        this.root = root;
        this.cardContainer = root.findViewById(R.id.cardContainer);
        this.tvWeightTitle = root.findViewById(R.id.tvWeightTitle);
        this.ivWeightIcon = root.findViewById(R.id.ivWeightIcon);
        this.ivWeightGoalIcon = root.findViewById(R.id.ivWeightGoalIcon);
        this.ivWorkoutIcon = root.findViewById(R.id.ivWorkoutIcon);
        this.ivCaloriesIcon = root.findViewById(R.id.ivCaloriesIcon);
        this.weightProgress = root.findViewById(R.id.weightProgress);
        this.tvWeightUnit = root.findViewById(R.id.tvWeightUnit);
        this.tvStartWeight = root.findViewById(R.id.tvStartWeight);
        this.tvWeightLeft = root.findViewById(R.id.tvWeightLeft);
        this.weightEmptyLayout = root.findViewById(R.id.weightEmptyLayout);
        this.weightContentLayout = root.findViewById(R.id.weightContentLayout);
        this.weightActionView = root.findViewById(R.id.weightActionView);
        this.tvActionPrimary = root.findViewById(R.id.tvActionPrimary);
        this.tvActionSecondary = root.findViewById(R.id.tvActionSecondary);
        this.layoutWeight = root.findViewById(R.id.layoutWeight);
        this.layoutWorkout = root.findViewById(R.id.layoutWorkout);
        this.layoutCalories = root.findViewById(R.id.layoutCalories);
        this.weekCalendar = root.findViewById(R.id.weekCalendar);
    }

    public static FragmentDailyBinding bind(View view) {
        return new FragmentDailyBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
