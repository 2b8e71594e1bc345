/*
 * Shows a week of daily step counts in the shared week chart. initViews applies the step colours
 * before the base setup, then fills in the average label with its unit, the average value, the
 * current week range and the current year. setWorkoutsInfo converts each day's count to a float,
 * in day order, and binds the list with the week's start and end times.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zaldadex.workout.data.model.WeekWorkoutsInfo;
import com.zaldadex.workout.data.model.WorkoutsInfo;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;

import com.cytevex.widget.workoutchart.WeekChartLayout;
import unnamed.BuilderHelper;
import unnamed.ListUtils;
import unnamed.StringUtils;
import unnamed.ToolkitUtils;

public final class WeekStepChartLayout extends WeekChartLayout {
    public WeekStepChartLayout(Context context) {
        super(context);
    }

    public WeekStepChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekStepChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void initViews() {
        // The colours go in before super.initViews(), so the base setup already has them.
        this.setDataColor(this.getContext().getResources().getColor(R.color.step_color));
        this.setEmptyColor(this.getContext().getResources().getColor(R.color.step_disable_color));
        this.setHighLightColor(this.getContext().getResources().getColor(R.color.step_color));
        this.setShadowColor(this.getContext().getResources().getColor(R.color.white_20));
        this.setTriangleColor(this.getContext().getResources().getColor(R.color.step_color));
        super.initViews();
        TextView averageTextView = (TextView)this.findViewById(R.id.tvAverageText);
        TextView averageValueView = (TextView)this.findViewById(R.id.tvAverageValue);
        TextView weekRangeView = (TextView)this.findViewById(R.id.tvWeekRange);
        TextView yearView = (TextView)this.findViewById(R.id.tvYear);
        // The label joins the shared average text resource with the step unit resource, using the
        // same BuilderHelper steps as the water chart.
        String averageLabel = this.getContext().getString(2131951695);
        String unitLabel = this.getContext().getString(2131952745);
        StringBuilder builder = BuilderHelper.newBuilder(averageLabel);
        BuilderHelper.appendParts("", "", unitLabel, builder);
        averageTextView.setText(builder.append(StringUtils.decode("", "")).toString());
        averageValueView.setText(StringUtils.decode("", ""));
        // A single clock reading is used for both the week range and the year, so they cannot
        // disagree across midnight or a year boundary.
        long now = System.currentTimeMillis();
        weekRangeView.setText(ToolkitUtils.formatWeekRange(now));
        yearView.setText(String.valueOf(ToolkitUtils.getYear(now)));
    }

    public final void setWorkoutsInfo(WeekWorkoutsInfo weekWorkoutsInfo) {
        Iterable<WorkoutsInfo> daysWorkoutsInfo = weekWorkoutsInfo.getDaysWorkoutsInfo();
        // Capacity is the day collection's size, or 10 if no size is available. It is only a
        // sizing hint; more days can still be added.
        ArrayList<Float> counts = new ArrayList<>(ListUtils.sizeOrDefault(daysWorkoutsInfo, 10));
        for (WorkoutsInfo workoutsInfo : daysWorkoutsInfo) {
            // Each day's count becomes one Float entry, kept in the order the collection yields
            // the days.
            counts.add((float)workoutsInfo.getCount());
        }
        // The range passed to the chart is the overall week's start and end times, not taken from
        // any day entry.
        this.bindWeekData(weekWorkoutsInfo.getWorkoutsInfo().getStartTime(), weekWorkoutsInfo.getWorkoutsInfo().getEndTime(), counts);
    }
}
