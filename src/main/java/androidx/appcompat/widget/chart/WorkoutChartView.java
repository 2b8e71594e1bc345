/*
 * Hosts an MPAndroidChart bar chart of seven daily values inside this FrameLayout, styled from XML
 * attributes or from setters. Construction reads the attributes first. initChart then inflates the
 * layout, configures the chart, installs a WorkoutBarRenderer and draws an empty week highlighted
 * on the current day. Callers pass seven values to bindSingleSeries, or seven background values
 * plus seven front values to bindComparisonSeries. Both build data sets, hand them to
 * setChartData, draw a dashed average line through setCharAverageLine and highlight one bar. Style
 * fields are read only at those moments, so setters take effect on the next init or bind.
 */
package androidx.appcompat.widget.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToolkitUtils;
import unnamed.ActionDownloadRepo;
import unnamed.WorkoutBarDataSet;
import unnamed.WorkoutBarRenderer;
import unnamed.WorkoutMarkerView;
import unnamed.YAxisValueFormatter;

public final class WorkoutChartView extends FrameLayout {

    /**
     * When false, the attribute-based constructors skip initChart, and the owner must call it
     * before any bind method, because every bind looks up the inflated mBarChart view.
     */
    public boolean autoInflate = true;
    public int averageLineColor;
    /**
     * Last value passed to setCharAverageLine; zero means no average line is on the axis.
     */
    public float averageValue;
    public int bottomHighlightTextColor;
    public int bottomTextColor;
    public int dataColor = Color.parseColor("#FFA000");
    public int emptyColor = Color.parseColor("#88FFD4B3");
    public int highLightColor = Color.parseColor("#FF7000");
    public boolean highLightTodayOnly = true;
    /**
     * Marker reused by setChartData when set; when null, a fresh marker is created on each call
     * and is not stored here.
     */
    public WorkoutMarkerView chartMarker;
    public int markerColor;
    public boolean markerSupportDecimal;
    public OnChartValueSelectedListener onValueSelectedListener;
    public int shadowColor = Color.parseColor("#EEEEEE");
    public int shadowHighLightColor = Color.parseColor("#EEEEEE");
    public boolean showBottomIndicator = true;
    public boolean showMarker;
    public boolean showMaxMarkerDefault = true;
    public boolean showShadow;
    /**
     * Height given to every background bar in bindSingleSeries; it stays 0 unless set.
     */
    public float targetValue;
    /**
     * Sum of the seven values last bound; setChartData reserves top space for the marker only when
     * this is above zero.
     */
    public float totalValue;
    public int triangleColor = Color.parseColor("#FF7000");

    /**
     * No attribute set is given here, so autoInflate keeps its default and the chart is always
     * built.
     */
    public WorkoutChartView(Context context) {
        super(context);
        initChart();
    }

