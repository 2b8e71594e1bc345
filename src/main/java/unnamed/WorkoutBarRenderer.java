package unnamed;

import android.content.Context;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The week charts' bar renderer (WorkoutChartView, MyWorkoutChartView): the chart's bars, with the corner radius, rounding,
 * index range and day-text colours the views give it.
 */
public final class WorkoutBarRenderer extends BarChartRenderer {
    public RectF barRect = new RectF();
    public float barRadius;
    public Context context;
    public boolean highLightTodayOnly = true;
    public int bottomTextColor;
    public int bottomHighlightTextColor;
    public int firstIndex;
    public int lastIndex;
    public boolean drawRounded;

    public WorkoutBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
