/*
 * Builds a weekly workout bar chart from XML settings and bound values. The constructors read XML
 * attributes into the public fields, inflate layout_week_chart into this layout, copy those fields
 * into the inner WorkoutChartView and draw an empty chart for the current week. bindWeekData later
 * fills the chart with one week of values. It passes a current-day position only when now lies
 * inside [startTime, endTime], and then writes the week range, average and year into text views.
 * Child views are found through findCachedViewById, which stores findViewById results in
 * viewCache. computeUpdateRatio supplies the ratio given to the chart, derived from a stored
 * update timestamp.
 */
package com.cytevex.widget.workoutchart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import evbevex.workoutplanner.weightloss.R;

import androidx.appcompat.widget.chart.WorkoutChartView;

import com.github.mikephil.charting.animation.Easing;

import unnamed.StringUtils;
import unnamed.ToolkitUtils;
import unnamed.PrefsHelper;

import java.util.HashMap;
import java.util.List;

public class WeekChartLayout extends RelativeLayout {

    /**
     * Holds the value last passed to setTargetValue, which also forwards it to the chart.
     */
    public float targetValue = 0F;

    /**
     * Initializer values stay in force when the one-argument constructor is used or when the XML
     * omits the attribute, because readAttributes only visits attributes that are present.
     */
    public boolean autoFillData = true;

    public boolean showMarker = true;

    public int emptyColor = Color.parseColor("#88FFD4B3");

    public int highLightColor = Color.parseColor("#FF7000");

    public int triangleColor = Color.parseColor("#FF7000");

    public int dataColor = Color.parseColor("#FFA000");

    public boolean showShadow;

    public int shadowColor = Color.parseColor("#EEEEEE");

    public int shadowHighLightColor = Color.parseColor("#EEEEEE");

    // 是否显示底部高亮区域
    public boolean showBottomIndicator = true;

    // 是否支持1位小数
    public boolean supportDecimal;

    // 是否支持Marker显示一位小数
    public boolean markerSupportDecimal;

    /**
     * Copied into the chart once by initViews, like the other styling fields.
     */
    public boolean highLightTodayOnly = true;

    /**
     * This constructor skips readAttributes, so the chart is set up purely from the field
     * initializers.
     */
    public WeekChartLayout(Context context) {
        super(context);
        initViews();
    }

