/*
 * Hosts a bar chart that shows seven daily bars at x positions 1 to 7, drawn over a second set of
 * background bars that all stand at targetValue. The constructors set default colors and flags,
 * applyAttributes may override them from XML, and only then does initChart inflate the layout and
 * configure the chart. Callers then feed data through setChartEntries or showEmptyChart. Each
 * builds a WorkoutBarDataSet, passes it to setChartData for styling and combining, and then sets
 * the average limit line and the highlighted bar. chartHolder stays null until initChart finds the
 * chart, and every later chart access checks it first.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;

import unnamed.ActionDownloadRepo;
import unnamed.AdConfig2;
import unnamed.AdDialogBuilder;
import unnamed.AdLoadCallback;
import unnamed.WorkoutMarkerView;
import unnamed.ChartBinding;
import unnamed.WorkoutBarRenderer;
import unnamed.ErrorReporter2;
import unnamed.FontLoader;
import unnamed.WorkoutBarDataSet;
import unnamed.StringUtils;
import unnamed.ToolkitUtils;
import unnamed.YAxisValueFormatter;

public final class MyWorkoutChartView extends FrameLayout {

    /**
     * Copied into the emptyDataColor of both data sets on every setChartData call, so a change
     * takes effect with the next data update.
     */
    public int emptyColor;

    /**
     * Highlight color of the main data set only; the background set uses shadowColor for its
     * highlight.
     */
    public int highLightColor;

    public int dataColor;

    /**
     * Fills the background target bars and is also their highlight and bar-shadow color, as well
     * as the main set's bar-shadow color.
     */
    public int shadowColor;

    /**
     * Sum of the seven values from the last setChartEntries call; the marker is attached only when
     * this is above zero.
     */
    public float totalValue;

    /**
     * Height of each of the seven background bars, read when setChartData rebuilds them.
     */
    public float targetValue;

    /**
     * Last value handed to setCharAverageLine; zero means no average line is drawn.
     */
    public float averageValue;

    /**
     * Null until initChart finds the BarChart, so data methods called before that do nothing to
     * the chart.
     */
    public ChartBinding chartHolder;

    /**
     * Only stored here; the chart itself gets an AdLoadCallback as its selection listener in
     * initChart.
     */
    public OnChartValueSelectedListener onValueSelectedListener;

    public boolean showBottomIndicator;

    public boolean showMarker;

    /**
     * Read only inside initChart, so changing it afterwards does not alter the chart's bar-shadow
     * drawing.
     */
    public boolean showShadow;

    /**
     * When XML sets this to false, the attribute constructors skip initChart, and the view stays
     * without a chart until initChart is called.
     */
    public boolean autoInflate;

    /**
     * The code-only constructor reads no attributes and always calls initChart, so showShadow and
     * showMarker are still false at that point.
     */
    public MyWorkoutChartView(Context context) {
        super(context);
        // Fails fast with a NullPointerException when the context is null.
        context.getClass();
        emptyColor = Color.parseColor(StringUtils.n("", ""));
        highLightColor = Color.parseColor(StringUtils.n("", ""));
        dataColor = Color.parseColor(StringUtils.n("", ""));
        shadowColor = Color.parseColor(StringUtils.n("", ""));
        showBottomIndicator = true;
        autoInflate = true;
        initChart();
    }

    public MyWorkoutChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        emptyColor = Color.parseColor(StringUtils.n("", ""));
        highLightColor = Color.parseColor(StringUtils.n("", ""));
        dataColor = Color.parseColor(StringUtils.n("", ""));
        shadowColor = Color.parseColor(StringUtils.n("", ""));
        showBottomIndicator = true;
        autoInflate = true;
        // Attributes must be applied before initChart, because initChart reads showShadow and its
        // first showEmptyChart call reads the colors.
        applyAttributes(attributeSet);
        if (autoInflate) {
            initChart();
        }
    }

    public MyWorkoutChartView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        context.getClass();
        emptyColor = Color.parseColor(StringUtils.n("", ""));
        highLightColor = Color.parseColor(StringUtils.n("", ""));
        dataColor = Color.parseColor(StringUtils.n("", ""));
        shadowColor = Color.parseColor(StringUtils.n("", ""));
        showBottomIndicator = true;
        autoInflate = true;
        applyAttributes(attributeSet);
        if (autoInflate) {
            initChart();
        }
    }

    /**
     * A null attribute set leaves every default in place. Otherwise only the attributes actually
     * present are visited, each one is matched by its styleable index, and any index not listed is
     * ignored.
     */
    public final void applyAttributes(AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }

        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.WorkoutChartView);
        obtainStyledAttributes.getClass();
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 15) {
                showShadow = obtainStyledAttributes.getBoolean(index, false);
            } else if (index == 5) {
                emptyColor = obtainStyledAttributes.getColor(index, Color.parseColor(StringUtils.n("", "")));
            } else if (index == 6) {
                highLightColor = obtainStyledAttributes.getColor(index, Color.parseColor(StringUtils.n("", "")));
            } else if (index == 4) {
                dataColor = obtainStyledAttributes.getColor(index, Color.parseColor(StringUtils.n("", "")));
            } else if (index == 10) {
                shadowColor = obtainStyledAttributes.getColor(index, Color.parseColor(StringUtils.n("", "")));
            } else if (index == 13) {
                showMarker = obtainStyledAttributes.getBoolean(index, false);
            } else if (index == 0) {
                autoInflate = obtainStyledAttributes.getBoolean(index, true);
            } else if (index == 12) {
                showBottomIndicator = obtainStyledAttributes.getBoolean(index, true);
            }
        }

        // The TypedArray is recycled once, after the loop, so no read can follow it.
        obtainStyledAttributes.recycle();
    }

    /**
     * Inflates into this view, so calling it twice would add a second layout copy.
     */
    public final void initChart() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_workout_chart_view, this);
        // A null result means the layout has no chart with this id, and control falls through to
        // the failure report below.
        BarChart barChart = (BarChart) AdDialogBuilder.findChildViewById(R.id.mBarChart, this);
        if (barChart != null) {
            chartHolder = new ChartBinding(this, barChart);

            barChart.setOnChartValueSelectedListener(new AdLoadCallback(this, 2));
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);

            barChart.setDescription(null);
            barChart.getLegend().setEnabled(false);

            Context context = getContext();
            // The renderer fields are set to their starting values before it replaces the chart's
            // default renderer.
            WorkoutBarRenderer renderer = new WorkoutBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
            renderer.barRect = new RectF();
            renderer.barRadius = 0.0f;
            renderer.firstIndex = 0;
            renderer.lastIndex = 0;
            renderer.drawRounded = true;
            renderer.context = context;
            barChart.setRenderer(renderer);

            barChart.setDrawValueAboveBar(true);
            // Uses showShadow as it stands at this moment; a later setShowShadow has no effect on
            // the chart.
            barChart.setDrawBarShadow(showShadow);
            barChart.setHighlightPerDragEnabled(false);
            // set the maximum entry count that is still visible on the screen at one time.
            barChart.setVisibleXRangeMaximum(7.0f);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setAxisLineColor(Color.parseColor(StringUtils.n("", "")));
            xAxis.setAxisLineWidth(1.0f);
            xAxis.setDrawGridLines(false);
            // Both axes hide their labels, so the typeface set here only matters if labels are
            // turned back on.
            xAxis.setDrawLabels(false);
            xAxis.setTypeface(FontLoader.load(R.font.lato_black, getContext()));

            barChart.getAxisRight().setEnabled(false);

            YAxis axisLeft = barChart.getAxisLeft();
            axisLeft.setEnabled(true);
            axisLeft.setDrawAxisLine(false);
            axisLeft.setDrawGridLines(false);
            axisLeft.enableGridDashedLine(20.0f, 20.0f, 0.0f);
            axisLeft.setGridLineWidth(1.2f);
            axisLeft.setDrawLabels(false);
            axisLeft.setLabelCount(5, false);
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            // A fixed minimum of zero makes every bar grow from the baseline; the maximum stays
            // automatic unless showEmptyChart writes it.
            axisLeft.setAxisMinimum(0.0f);

            // The same weekday value serves as range start, range end and highlighted day of the
            // initial empty chart.
            int dayIndex = ToolkitUtils.getDayOfWeek(System.currentTimeMillis());
            showEmptyChart(dayIndex, dayIndex, dayIndex);
            return;
        }

        // Reached only when the chart id is missing; chartHolder stays null.
        ErrorReporter2.fail(StringUtils.n("", "") + getResources().getResourceName(R.id.mBarChart));
    }

    /**
     * Attaches the marker and offsets, styles the given main set, builds the background target
     * set, and installs both as the chart's data.
     */
    private final void setChartData(WorkoutBarDataSet dataSet) {
        float topOffset;

        // The marker needs both showMarker and a positive total. For an all-zero week (total 0),
        // no marker is set and the top offset stays 0.
        if (!showMarker || !(totalValue > 0.0f)) {
            topOffset = 0.0f;
        } else {
            WorkoutMarkerView markerView = new WorkoutMarkerView(getContext());
            ChartBinding chartBinding = chartHolder;
            markerView.setChartView(chartBinding != null ? (BarChart) chartBinding.barChart : null);
            ChartBinding chartBinding2 = chartHolder;
            if (chartBinding2 != null) {
                ((BarChart) chartBinding2.barChart).setMarker(markerView);
            }
            // Extra top space of 35 leaves room for the marker above the bars, while the bottom
            // offset is always 45.
            topOffset = 35.0f;
        }

        ChartBinding chartBinding3 = chartHolder;
        if (chartBinding3 != null) {
            ((BarChart) chartBinding3.barChart).setExtraOffsets(0.0f, topOffset, 0.0f, 45.0f);
        }

        dataSet.setDrawIcons(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setColor(dataColor);
        dataSet.setHighLightColor(highLightColor);
        dataSet.setBarShadowColor(shadowColor);
        dataSet.emptyDataColor = emptyColor;
        dataSet.setValueFormatter(new YAxisValueFormatter(1));

        // Background bars at the target value for each of the seven days
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        ArrayList values = new ArrayList<BarEntry>();
        // Uses the same x values 1 to 7 as the main entries, so each background bar lines up
        // behind its day's bar.
        for (int i = 1; i < 8; i++) {
            values.add(new BarEntry(i, targetValue));
        }

        WorkoutBarDataSet set1 = new WorkoutBarDataSet(0, values);
        set1.setColor(shadowColor);
        set1.setHighLightColor(shadowColor);
        set1.setHighlightEnabled(false);
        set1.setBarShadowColor(shadowColor);
        set1.emptyDataColor = emptyColor;
        // The background set is added first, at index 0, and the main set second, at index 1; the
        // highlight calls rely on these indices.
        dataSets.add(set1);
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        // Bar width is in x-axis units: 0.25 by default, and on large screens 0.16 in landscape or
        // 0.12 in portrait.
        float barWidth = 0.25f;
        Context context = getContext();
        context.getClass();
        if (AdConfig2.isLargeScreen(context)) {
            Context context2 = getContext();
            context2.getClass();
            barWidth = AdConfig2.isLandscape(context2) ? 0.16f : 0.12f;
        }
        data.setBarWidth(barWidth);
        // Turns off the value text drawn over bars for the whole chart data, so the earlier
        // setDrawValueAboveBar has nothing to position.
        data.setDrawValues(false);
        ChartBinding chartBinding4 = chartHolder;
        if (chartBinding4 != null) {
            ((BarChart) chartBinding4.barChart).setData(data);
        }
    }

    public final boolean getAutoInflate() {
        return this.autoInflate;
    }

    public final float getAverageValue() {
        return this.averageValue;
    }

    public final int getDataColor() {
        return this.dataColor;
    }

    public final int getEmptyColor() {
        return this.emptyColor;
    }

    public final int getHighLightColor() {
        return this.highLightColor;
    }

    public final OnChartValueSelectedListener getOnValueSelectedListener() {
        return this.onValueSelectedListener;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final boolean getShowBottomIndicator() {
        return this.showBottomIndicator;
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

    public final float getTotalValue() {
        return this.totalValue;
    }

    public final void setAutoInflate(boolean autoInflate) {
        this.autoInflate = autoInflate;
    }

    /**
     * Stores the value only; unlike setCharAverageLine, it draws no line.
     */
    public final void setAverageValue(float averageValue) {
        this.averageValue = averageValue;
    }

    /**
     * All limit lines are removed first, so repeated calls leave at most one. A value of zero
     * stops after the clearing, leaving none.
     */
    public final void setCharAverageLine(float value) {
        AxisBase axisLeft;
        this.averageValue = value;
        ChartBinding chartBinding = this.chartHolder;
        if (chartBinding != null && (axisLeft = ((BarChart) chartBinding.barChart).getAxisLeft()) != null) {
            axisLeft.removeAllLimitLines();
        }
        if (value != 0.0f) {
            ChartBinding chartBinding2 = this.chartHolder;
            if (chartBinding2 != null) {
                axisLeft = ((BarChart) chartBinding2.barChart).getAxisLeft();
                if (axisLeft != null) {
                    axisLeft.setDrawLimitLinesBehindData(true);
                }
            }
            LimitLine limitLine = new LimitLine(value);
            limitLine.disableDashedLine();
            limitLine.setLineColor(getContext().getColor(R.color.white_30));
            limitLine.setLineWidth(0.5f);
            Context context = getContext();
            context.getClass();
            float dashLength = ActionDownloadRepo.dpToPx(context, 5.0f);
            Context context2 = getContext();
            context2.getClass();
            // The dash and the gap are each 5 dp converted to pixels. Because this call comes
            // after disableDashedLine, the final line is dashed.
            limitLine.enableDashedLine(dashLength, ActionDownloadRepo.dpToPx(context2, 5.0f), 0.0f);
            ChartBinding chartBinding3 = this.chartHolder;
            if (chartBinding3 != null) {
                AxisBase axisLeft2 = ((BarChart) chartBinding3.barChart).getAxisLeft();
                if (axisLeft2 != null) {
                    axisLeft2.addLimitLine(limitLine);
                }
            }
        }
    }

    /**
     * Reads exactly the first seven elements as Numbers, so a shorter list throws. Element 0
     * becomes x=1. For values 0,30,0,45,0,0,10 the sum is 85 and maxX is 4. Because the comparison
     * is a strict greater-than, ties keep the earliest day, and an all-zero week leaves maxX at 0.
     */
    public final void setChartEntries(ArrayList list, float selectedX, float rangeStart, float rangeEnd) {
        float maxX = 0.0f;
        float maxValue = 0.0f;
        float sum = 0.0f;
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i < 8; i++) {
            float floatValue = ((Number) list.get(i - 1)).floatValue();
            sum += floatValue;
            arrayList.add(new BarEntry((float) i, floatValue));
            if (floatValue > maxValue) {
                maxValue = floatValue;
                maxX = (float) i;
            }
        }
        float totalValue = sum;

        this.totalValue = totalValue;
        WorkoutBarDataSet dataSet = new WorkoutBarDataSet(arrayList);
        // A negative selectedX hides both indicators; zero or more keeps the view's
        // showBottomIndicator setting.
        if (selectedX >= 0.0f) {
            dataSet.showBottomIndicator = showBottomIndicator;
        } else {
            dataSet.showBottomIndicator = false;
            dataSet.showLabelIndicator = false;
        }
        dataSet.rangeStart = rangeStart;
        dataSet.rangeEnd = rangeEnd;
        dataSet.highlightDay = selectedX;
        ChartBinding chartBinding = chartHolder;
        if (chartBinding != null) {
            BarChart chart = (BarChart) chartBinding.barChart;
            // Clears any maximum left by showEmptyChart, so the axis scales to the new values
            // again.
            chart.getAxisLeft().resetAxisMaximum();
            setChartData(dataSet);
            // The average spreads the total over the inclusive day range. With total 85, range 1
            // to 7 gives 85/7 ≈ 12.14, and range 3 to 3 gives 85. An inverted range or a zero
            // total gives 0, which means no line.
            setCharAverageLine(totalValue > 0.0f && rangeEnd >= rangeStart ? totalValue / (1.0f + (rangeEnd - rangeStart)) : 0.0f);
            // A positive selectedX highlights that day in the main set at index 1. Otherwise the
            // tallest day is highlighted, even when selectedX is 0 and the indicators stay
            // visible.
            if (selectedX > 0.0f) {
                chart.highlightValue(selectedX, 1);
            } else {
                chart.highlightValue(maxX, 1);
            }
        }
    }

    public final void setDataColor(int dataColor) {
        this.dataColor = dataColor;
    }

    public final void setEmptyColor(int emptyColor) {
        this.emptyColor = emptyColor;
    }

    public final void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public final void setOnValueSelectedListener(OnChartValueSelectedListener listener) {
        this.onValueSelectedListener = listener;
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public final void setShowBottomIndicator(boolean showBottomIndicator) {
        this.showBottomIndicator = showBottomIndicator;
    }

    public final void setShowMarker(boolean showMarker) {
        this.showMarker = showMarker;
    }

    public final void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    /**
     * The new target shows only when setChartEntries or showEmptyChart next rebuilds the
     * background bars.
     */
    public final void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    public final void setTotalValue(float totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Draws seven zero-height bars with no average line. Its highlight targets data set index 0,
     * the background set, whose highlighting is turned off in setChartData.
     */
    public final void showEmptyChart(float rangeStart, float rangeEnd, int selectedIndex) {
        int x = 1;
        ArrayList arrayList = new ArrayList();
        while (x < 8) {
            arrayList.add(new BarEntry((float) x, 0.0f));
            x++;
        }
        WorkoutBarDataSet dataSet = new WorkoutBarDataSet(arrayList);
        dataSet.showBottomIndicator = showBottomIndicator;
        dataSet.rangeStart = rangeStart;
        dataSet.rangeEnd = rangeEnd;
        dataSet.highlightDay = (float) selectedIndex;
        ChartBinding chartBinding = chartHolder;
        if (chartBinding != null) {
            BarChart chart = (BarChart) chartBinding.barChart;
            // Writes the left axis maximum field directly; setChartEntries undoes it with
            // resetAxisMaximum before installing real data.
            chart.getAxisLeft().mAxisMaximum = 1.0f;
            setChartData(dataSet);
            setCharAverageLine(0.0f);
            chart.highlightValue((float) selectedIndex, 0);
        }
    }

    /** The chart's binding (its BarChart as chart), once initChart has made it. */
    public final ChartBinding getChartBinding() {
        return chartHolder;
    }
}