    public WorkoutChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are applied before initChart so that the renderer settings and shadow flag it
        // copies already reflect the XML.
        applyAttributes(attributeSet);
        if (this.autoInflate) {
            initChart();
        }
    }

    public WorkoutChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyAttributes(attributeSet);
        if (this.autoInflate) {
            initChart();
        }
    }

    /**
     * Only attributes present in the XML are visited, so fields for absent ones keep their field
     * initializers rather than the getColor fallbacks below.
     */
    public final void applyAttributes(AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        // The indices compared below are positions within R.styleable.WorkoutChartView, not resource
        // ids.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.WorkoutChartView);
        int indexCount = obtainStyledAttributes.getIndexCount();
        if (indexCount > 0) {
            int i = 0;
            do {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 15) {
                    this.showShadow = obtainStyledAttributes.getBoolean(index, false);
                } else if (index == 5) {
                    this.emptyColor = obtainStyledAttributes.getColor(index, Color.parseColor("#FFD4B3"));
                } else if (index == 6) {
                    this.highLightColor = obtainStyledAttributes.getColor(index, Color.parseColor("#FF7000"));
                } else if (index == 16) {
                    // Falls back to whatever highLightColor holds at the moment this index is
                    // visited.
                    this.triangleColor = obtainStyledAttributes.getColor(index, this.highLightColor);
                } else if (index == 4) {
                    this.dataColor = obtainStyledAttributes.getColor(index, Color.parseColor("#FFA000"));
                } else if (index == 10) {
                    this.shadowColor = obtainStyledAttributes.getColor(index, Color.parseColor("#EEEEEE"));
                } else if (index == 8) {
                    this.markerColor = obtainStyledAttributes.getColor(index, 0);
                } else if (index == 1) {
                    this.averageLineColor = obtainStyledAttributes.getColor(index, 0);
                } else if (index == 3) {
                    this.bottomTextColor = obtainStyledAttributes.getColor(index, 0);
                } else if (index == 2) {
                    this.bottomHighlightTextColor = obtainStyledAttributes.getColor(index, 0);
                } else if (index == 13) {
                    this.showMarker = obtainStyledAttributes.getBoolean(index, false);
                } else if (index == 0) {
                    this.autoInflate = obtainStyledAttributes.getBoolean(index, true);
                } else if (index == 12) {
                    this.showBottomIndicator = obtainStyledAttributes.getBoolean(index, true);
                } else if (index == 9) {
                    this.markerSupportDecimal = obtainStyledAttributes.getBoolean(index, false);
                } else if (index == 14) {
                    this.showMaxMarkerDefault = obtainStyledAttributes.getBoolean(index, true);
                } else if (index == 7) {
                    this.highLightTodayOnly = obtainStyledAttributes.getBoolean(index, true);
                }
                i++;
            } while (i < indexCount);
        }
        // The TypedArray must be recycled once all values are read; nothing is read from it after
        // this.
        obtainStyledAttributes.recycle();
    }

    public final void initChart() {
        // Passing this view as the root makes the layout's children, including mBarChart, children
        // of this FrameLayout, and every later findViewById depends on that.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_workout_chart_view, this);

        ((BarChart) findViewById(R.id.mBarChart)).setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                if (getOnValueSelectedListener() != null) {
                    getOnValueSelectedListener().onValueSelected(entry, highlight);
                }
            }

            @Override
            public void onNothingSelected() {
                if (getOnValueSelectedListener() != null) {
                    getOnValueSelectedListener().onNothingSelected();
                }
            }
        });
        ((BarChart) findViewById(R.id.mBarChart)).setPinchZoom(false);
        ((BarChart) findViewById(R.id.mBarChart)).setScaleEnabled(false);
        ((BarChart) findViewById(R.id.mBarChart)).setDescription(null);
        ((BarChart) findViewById(R.id.mBarChart)).getLegend().setEnabled(false);
        Context context = getContext();
        BarChart chart = (BarChart) findViewById(R.id.mBarChart);
        ChartAnimator animator = ((BarChart) findViewById(R.id.mBarChart)).getAnimator();
        ViewPortHandler viewPortHandler = ((BarChart) findViewById(R.id.mBarChart)).getViewPortHandler();
        boolean highLightTodayOnly = this.highLightTodayOnly;
        // The renderer receives copies of these fields now. Later changes to highLightTodayOnly or
        // the bottom text colors reach the bind methods but not the renderer until initChart runs
        // again.
        WorkoutBarRenderer barChartRenderer = new WorkoutBarRenderer(chart, animator, viewPortHandler);
        barChartRenderer.barRect = new RectF();
        barChartRenderer.barRadius = 0.0f;
        barChartRenderer.context = context;
        barChartRenderer.highLightTodayOnly = highLightTodayOnly;
        barChartRenderer.bottomTextColor = this.bottomTextColor;
        barChartRenderer.bottomHighlightTextColor = this.bottomHighlightTextColor;
        ((BarChart) findViewById(R.id.mBarChart)).setRenderer(barChartRenderer);
        ((BarChart) findViewById(R.id.mBarChart)).setDrawValueAboveBar(true);
        ((BarChart) findViewById(R.id.mBarChart)).setDrawBarShadow(this.showShadow);
        ((BarChart) findViewById(R.id.mBarChart)).setHighlightPerDragEnabled(false);
        ((BarChart) findViewById(R.id.mBarChart)).setVisibleXRangeMaximum(7.0f);
        // The X axis draws no line, grid or labels, so the axis line color and width only matter
        // if drawing is turned back on.
        XAxis xAxis = ((BarChart) findViewById(R.id.mBarChart)).getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(Color.parseColor("#ff000000"));
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setTypeface(Typeface.create("sans-serif", 0));

        ((BarChart) findViewById(R.id.mBarChart)).getAxisRight().setEnabled(false);

        // The left axis is enabled but draws no line, grid or labels; it still holds the average
        // limit line and the zero minimum.
        YAxis axisLeft = ((BarChart) findViewById(R.id.mBarChart)).getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.enableGridDashedLine(20.0f, 20.0f, 0.0f);
        axisLeft.setGridLineWidth(1.2f);
        axisLeft.setDrawLabels(false);
        axisLeft.setLabelCount(5, false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Pinning the minimum at zero keeps bars growing from the baseline even when all values
        // are small.
        axisLeft.setAxisMinimum(0.0f);
        // The current day serves as range start, range end and highlight, so the empty week marks
        // only today.
        int dayOfWeek = ToolkitUtils.getDayOfWeek(System.currentTimeMillis());

        showEmptyChart(dayOfWeek, dayOfWeek, dayOfWeek);
    }

    /**
     * dataSet is the front series. backgroundDataSet, when non-null, is added first, so it takes
     * index 0 and is drawn first, leaving the front series at index 1, the index the bind methods
     * highlight.
     */
    public final void setChartData(WorkoutBarDataSet dataSet, WorkoutBarDataSet backgroundDataSet) {
        float topOffset;
        // Marker space is reserved only when markers are on and the last bound total is positive;
        // otherwise the top offset is zero.
        if (this.showMarker && this.totalValue > 0.0f) {
            WorkoutMarkerView workoutMarkerView = this.chartMarker;
            if (workoutMarkerView == null) {
                workoutMarkerView = new WorkoutMarkerView(getContext());
            }
            workoutMarkerView.setChartView((BarChart) findViewById(R.id.mBarChart));
            workoutMarkerView.setMarkerColor(this.markerColor);
            workoutMarkerView.supportDecimal = this.markerSupportDecimal;
            ((BarChart) findViewById(R.id.mBarChart)).setMarker(workoutMarkerView);
            topOffset = 35.0f;
        } else {
            topOffset = 0.0f;
        }
        ((BarChart) findViewById(R.id.mBarChart)).setExtraOffsets(0.0f, topOffset, 0.0f, 45.0f);
        dataSet.setDrawIcons(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setColor(this.dataColor);
        dataSet.setHighLightColor(this.highLightColor);
        dataSet.triangleColor = this.triangleColor;
        dataSet.setBarShadowColor(this.shadowColor);
        dataSet.emptyDataColor = this.emptyColor;
        dataSet.setValueFormatter(new YAxisValueFormatter(2));
        ArrayList<IBarDataSet> arrayList = new ArrayList<>();
        if (backgroundDataSet != null) {
            arrayList.add(backgroundDataSet);
        }
        arrayList.add(dataSet);
        // A bar width of 0.25, measured against the one-unit spacing between days, leaves wide
        // gaps; values above the bars are turned off.
        BarData barData = new BarData(arrayList);
        barData.setBarWidth(0.25f);
        barData.setDrawValues(false);
        ((BarChart) findViewById(R.id.mBarChart)).setData(barData);
    }

    /**
     * list must hold at least seven Numbers, read as days 1 to 7 at x positions 1 to 7; a shorter
     * list throws IndexOutOfBoundsException.
     */
    public final void bindSingleSeries(List list, float highlightDay, float startDay, float endDay) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        float total = 0.0f;
        float maxValue = 0.0f;
        float maxDay = 0.0f;
        for (int day = 1; day <= 7; day++) {
            float value = ((Number) list.get(day - 1)).floatValue();
            total += value;
            float x = day;
            entries.add(new BarEntry(x, value));
            // The strict comparison keeps the earliest day on ties, and if no value is above zero
            // maxDay stays 0, an x with no bar. For 3, 8, 8, 0, 2, 5, 1, maxDay is 2.
            if (value > maxValue) {
                maxDay = x;
                maxValue = value;
            }
        }
        this.totalValue = total;
        WorkoutBarDataSet workoutBarDataSet = new WorkoutBarDataSet(entries);
        boolean showBottomIndicator = this.showBottomIndicator;
        // A negative highlightDay also hides the label indicator, but the next check turns it back
        // on when highLightTodayOnly is false.
        if (highlightDay >= 0.0f) {
            workoutBarDataSet.showBottomIndicator = showBottomIndicator;
        } else {
            workoutBarDataSet.showBottomIndicator = showBottomIndicator;
            workoutBarDataSet.showLabelIndicator = false;
        }
        if (!this.highLightTodayOnly) {
            workoutBarDataSet.showLabelIndicator = true;
        }
        workoutBarDataSet.rangeStart = startDay;
        workoutBarDataSet.rangeEnd = endDay;
        workoutBarDataSet.highlightDay = highlightDay;
        ((BarChart) findViewById(R.id.mBarChart)).getAxisLeft().resetAxisMaximum();
        // Background bars drawn at the target value for every day
        ArrayList<BarEntry> targetEntries = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            targetEntries.add(new BarEntry(day, this.targetValue));
        }
        // Built with the two-argument constructor, unlike the front set; it is passed as the
        // background and can never be highlighted.
        WorkoutBarDataSet targetDataSet = new WorkoutBarDataSet(0, targetEntries);
        targetDataSet.setColor(this.shadowColor);
        targetDataSet.setHighLightColor(this.shadowHighLightColor);
        targetDataSet.setHighlightEnabled(false);
        targetDataSet.setBarShadowColor(this.shadowColor);
        targetDataSet.emptyDataColor = this.emptyColor;
        targetDataSet.showBottomIndicator = this.showBottomIndicator;
        setChartData(workoutBarDataSet, targetDataSet);
        // The total covers all seven days but is divided by the number of days in the range. A
        // total of 70 gives 10 over range 1 to 7, and 70/3, about 23.3, over range 3 to 5. A zero
        // total or a reversed range yields 0, which removes the line.
        if (total > 0.0f && endDay >= startDay) {
            setCharAverageLine(total / ((endDay - startDay) + 1.0f));
        } else {
            setCharAverageLine(0.0f);
        }
        // A positive highlightDay wins. At 0 or below, the call falls back to maxDay when
        // showMaxMarkerDefault is on. Index 1 is the front set because a background is always
        // added first here.
        if (highlightDay > 0.0f) {
            ((BarChart) findViewById(R.id.mBarChart)).highlightValue(highlightDay, 1);
            return;
        }
        if (this.showMaxMarkerDefault) {
            ((BarChart) findViewById(R.id.mBarChart)).highlightValue(maxDay, 1);
        }
    }

    /**
     * backgroundValues drive the total, maxDay and the average, while values are drawn in front;
     * both lists need at least seven entries.
     */
    public final void bindComparisonSeries(List backgroundValues, List values, float highlightDay, float startDay, float endDay) {
        ArrayList<BarEntry> backgroundEntries = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        float total = 0.0f;
        float maxValue = 0.0f;
        float maxDay = 0.0f;
        for (int day = 1; day <= 7; day++) {
            float value = ((Number) backgroundValues.get(day - 1)).floatValue();
            total += value;
            float x = day;
            backgroundEntries.add(new BarEntry(x, value));
            if (value > maxValue) {
                maxDay = x;
                maxValue = value;
            }
        }
        // Front values are not added to the total, so marker space and the average line depend
        // only on the background series.
        for (int day = 1; day <= 7; day++) {
            entries.add(new BarEntry(day, ((Number) values.get(day - 1)).floatValue()));
        }
        this.totalValue = total;
        WorkoutBarDataSet workoutBarDataSet = new WorkoutBarDataSet(entries);
        boolean showBottomIndicator = this.showBottomIndicator;
        if (highlightDay >= 0.0f) {
            workoutBarDataSet.showBottomIndicator = showBottomIndicator;
        } else {
            workoutBarDataSet.showBottomIndicator = showBottomIndicator;
            workoutBarDataSet.showLabelIndicator = false;
        }
        if (!this.highLightTodayOnly) {
            workoutBarDataSet.showLabelIndicator = true;
        }
        workoutBarDataSet.rangeStart = startDay;
        workoutBarDataSet.rangeEnd = endDay;
        workoutBarDataSet.highlightDay = highlightDay;
        ((BarChart) findViewById(R.id.mBarChart)).getAxisLeft().resetAxisMaximum();
        WorkoutBarDataSet backgroundDataSet = new WorkoutBarDataSet(0, backgroundEntries);
        backgroundDataSet.setColor(this.shadowColor);
        // The background set copies the highlight day so both series agree on it.
        backgroundDataSet.highlightDay = workoutBarDataSet.highlightDay;
        backgroundDataSet.setHighLightColor(this.shadowHighLightColor);
        backgroundDataSet.setHighlightEnabled(false);
        backgroundDataSet.setBarShadowColor(this.shadowColor);
        backgroundDataSet.emptyDataColor = this.emptyColor;
        backgroundDataSet.showBottomIndicator = this.showBottomIndicator;
        setChartData(workoutBarDataSet, backgroundDataSet);
        if (total > 0.0f && endDay >= startDay) {
            setCharAverageLine(total / ((endDay - startDay) + 1.0f));
        } else {
            setCharAverageLine(0.0f);
        }
        // Same highlight choice as bindSingleSeries, except that maxDay comes from the background
        // values.
        if (highlightDay > 0.0f) {
            ((BarChart) findViewById(R.id.mBarChart)).highlightValue(highlightDay, 1);
            return;
        } else if (this.showMaxMarkerDefault) {
            ((BarChart) findViewById(R.id.mBarChart)).highlightValue(maxDay, 1);
            return;
        } else {
            return;
        }
    }

    /**
     * Draws seven zero bars with no background; initChart uses it, and callers can use it to clear
     * the chart.
     */
    public final void showEmptyChart(float startDay, float endDay, int highlightDay) {
        ArrayList<BarEntry> arrayList = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            arrayList.add(new BarEntry(day, 0.0f));
        }
        WorkoutBarDataSet workoutBarDataSet = new WorkoutBarDataSet(arrayList);
        workoutBarDataSet.showBottomIndicator = this.showBottomIndicator;
        workoutBarDataSet.rangeStart = startDay;
        workoutBarDataSet.rangeEnd = endDay;
        // highlightDay is converted to float once and reused for both the data set and the
        // highlight call below.
        float highlightX = workoutBarDataSet.highlightDay = highlightDay;
        ((BarChart) findViewById(R.id.mBarChart)).getAxisLeft().mAxisMaximum = 1.0f;
        // With no background, the front set is index 0, hence the 0 in the highlight call. The
        // maximum of 1 written directly above stays until a bind method calls resetAxisMaximum.
        setChartData(workoutBarDataSet, null);
        setCharAverageLine(0.0f);
        ((BarChart) findViewById(R.id.mBarChart)).highlightValue(highlightX, 0);
    }

    /**
     * The getters and setters below only read or write fields; nothing redraws until initChart or
     * a bind method runs.
     */
    public final boolean getAutoInflate() {
        return this.autoInflate;
    }

    public final int getAverageLineColor() {
        return this.averageLineColor;
    }

    public final float getAverageValue() {
        return this.averageValue;
    }

    public final int getBottomHighlightTextColor() {
        return this.bottomHighlightTextColor;
    }

    public final int getBottomTextColor() {
        return this.bottomTextColor;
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

    public final boolean getHighLightTodayOnly() {
        return this.highLightTodayOnly;
    }

    public final int getMarkerColor() {
        return this.markerColor;
    }

    public final boolean getMarkerSupportDecimal() {
        return this.markerSupportDecimal;
    }

    public final OnChartValueSelectedListener getOnValueSelectedListener() {
        return this.onValueSelectedListener;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final int getShadowHighLightColor() {
        return this.shadowHighLightColor;
    }

    public final boolean getShowBottomIndicator() {
        return this.showBottomIndicator;
    }

    public final boolean getShowMarker() {
        return this.showMarker;
    }

    public final boolean getShowMaxMarkerDefault() {
        return this.showMaxMarkerDefault;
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

    public final int getTriangleColor() {
        return this.triangleColor;
    }

    public final void setAutoInflate(boolean autoInflate) {
        this.autoInflate = autoInflate;
    }

    public final void setAverageLineColor(int averageLineColor) {
        this.averageLineColor = averageLineColor;
    }

    /**
     * Every setCharAverageLine call overwrites this, so a value set here lasts only until the next
     * bind.
     */
    public final void setAverageValue(float averageValue) {
        this.averageValue = averageValue;
    }

    public final void setBottomHighlightTextColor(int bottomHighlightTextColor) {
        this.bottomHighlightTextColor = bottomHighlightTextColor;
    }

    public final void setBottomTextColor(int bottomTextColor) {
        this.bottomTextColor = bottomTextColor;
    }

    /**
     * Clearing first keeps at most one average line on the axis across repeated binds; an average
     * of 0 leaves the axis with no line.
     */
    public final void setCharAverageLine(float average) {
        this.averageValue = average;
        ((BarChart) findViewById(R.id.mBarChart)).getAxisLeft().removeAllLimitLines();
        if (average == 0.0f) {
            return;
        }
        ((BarChart) findViewById(R.id.mBarChart)).getAxisLeft().setDrawLimitLinesBehindData(true);
        // The line sits at the average on the left axis and is drawn behind the bars.
        LimitLine limitLine = new LimitLine(average);
        limitLine.disableDashedLine();
        int lineColor = this.averageLineColor;
        // Zero means no color was set; in that case use the default color resource
        if (lineColor != 0) {
            limitLine.setLineColor(lineColor);
        } else {
            limitLine.setLineColor(getContext().getColor(R.color.daily_chart_average_line_color));
        }
        // The line is half a pixel wide, with dashes and gaps of 5dp each, converted through
        // dpToPx.
        limitLine.setLineWidth(0.5f);
        Context context = getContext();
        float dashLength = ActionDownloadRepo.dpToPx(context, 5.0f);
        Context spaceContext = getContext();
        limitLine.enableDashedLine(dashLength, ActionDownloadRepo.dpToPx(spaceContext, 5.0f), 0.0f);
        ((BarChart) findViewById(R.id.mBarChart)).getAxisLeft().addLimitLine(limitLine);
    }

    /**
     * Takes effect on the next setChartData, which configures and attaches this marker when
     * markers are shown.
     */
    public final void setChartMarker(WorkoutMarkerView chartMarker) {
        this.chartMarker = chartMarker;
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

    /**
     * Read by both bind methods on their next call, but reaches the renderer only when initChart
     * runs again.
     */
    public final void setHighLightTodayOnly(boolean highLightTodayOnly) {
        this.highLightTodayOnly = highLightTodayOnly;
    }

    public final void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
    }

    public final void setMarkerSupportDecimal(boolean markerSupportDecimal) {
        this.markerSupportDecimal = markerSupportDecimal;
    }

    /**
     * Only stored here; the chart itself is given a listener that forwards to it in initChart.
     */
    public final void setOnValueSelectedListener(OnChartValueSelectedListener onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public final void setShadowHighLightColor(int shadowHighLightColor) {
        this.shadowHighLightColor = shadowHighLightColor;
    }

    /**
     * Read by the bind methods and showEmptyChart for both data sets on their next call.
     */
    public final void setShowBottomIndicator(boolean showBottomIndicator) {
        this.showBottomIndicator = showBottomIndicator;
    }

    public final void setShowMarker(boolean showMarker) {
        this.showMarker = showMarker;
    }

    public final void setShowMaxMarkerDefault(boolean showMaxMarkerDefault) {
        this.showMaxMarkerDefault = showMaxMarkerDefault;
    }

    /**
     * Read only in initChart, so changing it after construction has no effect until initChart runs
     * again.
     */
    public final void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    /**
     * Read only by bindSingleSeries; bindComparisonSeries draws its background from its own values
     * instead.
     */
    public final void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    /**
     * Each bind method overwrites this with its own sum before setChartData reads it.
     */
    public final void setTotalValue(float totalValue) {
        this.totalValue = totalValue;
    }

    public final void setTriangleColor(int triangleColor) {
        this.triangleColor = triangleColor;
    }
}
