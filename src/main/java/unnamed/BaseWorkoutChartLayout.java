/*
 * Base RelativeLayout for a weekly chart card: a subclass builds its child views in initViews, and
 * this class reaches a MyWorkoutChartView and four TextViews through AnalyticsHolder objects built
 * from ChartViewProvider with indices 0 to 4. Chart options (autoFillData, showShadow, showMarker,
 * shadowColor) start from field defaults and may be overwritten from XML attributes before
 * initViews runs. bindChartData pushes one week of values into the chart, then reads the chart's
 * average back to fill the text views and to show or hide them. The layout keeps every touch event
 * instead of passing it to its children.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutChartView;

import java.util.ArrayList;

public abstract class BaseWorkoutChartLayout extends RelativeLayout {
    /**
     * The getters below cast each holder's value, so index 0 must yield a MyWorkoutChartView and
     * indices 1 to 4 must yield TextViews.
     */
    public final AnalyticsHolder workoutChartLazy;
    public final AnalyticsHolder tvAverageTextLazy;
    public final AnalyticsHolder tvAverageValueLazy;
    public final AnalyticsHolder tvMinRightLazy;
    public final AnalyticsHolder tvTodayValueLazy;
    public boolean autoFillData;
    /**
     * ARGB color int, first parsed from a decoded string and replaced by the XML color attribute
     * when one is present.
     */
    public int shadowColor;
    public boolean showShadow;
    public boolean showMarker;
    /**
     * Neither the constructors nor readAttributes set this, so it stays 0 until setTargetValue is
     * called.
     */
    public float targetValue;

    /**
     * Returning true intercepts every gesture from its first event, so the child views, the chart
     * included, never receive touches and this layout's own onTouchEvent gets them.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    /**
     * With no AttributeSet there is nothing to read, so this constructor skips readAttributes and
     * initViews sees only the field defaults.
     */
    public BaseWorkoutChartLayout(Context context) {
        super(context);
        // The holders are assigned before initViews runs, so a subclass can already call the view
        // getters from its initViews.
        ChartViewProvider workoutChartProvider = new ChartViewProvider(this, 0);
        this.workoutChartLazy = new AnalyticsHolder(workoutChartProvider);
        ChartViewProvider averageValueProvider = new ChartViewProvider(this, 1);
        this.tvAverageValueLazy = new AnalyticsHolder(averageValueProvider);
        ChartViewProvider averageTextProvider = new ChartViewProvider(this, 2);
        this.tvAverageTextLazy = new AnalyticsHolder(averageTextProvider);
        ChartViewProvider minRightProvider = new ChartViewProvider(this, 3);
        this.tvMinRightLazy = new AnalyticsHolder(minRightProvider);
        ChartViewProvider todayValueProvider = new ChartViewProvider(this, 4);
        this.tvTodayValueLazy = new AnalyticsHolder(todayValueProvider);
        this.autoFillData = true;
        String colorText = StringUtils.decode("", "");
        this.shadowColor = Color.parseColor(colorText);
        initViews();
    }

    public BaseWorkoutChartLayout(Context context, AttributeSet attr) {
        super(context, attr);
        ChartViewProvider workoutChartProvider = new ChartViewProvider(this, 0);
        this.workoutChartLazy = new AnalyticsHolder(workoutChartProvider);
        ChartViewProvider averageValueProvider = new ChartViewProvider(this, 1);
        this.tvAverageValueLazy = new AnalyticsHolder(averageValueProvider);
        ChartViewProvider averageTextProvider = new ChartViewProvider(this, 2);
        this.tvAverageTextLazy = new AnalyticsHolder(averageTextProvider);
        ChartViewProvider minRightProvider = new ChartViewProvider(this, 3);
        this.tvMinRightLazy = new AnalyticsHolder(minRightProvider);
        ChartViewProvider todayValueProvider = new ChartViewProvider(this, 4);
        this.tvTodayValueLazy = new AnalyticsHolder(todayValueProvider);
        this.autoFillData = true;
        String colorText = StringUtils.decode("", "");
        this.shadowColor = Color.parseColor(colorText);
        // Attributes are read before initViews, so values given in XML are already in the fields
        // when the subclass builds its views.
        readAttributes(attr);
        initViews();
    }

    public BaseWorkoutChartLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        ChartViewProvider workoutChartProvider = new ChartViewProvider(this, 0);
        this.workoutChartLazy = new AnalyticsHolder(workoutChartProvider);
        ChartViewProvider averageValueProvider = new ChartViewProvider(this, 1);
        this.tvAverageValueLazy = new AnalyticsHolder(averageValueProvider);
        ChartViewProvider averageTextProvider = new ChartViewProvider(this, 2);
        this.tvAverageTextLazy = new AnalyticsHolder(averageTextProvider);
        ChartViewProvider minRightProvider = new ChartViewProvider(this, 3);
        this.tvMinRightLazy = new AnalyticsHolder(minRightProvider);
        ChartViewProvider todayValueProvider = new ChartViewProvider(this, 4);
        this.tvTodayValueLazy = new AnalyticsHolder(todayValueProvider);
        this.autoFillData = true;
        String colorText = StringUtils.decode("", "");
        this.shadowColor = Color.parseColor(colorText);
        // Same order as the two-argument constructor: attributes first, then initViews.
        readAttributes(attr);
        initViews();
    }

    public final void readAttributes(AttributeSet attributeSet) {
        // A null set leaves every field at the value the constructor gave it.
        if (attributeSet == null) return;
        Context context = getContext();
        int[] styleable = RoundViewStyleable.chartAttrs;
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, styleable);
        attributes.getClass();
        // getIndexCount counts only the attributes actually present in the XML, so any attribute
        // that is absent keeps the field's current value.
        int count = attributes.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int current = attributes.getIndex(i);
            // Index positions in chartAttrs map as 0 to autoFillData, 1 to shadowColor, 2 to
            // showMarker and 3 to showShadow; any other index is ignored.
            if (current == 0) {
                this.autoFillData = attributes.getBoolean(current, true);
            } else if (current == 3) {
                this.showShadow = attributes.getBoolean(current, false);
            } else if (current == 2) {
                this.showMarker = attributes.getBoolean(current, false);
            } else if (current == 1) {
                String defaultColor = StringUtils.decode("", "");
                this.shadowColor = attributes.getColor(current, Color.parseColor(defaultColor));
            }
        }
        // The TypedArray is recycled once the loop ends and must not be touched afterwards.
        attributes.recycle();
    }

    public abstract void initViews();

    // Returns the stored day value when it falls inside the week of the given time, else 1
    public static float getDataScale(long timestamp) {
        AnalyticsHolder preferencesLazy = PrefsStore.preferencesLazy;
        String prefix = StringUtils.decode("", "");

        // A missing preference reads as 0 and so takes the early return below.
        long storedTime = PrefsStore.preferences().getLong(prefix.concat(""), 0L);
        if (storedTime <= 0) return 1;
        long weekStart = ToolkitUtils.getStartOfWeek(timestamp);
        long weekEnd = ToolkitUtils.getEndOfWeek(timestamp);
        // Both bounds are inclusive, so a stored time exactly at the start or the end of the week
        // still counts as inside it.
        if (!(weekStart <= storedTime && storedTime <= weekEnd)) return 1;
        return ToolkitUtils.getDayOfWeek(storedTime);
    }

    /**
     * weeklySteps is read at dayOfWeek - 1, so dayOfWeek is 1-based: 1 reads element 0, while 0 or
     * a value past the list size throws IndexOutOfBoundsException. Every element must be a Number.
     */
    public final void bindChartData(ArrayList weeklySteps, int dayOfWeek, float targetSteps) {
        getWorkoutChartView().setChartEntries(weeklySteps, (float)dayOfWeek, targetSteps, (float)dayOfWeek);
        // The entries are set first because this average is read back from the chart, not computed
        // here.
        float averageVal = getWorkoutChartView().getAverageValue();
        int visibility = android.view.View.VISIBLE;
        // An average of exactly 0 sets decoded text and hides the three average views with
        // INVISIBLE (4), which keeps their layout space. An average below 1 that is not 0,
        // negatives included, sets decoded text but leaves them visible. For example 2500.6
        // reaches the middle branch and is formatted with 0 decimal places.
        if (0 == averageVal) {
            getTvAverageValue().setText(StringUtils.decode("", ""));
            visibility = 4;
        } else if (averageVal >= 1) {
            getTvAverageValue().setText(StringUtils.formatNumber(averageVal, 0));
        } else {
            getTvAverageValue().setText(StringUtils.decode("", ""));
        }
        getTvAverageValue().setVisibility(visibility);
        getTvAverageText().setVisibility(visibility);
        getTvMinRight().setVisibility(visibility);
        float todaySteps = ((Number) weeklySteps.get(dayOfWeek - 1)).floatValue();
        // Today's value follows the same three-way split, but its visibility is never changed, so
        // tvTodayValue stays shown even while the average views are hidden.
        if (0 == todaySteps) {
            getTvTodayValue().setText(StringUtils.decode("", ""));
        } else if (todaySteps >= 1) {
            getTvTodayValue().setText(StringUtils.formatNumber(todaySteps, 0));
        } else {
            getTvTodayValue().setText(StringUtils.decode("", ""));
        }
    }

    public final boolean getAutoFillData() {
        return this.autoFillData;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final boolean getShowMarker() {
        return this.showMarker;
    }

    public final boolean getShowShadow() {
        return this.showShadow;
    }

    public final float getTargetValue() {
        return this.targetValue;
    }

    public final TextView getTvAverageText() {
        Object v = this.tvAverageTextLazy.getValue();
        return (TextView) v;
    }

    public final TextView getTvAverageValue() {
        Object a = this.tvAverageValueLazy.getValue();
        return (TextView) a;
    }

    public final TextView getTvMinRight() {
        Object v = this.tvMinRightLazy.getValue();
        return (TextView) v;
    }

    public final TextView getTvTodayValue() {
        Object v = this.tvTodayValueLazy.getValue();
        return (TextView) v;
    }

    public final MyWorkoutChartView getWorkoutChartView() {
        Object v = this.workoutChartLazy.getValue();
        return (MyWorkoutChartView) v;
    }

    public final void setAutoFillData(boolean autoFillData) {
        this.autoFillData = autoFillData;
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public final void setShowMarker(boolean showMarker) {
        this.showMarker = showMarker;
    }

    public final void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    /**
     * The field is always stored, and the value is forwarded only when the holder yields a chart.
     */
    public final void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
        MyWorkoutChartView workoutChartView = getWorkoutChartView();
        if (workoutChartView != null) {
            workoutChartView.setTargetValue(targetValue);
        }
    }
}
