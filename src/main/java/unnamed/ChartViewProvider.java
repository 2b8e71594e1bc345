package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.R;

import kotlin.jvm.functions.Function0;

/** The views of a daily chart card (BaseWorkoutChartLayout's lazies, layout_daily_chart): 0 the chart, 1 the average value,
 *  2 the average's label, 3 the right minute label, 4 today's value. */
public final class ChartViewProvider implements Function0<View> {
    public final BaseWorkoutChartLayout layout;
    public final int kind;

    public ChartViewProvider(BaseWorkoutChartLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public View invoke() {
        switch (kind) {
            case 0:
                return layout.findViewById(R.id.workoutChartView);
            case 1:
                return layout.findViewById(R.id.tvAverageValue);
            case 2:
                return layout.findViewById(R.id.tvAverageText);
            case 3:
                return layout.findViewById(R.id.tvMinRight);
            default:
                return layout.findViewById(R.id.tvTodayValue);
        }
    }
}
