/*
 * Chart layout for a week of daily calories. initViews inflates layout_daily_calories_chart into
 * this view and looks up its labels and a MyWorkoutChartView. If all are found, it stores them in
 * chartViews and configures the chart from the base class's shadow, marker and color settings; if
 * one is missing, it reports that view's resource name. updateChart either shows an empty chart
 * when there are no workouts and no extra values, or adds each workout's calories this week to the
 * matching entry of the given list and passes the sums to bindChartData.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.room.data.model.WorkoutsInfo;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdDialogBuilder;
import unnamed.BaseWorkoutChartLayout;
import unnamed.CollectionsHelper;
import unnamed.ErrorReporter2;
import unnamed.FragmentWorkoutsBinding;
import unnamed.ListUtils;
import unnamed.StringUtils;
import unnamed.ToolkitUtils;
import unnamed.WorkoutsRepository;

public final class MyDailyCaloriesChartLayout extends BaseWorkoutChartLayout {
    /**
     * Null until initViews binds every view; updateChart's empty branch does nothing while it is
     * null.
     */
    public FragmentWorkoutsBinding chartViews;

    public MyDailyCaloriesChartLayout(Context context) {
        super(context);
    }

    public MyDailyCaloriesChartLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyDailyCaloriesChartLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_daily_calories_chart, this);
        // i holds the id being looked up, so the failure path names the first missing view.
        // rlChartInfo is checked but not stored.
        int i = R.id.rlChartInfo;
        RelativeLayout rlChartInfo = (RelativeLayout) AdDialogBuilder.findChildViewById(i, this);
        if (rlChartInfo != null) {
            i = R.id.tvAverageText;
            TextView tvAverageText = (TextView) AdDialogBuilder.findChildViewById(i, this);
            if (tvAverageText != null) {
                i = R.id.tvAverageValue;
                TextView tvAverageValue = (TextView) AdDialogBuilder.findChildViewById(i, this);
                if (tvAverageValue != null) {
                    i = R.id.tvMinLeft;
                    TextView tvMinLeft = (TextView) AdDialogBuilder.findChildViewById(i, this);
                    if (tvMinLeft != null) {
                        i = R.id.tvMinRight;
                        TextView tvMinRight = (TextView) AdDialogBuilder.findChildViewById(i, this);
                        if (tvMinRight != null) {
                            i = R.id.tvTodayValue;
                            TextView tvTodayValue = (TextView) AdDialogBuilder.findChildViewById(i, this);
                            if (tvTodayValue != null) {
                                i = R.id.workoutChartView;
                                MyWorkoutChartView workoutChartView = (MyWorkoutChartView) AdDialogBuilder.findChildViewById(i, this);
                                if (workoutChartView != null) {
                                    this.chartViews = new FragmentWorkoutsBinding(this, tvAverageText, tvAverageValue, tvMinLeft, tvMinRight, tvTodayValue, workoutChartView);
                                    workoutChartView.setShowShadow(getShowShadow());
                                    workoutChartView.setShowMarker(getShowMarker());
                                    workoutChartView.setShadowColor(getShadowColor());
                                    workoutChartView.initChart();
                                    tvMinRight.setText(R.string.minute);
                                    tvMinLeft.setText(R.string.minute);
                                    if (getAutoFillData()) {
                                        // With auto-fill on, the chart starts from seven zero
                                        // values, one per day. With no workouts this leads to the
                                        // empty chart.
                                        updateChart(AdDialogBuilder.listOf(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)));
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        ErrorReporter2.report(StringUtils.decode("", "").concat(resourceName));
    }

    /**
     * dailyGoals must have at least as many entries as getWorkoutsOfWeek returns, because entries
     * are read by the same index.
     */
    public final void updateChart(List dailyGoals) {
        dailyGoals.getClass();
        long dayInMillis = System.currentTimeMillis();
        int currentDayInWeek = ToolkitUtils.getDayOfWeek(dayInMillis);
        float scale = BaseWorkoutChartLayout.getDataScale(dayInMillis);
        // Resets the target to 0 before either branch, so a target from an earlier call never
        // remains.
        setTargetValue(0.0f);
        // Shows the empty state only when the workout count is zero or less and the values do not
        // sum above zero. Seven zeros with no workouts gives the empty chart; one stored workout
        // makes the chart fill instead.
        if (WorkoutsRepository.getWorkoutCount() <= 0L && !(CollectionsHelper.sum((Iterable) dailyGoals) > 0.0f)) {
            FragmentWorkoutsBinding fragmentWorkoutsBinding = this.chartViews;
            if (fragmentWorkoutsBinding != null) {
                TextView averageDesTxt = (TextView) fragmentWorkoutsBinding.averageValueLabel;
                MyWorkoutChartView chartView = (MyWorkoutChartView) fragmentWorkoutsBinding.chartView;
                // The empty chart uses the current weekday for both day arguments.
                chartView.showEmptyChart(scale, currentDayInWeek, currentDayInWeek);
                TextView tvToday = (TextView) fragmentWorkoutsBinding.todayLabel;
                // Value 4 is View.INVISIBLE, so the hidden labels keep their space and the layout
                // does not shift.
                tvToday.setVisibility(4);
                TextView averageDescribeTxt = (TextView) fragmentWorkoutsBinding.averageLabel;
                averageDescribeTxt.setVisibility(4);
                averageDesTxt.setVisibility(4);
                ((TextView) fragmentWorkoutsBinding.summaryLabel).setText(StringUtils.decode("", ""));
                averageDesTxt.setText(StringUtils.decode("", ""));
                return;
            }
            return;
        }
        int index = 0;
        long weekStart = ToolkitUtils.getStartOfWeek(dayInMillis);
        List weekWorkouts = WorkoutsRepository.getWorkoutsOfWeek(weekStart);
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(weekWorkouts, 10));
        for (Object obj : weekWorkouts) {
            int nextIndex = index + 1;
            // The index goes negative only after int overflow, which is treated as an error.
            if (index < 0) {
                AdDialogBuilder.throwIndexOverflow();
                throw null;
            }
            WorkoutsInfo item = (WorkoutsInfo) obj;
            // Each bar is that workout's calories plus the value at the same index; for example,
            // 250 calories plus 50 gives a bar of 300.
            arrayList.add(Float.valueOf((float) (item.getCalories() + ((Number) dailyGoals.get(index)).doubleValue())));
            index = nextIndex;
        }
        // The base class draws the sums, highlighting the current weekday and using the same scale
        // as the empty chart.
        bindChartData(arrayList, currentDayInWeek, scale);
    }
}
