/*
 * Chart view for the daily tab that inflates its own layout, configures the chart from the base
 * class's shadow and marker settings, and fills it with this month's workout durations.
 * loadChartData either passes one minute value per workout to bindChartData or, when the
 * repository reports no workouts, draws an empty month chart and hides the average labels. refresh
 * just runs the same load again.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaldadex.workout.data.model.WorkoutsInfo;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;

import unnamed.BaseWorkoutChartLayout;
import unnamed.ListUtils;
import unnamed.StringUtils;
import unnamed.ToolkitUtils;
import unnamed.WorkoutRepository;

public final class MyDailyWorkoutChartLayout extends BaseWorkoutChartLayout {
    
    public MyDailyWorkoutChartLayout(Context context) {
        super(context);
    }
    
    public MyDailyWorkoutChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MyDailyWorkoutChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public final void initViews() {
        // Inflates into this view, so the base class getters find their children here; each one is
        // null-checked before use.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_daily_chart, this);

        MyWorkoutChartView workoutChartView2 = getWorkoutChartView();
        if (workoutChartView2 != null) {
            workoutChartView2.setShowShadow(this.showShadow);
            workoutChartView2.setShowMarker(this.showMarker);
            workoutChartView2.setShadowColor(this.shadowColor);
            workoutChartView2.initChart();
        }
        // With automatic filling off, the chart stays configured but empty until refresh or
        // loadChartData is called.
        if (!getAutoFillData()) {
            return;
        }
        loadChartData();
    }
    
    public final void loadChartData() {
        // One timestamp drives the day count, the scale and the month start, so they all describe
        // the same month.
        long now = System.currentTimeMillis();
        int daysInMonth = ToolkitUtils.getDaysInMonth(now);
        float dataScale = BaseWorkoutChartLayout.getDataScale(now);
        // The target is reset to 0 on every load, whichever branch follows.
        setTargetValue(0.0f);
        if (WorkoutRepository.hasWorkouts() > 0L) {
            ArrayList workouts = WorkoutRepository.getWorkoutsSince(ToolkitUtils.getMonthStart(now));
            ArrayList minutes = new ArrayList<>(ListUtils.collectionSizeOrDefault(workouts, 10));
            int size = workouts.size();
            int index = 0;
            while (index < size) {
                Object item = workouts.get(index);
                index++;
                // 秒换算为分钟
                minutes.add(Float.valueOf(((WorkoutsInfo) item).getTime() / 60.0f));
            }
            bindChartData(minutes, daysInMonth, dataScale);
            return;
        }
        MyWorkoutChartView workoutChartView2 = getWorkoutChartView();
        if (workoutChartView2 != null) {
            // The month's day count is passed for both day arguments.
            workoutChartView2.showEmptyChart(dataScale, daysInMonth, daysInMonth);
        }
        TextView tvTodayValue = getTvTodayValue();
        if (tvTodayValue != null) {
            tvTodayValue.setText(StringUtils.decode("", ""));
        }
        View tvAverageText = getTvAverageText();
        if (tvAverageText != null) {
            // INVISIBLE rather than GONE, so the labels keep their space and the layout does not
            // shift when data appears.
            tvAverageText.setVisibility(View.INVISIBLE);
        }
        View tvAverageValue = getTvAverageValue();
        if (tvAverageValue != null) {
            tvAverageValue.setVisibility(View.INVISIBLE);
        }
        View tvMinRight = getTvMinRight();
        if (tvMinRight != null) {
            tvMinRight.setVisibility(View.INVISIBLE);
        }
        TextView tvAverageValue2 = getTvAverageValue();
        if (tvAverageValue2 != null) {
            tvAverageValue2.setText(StringUtils.decode("", ""));
        }
    }

    /** Reloads the chart (the daily tab's refresh). */
    public final void refresh() {
        loadChartData();
    }
}
