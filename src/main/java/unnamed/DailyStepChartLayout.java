package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutChartView;

import java.util.ArrayList;

/**
 * The daily tab's week steps chart (FragmentDailyBinding stepChartCard): the week's daily step totals
 * (DailyOverviewFragment.getWeeklySteps) on the workout chart layout, today marked, against the step goal.
 * Written from its caller, as MyDailyWorkoutChartLayout draws the workout minutes.
 */
public final class DailyStepChartLayout extends BaseWorkoutChartLayout {

    public DailyStepChartLayout(Context context) {
        super(context);
    }

    public DailyStepChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_daily_chart, this);
        MyWorkoutChartView chartView = getWorkoutChartView();
        if (chartView != null) {
            chartView.setShowShadow(this.showShadow);
            chartView.setShowMarker(this.showMarker);
            chartView.setShadowColor(this.shadowColor);
            chartView.initChart();
        }
    }

    public final void setWeekData(ArrayList<Float> weekSteps) {
        if (weekSteps.size() < 7) {
            return;
        }
        int today = ToolkitUtils.getDayOfWeek(System.currentTimeMillis());
        bindChartData(weekSteps, today, StepState.getStepGoal(getContext()));
    }
}
