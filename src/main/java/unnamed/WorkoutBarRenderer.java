package unnamed;

import android.content.Context;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** WorkoutChartView's bar renderer: the chart's bars, with the corner radius and day-text colours the view gives it. */
public final class WorkoutBarRenderer extends BarChartRenderer {
    public RectF barRect = new RectF();
    public float barRadius;
    public Context context;
    public boolean highLightTodayOnly = true;
    public int bottomTextColor;
    public int bottomHighlightTextColor;

    public WorkoutBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