    public WeekChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initViews, because initViews copies the fields into the
        // chart only once.
        readAttributes(attrs);
        initViews();
    }

    public WeekChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initViews();
    }

    public final void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WeekChartLayout);
        final int M = a.getIndexCount();
        // indices into the WeekChartLayout styleable
        for (int i = 0; i < M; i++) {
            // Only attributes actually set on the view are visited. An absent one keeps its
            // initializer rather than the fallback given here: with no autoFillData attribute the
            // field stays true, even though its fallback below is false.
            int index = a.getIndex(i);
            if (index == 0) {
                autoFillData = a.getBoolean(index, false);
            } else if (index == 14) {
                showShadow = a.getBoolean(index, false);
            } else if (index == 13) {
                showMarker = a.getBoolean(index, true);
            } else if (index == 5) {
                emptyColor = a.getColor(index, Color.parseColor("#FFD4B3"));
            } else if (index == 6) {
                highLightColor = a.getColor(index, Color.parseColor("#FF7000"));
            } else if (index == 16) {
                // Falls back to highLightColor as it stands at this point, which is the XML value
                // only if that attribute was already handled earlier in this loop.
                triangleColor = a.getColor(index, highLightColor);
            } else if (index == 4) {
                dataColor = a.getColor(index, Color.parseColor("#FFA000"));
            } else if (index == 10) {
                shadowColor = a.getColor(index, Color.parseColor("#EEEEEE"));
            } else if (index == 11) {
                shadowHighLightColor = a.getColor(index, Color.parseColor("#EEEEEE"));
            } else if (index == 12) {
                showBottomIndicator = a.getBoolean(index, true);
            } else if (index == 15) {
                supportDecimal = a.getBoolean(index, false);
            } else if (index == 9) {
                markerSupportDecimal = a.getBoolean(index, false);
            } else if (index == 7) {
                highLightTodayOnly = a.getBoolean(index, true);
            }
        }
        // The TypedArray must be recycled after use so it can be reused; no field may read from it
        // after this call.
        a.recycle();
    }

    /**
     * Called from initViews during construction, so a subclass override runs before that
     * subclass's own field initializers.
     */
    public int getChartLayoutRes() {
        return R.layout.layout_week_chart;
    }

    public void initViews() {
        // Inflating with this as root makes the layout's views children of this RelativeLayout,
        // which findViewById then searches.
        LayoutInflater.from(getContext()).inflate(getChartLayoutRes(), this);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setShowShadow(showShadow);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setShowMarker(showMarker);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setEmptyColor(emptyColor);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setHighLightColor(highLightColor);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setTriangleColor(triangleColor);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setDataColor(dataColor);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setShadowColor(shadowColor);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setShadowHighLightColor(shadowHighLightColor);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setShowBottomIndicator(showBottomIndicator);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setMarkerSupportDecimal(markerSupportDecimal);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setHighLightTodayOnly(highLightTodayOnly);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).initChart();

        // The empty chart uses today both as the plotted length and for the ratio lookup; if
        // getDayOfWeek(now) returns 4, the chart shows 4 for both counts.
        long now = System.currentTimeMillis();
        int plotLength = ToolkitUtils.getDayOfWeek(now);
        float ratio = computeUpdateRatio(now);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).showEmptyChart(ratio, plotLength, plotLength);
    }

    /**
     * Raw map from boxed view ids to views, created on first use by findCachedViewById.
     */
    public HashMap viewCache;

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A failed lookup is stored as null, so a missing id is searched again on every call
        // rather than cached as absent.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


    /**
     * The ratio comes from the week containing startTime, and the marker is cleared before each
     * rebind.
     */
    public final void bindWeekData(long startTime, long endTime, List<Float> yVals) {
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setChartMarker(null);
        final float ratio = computeUpdateRatio(startTime);

        TextView tvWeekRange = (TextView) findCachedViewById(R.id.tvWeekRange);
        tvWeekRange.setText(ToolkitUtils.formatWeekRange(startTime));

        // If now is outside [startTime, endTime], the chart gets -1 instead of a day position and
        // a length of 7, the full week. Otherwise today's day-of-week is used for both; a return
        // of 3 gives position 3 and length 3.
        final long now = System.currentTimeMillis();
        // 不在一个星期范围内
        if ((startTime > now || endTime < now)) {
            ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).bindSingleSeries(yVals, -1, ratio, 7);
        } else {
            int plotLength = ToolkitUtils.getDayOfWeek(now);
            ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).bindSingleSeries(yVals, plotLength, ratio, plotLength);
        }

        // Read back only after bindSingleSeries, because the chart computes the average from the
        // series just bound.
        float averageValue = ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).getAverageValue();
        // With supportDecimal the average always shows one decimal place, even when it is zero or
        // below one.
        if (supportDecimal) {
            TextView tvAverageValue = (TextView) findCachedViewById(R.id.tvAverageValue);
            tvAverageValue.setText(StringUtils.formatDecimal(averageValue, 1));
        } else {
            // Exact zero shows "0" and values of 1 or more show no decimals. Anything else,
            // including negatives and values such as 0.4, shows "<1"; 12.6 goes through
            // formatDecimal(12.6, 0).
            if (averageValue == 0f) {
                TextView tvAverageValue = (TextView) findCachedViewById(R.id.tvAverageValue);
                tvAverageValue.setText("0");
            } else if (averageValue >= 1) {
                TextView tvAverageValue = (TextView) findCachedViewById(R.id.tvAverageValue);
                tvAverageValue.setText(StringUtils.formatDecimal(averageValue, 0));
            } else {
                TextView tvAverageValue = (TextView) findCachedViewById(R.id.tvAverageValue);
                tvAverageValue.setText("<1");
            }
        }

        final TextView tvYear = (TextView) findCachedViewById(R.id.tvYear);
        // The year is taken from startTime, so a week crossing a year boundary shows the year in
        // which it starts.
        tvYear.setText(String.valueOf(ToolkitUtils.getYear(startTime)));
    }

    /**
     * The fourth argument is never read. With duration 300, mask 3 animates for 500 ms and mask 2
     * for 300 ms.
     */
    public static void animateBars(WeekChartLayout layout, int duration, int mask, Object unused) {
        // bit 0 of mask selects the default duration of 500 ms
        int animDuration = (mask & 1) != 0 ? 500 : duration;
        ((BarChart) ((WorkoutChartView) layout.findCachedViewById(R.id.workoutChartView)).findViewById(R.id.mBarChart)).animateY(animDuration, Easing.Linear);
    }

    /**
     * Returns the day-of-week of the stored update time as a float when that time falls in
     * startTime's week, and 1 otherwise.
     */
    public float computeUpdateRatio(long startTime) {
        // Reads the long stored under "is_new_user__udt". A missing value gives 0, which skips
        // straight to the result 1.
        long updateTime = PrefsHelper.getPrefs().getLong("is_new_user".concat("__udt"), 0L);
        if (updateTime > 0L) {
            long weekStart = ToolkitUtils.getStartOfWeek(startTime);
            long weekEnd = ToolkitUtils.getEndOfWeek(startTime);
            // Both week bounds are inclusive, so an update time exactly at the start or end of the
            // week still counts.
            if (weekStart <= updateTime && weekEnd >= updateTime) {
                return ToolkitUtils.getDayOfWeek(updateTime);
            }
        }
        return 1f;
    }

    public final boolean getAutoFillData() {
        return autoFillData;
    }

    public final int getDataColor() {
        return dataColor;
    }

    public final int getEmptyColor() {
        return emptyColor;
    }

    public final int getHighLightColor() {
        return highLightColor;
    }

    public final boolean getHighLightTodayOnly() {
        return highLightTodayOnly;
    }

    public final boolean getMarkerSupportDecimal() {
        return markerSupportDecimal;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final int getShadowHighLightColor() {
        return shadowHighLightColor;
    }

    public final boolean getShowBottomIndicator() {
        return showBottomIndicator;
    }

    public final boolean getShowMarker() {
        return showMarker;
    }

    public final boolean getShowShadow() {
        return showShadow;
    }

    public final boolean getSupportDecimal() {
        return supportDecimal;
    }

    public final float getTargetValue() {
        return targetValue;
    }

    public final int getTriangleColor() {
        return triangleColor;
    }

    public final void setAutoFillData(boolean value) {
        autoFillData = value;
    }

    /**
     * Unlike setTargetValue, this and the other plain setters only store the field. initViews
     * copied these values into the chart during construction, so changing them later does not
     * reach the chart from this class.
     */
    public final void setDataColor(int color) {
        dataColor = color;
    }

    public final void setEmptyColor(int color) {
        emptyColor = color;
    }

    public final void setHighLightColor(int color) {
        highLightColor = color;
    }

    public final void setHighLightTodayOnly(boolean value) {
        highLightTodayOnly = value;
    }

    public final void setMarkerSupportDecimal(boolean value) {
        markerSupportDecimal = value;
    }

    public final void setShadowColor(int color) {
        shadowColor = color;
    }

    public final void setShadowHighLightColor(int color) {
        shadowHighLightColor = color;
    }

    public final void setShowBottomIndicator(boolean value) {
        showBottomIndicator = value;
    }

    public final void setShowMarker(boolean value) {
        showMarker = value;
    }

    public final void setShowShadow(boolean value) {
        showShadow = value;
    }

    public final void setSupportDecimal(boolean value) {
        supportDecimal = value;
    }

    /**
     * Forwards to the chart at once, which works because the chart was inflated in the
     * constructor.
     */
    public final void setTargetValue(float value) {
        targetValue = value;
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setTargetValue(value);
    }

    public final void setTriangleColor(int color) {
        triangleColor = color;
    }
}
