package unnamed;

import evbevex.workoutplanner.weightloss.R;

/** The daily views' styleables under the names their readers use (indices as they read them; values/attrs_daily.xml). */
public final class RoundViewStyleable {
    /** BaseWorkoutChartLayout: 0 autoFillData, 1 shadowColor, 2 showMarker, 3 showShadow. */
    public static final int[] chartAttrs = R.styleable.BaseWorkoutChartLayout;
    /** DailyStepView and DailyDrinkView: 0 large. */
    public static final int[] dailyStepViewAttrs = R.styleable.DailyCardView;
    public static final int[] ATTRS = R.styleable.DailyCardView;

    private RoundViewStyleable() {
    }
}
