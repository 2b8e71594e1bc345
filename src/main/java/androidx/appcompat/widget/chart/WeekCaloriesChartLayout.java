package androidx.appcompat.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.cytevex.widget.workoutchart.WeekChartLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The calories week chart: a week chart whose adapters keep the days' workout calories, step calories and their
 * totals on it (seven zeros until a week is bound), and whether it animates when bound.
 */
public final class WeekCaloriesChartLayout extends WeekChartLayout {
    public boolean showAnimation = true;
    public List<Float> caloriesValues = Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f);
    public List<Float> stepsValues = Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f);
    public List<Float> totalValues = Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f);

    public WeekCaloriesChartLayout(Context context) {
        super(context);
    }

    public WeekCaloriesChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekCaloriesChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
