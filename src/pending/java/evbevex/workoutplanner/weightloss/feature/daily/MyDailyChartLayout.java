/*
 * A RelativeLayout that inflates a daily chart holding a MyWorkoutChartView and text labels, sets
 * the chart up from XML attributes, and fills the labels when data arrives. Each constructor sets
 * defaults, reads attributes where there are any, and then calls initChart. initChart copies the
 * shadow and marker settings into the chart, so those fields must already hold their values when
 * it runs. Child views are looked up through findCachedView, which keeps a map from id to view.
 * The layout intercepts every touch, so its children never receive touch events.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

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

import common.lib.base.data.local.prefs.PreferenceUtils;
import common.lib.base.utils.DateUtils;
import common.lib.ui.DensityUtils;

import evbevex.workoutplanner.weightloss.R;

import i.h.a.a.a.b;

import java.util.HashMap;
import java.util.List;

public class MyDailyChartLayout extends RelativeLayout {

    public boolean autoFillData = true;
    public int shadowColor;
    public boolean showMarker;
    public boolean showShadow;
    public float targetValue;

    /**
     * Created on first use by findCachedView; it maps a view id to the view found for it.
     */
    public HashMap viewCache;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Returns DateUtils' elapsed ratio for the stored update time only when that time lies between
     * the start and end of the period containing the given time. A stored time of 0 or less, or
     * one outside that period, gives 1.0.
     */
    public final float calcTimeRatio(long time) {
        long updateTime = PreferenceUtils.getUpdateTime(R.string.key_is_new_user);
        if (updateTime > 0) {
            long start = DateUtils.getPeriodStart(time);
            long end = DateUtils.getPeriodEnd(time);
            if (start <= updateTime && end >= updateTime) {
                return DateUtils.getElapsedRatio(updateTime);
            }
        }
        return 1.0f;
    }

    public final void readAttributes(AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }
        // Only attributes actually set in XML are visited through getIndexCount, so unset ones
        // keep the defaults from the constructor; the array is recycled after the loop.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.DailyChartLayout);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // indices of the attributes inside the DailyChartLayout styleable
            if (index == 0) {
                this.autoFillData = obtainStyledAttributes.getBoolean(index, true);
            } else if (index == 1) {
                // Falls back to the same #EEEEEE that the constructors set before this call.
                this.shadowColor = obtainStyledAttributes.getColor(index, Color.parseColor("#EEEEEE"));
            } else if (index == 2) {
                this.showMarker = obtainStyledAttributes.getBoolean(index, false);
            } else if (index == 3) {
                this.showShadow = obtainStyledAttributes.getBoolean(index, false);
            }
        }
        obtainStyledAttributes.recycle();
    }

    public final void animateBarChart() {
        ((BarChart) ((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).findChildView(R.id.mBarChart)).A.a(500, b.a);
    }

    /**
     * Passes count twice to the chart, then fills the average and today labels. count must be
     * between 1 and list.size(), because list.get(count - 1) is read as today's value. Example: an
     * average of 0.4 shows "<1", and 12.6 goes through DensityUtils.formatValue with 0 as the
     * second argument.
     */
    public final void showChartData(List<Float> list, int count, float value) {
        ((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).setChartData(list, count, value, count);
        // 4 is View.INVISIBLE: when the average is zero, the three average labels stay hidden but
        // keep their space. Any non-zero average switches them to 0, View.VISIBLE.
        int i2 = 4;
        if (((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).getAverageValue() == 0.0f) {
            TextView textView = (TextView) findCachedView(R.id.tvAverageValue);
            textView.setText("0");
        } else {
            float averageValue = ((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).getAverageValue();
            i2 = 0;
            if (averageValue >= 1) {
                TextView textView2 = (TextView) findCachedView(R.id.tvAverageValue);
                textView2.setText(DensityUtils.formatValue(averageValue, 0));
            } else {
                TextView textView3 = (TextView) findCachedView(R.id.tvAverageValue);
                textView3.setText("<1");
            }
        }
        TextView textView4 = (TextView) findCachedView(R.id.tvAverageValue);
        textView4.setVisibility(i2);
        TextView textView5 = (TextView) findCachedView(R.id.tvAverageText);
        textView5.setVisibility(i2);
        TextView textView6 = (TextView) findCachedView(R.id.tvMinRight);
        textView6.setVisibility(i2);
        // Today's label uses the same rule as the average: 0 shows "0", values of 1 or more are
        // formatted, and anything in between shows "<1".
        float floatValue = ((Number) list.get(count - 1)).floatValue();
        if (floatValue == 0.0f) {
            TextView textView7 = (TextView) findCachedView(R.id.tvTodayValue);
            textView7.setText("0");
        } else if (floatValue >= 1) {
            TextView textView8 = (TextView) findCachedView(R.id.tvTodayValue);
            textView8.setText(DensityUtils.formatValue(floatValue, 0));
        } else {
            TextView textView9 = (TextView) findCachedView(R.id.tvTodayValue);
            textView9.setText("<1");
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

    /**
     * The shadow and marker setters on this layout only change fields, so changes made after
     * construction do not reach the chart unless initChart runs again.
     */
    public void initChart() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_daily_chart, this);
        ((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).setShowShadow(this.showShadow);
        ((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).setShowMarker(this.showMarker);
        ((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).setShadowColor(this.shadowColor);
        ((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).setupChart();
    }

    public final void setAutoFillData(boolean z) {
        this.autoFillData = z;
    }

    public final void setShadowColor(int color) {
        this.shadowColor = color;
    }

    public final void setShowMarker(boolean z) {
        this.showMarker = z;
    }

    public final void setShowShadow(boolean z) {
        this.showShadow = z;
    }

    /**
     * Unlike the other setters, this one also forwards the value to the chart straight away.
     */
    public final void setTargetValue(float f) {
        this.targetValue = f;
        ((MyWorkoutChartView) findCachedView(R.id.workoutChartView)).setTargetValue(f);
    }

    /**
     * Without attributes, the chart gets the field defaults: fill on, #EEEEEE shadow, no marker,
     * no shadow.
     */
    public MyDailyChartLayout(Context context) {
        super(context);
        this.autoFillData = true;
        this.shadowColor = Color.parseColor("#EEEEEE");
        initChart();
    }

    public MyDailyChartLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.autoFillData = true;
        this.shadowColor = Color.parseColor("#EEEEEE");
        readAttributes(attributeSet);
        initChart();
    }

    public MyDailyChartLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.autoFillData = true;
        this.shadowColor = Color.parseColor("#EEEEEE");
        readAttributes(attributeSet);
        initChart();
    }

    /**
     * The first lookup of an id calls findViewById and caches the result, even null. A cached null
     * is looked up again, because get returns null for it. A view that is replaced later is still
     * returned from the cache.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }
}
