package unnamed;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * A week's bars of WorkoutChartView (days 1 to 7): whether the day indicator and the value label show, the days
 * in range, the highlighted day, and the colours of empty days and of the marker's triangle. Kind 0 is the
 * target or background series behind the front one.
 */
public final class WorkoutBarDataSet extends BarDataSet {
    public final int kind;
    public boolean showBottomIndicator = true;
    public boolean showLabelIndicator;
    public float rangeStart;
    public float rangeEnd;
    public float highlightDay;
    public int emptyDataColor;
    public int triangleColor;

    public WorkoutBarDataSet(List<BarEntry> entries) {
        this(1, entries);
    }

    public WorkoutBarDataSet(int kind, List<BarEntry> entries) {
        super(entries, "");
        this.kind = kind;
    }
}
