/*
 * Builds a daily workout bar chart with average and today labels. The constructors read four XML
 * attributes, inflate layout_daily_chart, copy the shadow and marker settings into the inner
 * WorkoutChartView and initialize it. bindData pushes a series to the chart, then writes the
 * chart's average and the value at the last plotted position into two text views. Every touch is
 * intercepted by this layout, so the chart inside never receives touch events. Child lookups are
 * stored in viewCache, and computeUpdateRatio derives a ratio from a stored update timestamp.
 */
package com.cytevex.widget.workoutchart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import evbevex.workoutplanner.weightloss.R;

import app.common.base.core.data.prefs.PreferenceUtils;
import app.common.base.time.DateUtils;
import app.common.util.DensityUtils;
import app.widget.chart.workout.ChartStyleable;
import i.h.a.a.a.b;

import java.util.HashMap;
import java.util.List;

public class DailyChartLayout extends RelativeLayout {

    public float targetValue = 0f;
    public boolean autoFillData = true;
    public boolean showShadow;
    /**
     * Defaults to false here, unlike WeekChartLayout where markers start enabled.
     */
    public boolean showMarker;
    public int shadowColor = Color.parseColor("#EEEEEE");

    public DailyChartLayout(Context context) {
        super(context);
        initViews();
    }

    public DailyChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        // Attributes must be read before initViews copies them into the chart.
        initViews();
    }

    public DailyChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initViews();
    }

    public final void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, ChartStyleable.DailyChartLayout);
        final int M = a.getIndexCount();
        // indices into the DailyChartLayout styleable
        for (int i = 0; i < M; i++) {
            // Only attributes present on the view are visited; absent ones keep their field
            // initializers.
            int index = a.getIndex(i);
            if (index == 0) {
                autoFillData = a.getBoolean(index, true);
            } else if (index == 3) {
                showShadow = a.getBoolean(index, false);
            } else if (index == 2) {
                showMarker = a.getBoolean(index, false);
            } else if (index == 1) {
                shadowColor = a.getColor(index, Color.parseColor("#EEEEEE"));
            }
        }
        a.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch sequence to this layout's own onTouchEvent instead of
        // the chart.
        return true;
    }

    public void initViews() {
        // No empty chart is drawn here; the chart shows nothing until bindData is called.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_daily_chart, this);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setShowShadow(showShadow);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setShowMarker(showMarker);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setShadowColor(shadowColor);
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).initChart();
    }

    public HashMap viewCache;

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // A null result is stored too, so a missing id is searched again on each call.
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


    /**
     * Requires 1 <= plotLength <= yVals.size() and a non-null element at plotLength - 1; otherwise
     * the lookup below throws.
     */
    public final void bindData(List<Float> yVals, int plotLength, float ratio) {
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setChartData(yVals, plotLength, ratio, plotLength);
        // Read after setChartData so it reflects the series just bound; the average always uses
        // whole numbers here.
        float averageValue = ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).getAverageValue();
        if (averageValue == 0f) {
            TextView tvAverageValue = (TextView) findCachedViewById(R.id.tvAverageValue);
            tvAverageValue.setText("0");
        } else if (averageValue >= 1) {
            TextView tvAverageValue = (TextView) findCachedViewById(R.id.tvAverageValue);
            tvAverageValue.setText(DensityUtils.formatDecimal(averageValue, 0));
        } else {
            TextView tvAverageValue = (TextView) findCachedViewById(R.id.tvAverageValue);
            tvAverageValue.setText("<1");
        }

        // The last plotted slot counts as today: with plotLength 3, index 2 is shown.
        float todayValue = yVals.get(plotLength - 1);
        // The same rule as the average applies: 0 shows "0", values of 1 or more show no decimals,
        // and anything else, including negatives, shows "<1".
        if (todayValue == 0f) {
            TextView tvTodayValue = (TextView) findCachedViewById(R.id.tvTodayValue);
            tvTodayValue.setText("0");
        } else if (todayValue >= 1) {
            TextView tvTodayValue = (TextView) findCachedViewById(R.id.tvTodayValue);
            tvTodayValue.setText(DensityUtils.formatDecimal(todayValue, 0));
        } else {
            TextView tvTodayValue = (TextView) findCachedViewById(R.id.tvTodayValue);
            tvTodayValue.setText("<1");
        }
    }

    /**
     * Uses the same mask rule as WeekChartLayout.animateBars, passing the chosen duration and b.a
     * to the bar chart's A.a; the fourth argument is never read.
     */
    public static void animateBars(DailyChartLayout layout, int duration, int mask, Object unused) {
        // bit 0 of mask selects the default duration of 500 ms
        int animDuration = (mask & 1) != 0 ? 500 : duration;
        ((BarChart) ((WorkoutChartView) layout.findCachedViewById(R.id.workoutChartView)).findCachedViewById(R.id.mBarChart)).A.a(animDuration, b.a);
    }

    /**
     * Returns the day index of the stored update time when it lies within startTime's week (bounds
     * inclusive), and 1 otherwise, including when no time is stored.
     */
    public float computeUpdateRatio(long startTime) {
        long updateTime = PreferenceUtils.getUpdateTime(androidx.core.lg.R.string.key_is_new_user);
        if (updateTime > 0L) {
            long weekStart = DateUtils.getWeekStartTime(startTime);
            long weekEnd = DateUtils.getWeekEndTime(startTime);
            if (weekStart <= updateTime && weekEnd >= updateTime) {
                return DateUtils.getDayOfWeekIndex(updateTime);
            }
        }
        return 1f;
    }

    public final boolean getAutoFillData() {
        return autoFillData;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final boolean getShowMarker() {
        return showMarker;
    }

    public final boolean getShowShadow() {
        return showShadow;
    }

    public final float getTargetValue() {
        return targetValue;
    }

    public final void setAutoFillData(boolean value) {
        autoFillData = value;
    }

    public final void setShadowColor(int color) {
        shadowColor = color;
    }

    public final void setShowMarker(boolean value) {
        showMarker = value;
    }

    public final void setShowShadow(boolean value) {
        showShadow = value;
    }

    public final void setTargetValue(float value) {
        // Forwarded at once; the chart exists because initViews ran in the constructor.
        targetValue = value;
        ((WorkoutChartView) findCachedViewById(R.id.workoutChartView)).setTargetValue(value);
    }
}
