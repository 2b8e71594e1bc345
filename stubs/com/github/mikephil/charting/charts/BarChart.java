// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): the part of its API
// that the app calls, drawing simple line and bar charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** The x range takes in half a bar on each side, so that the outer bars show whole. */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        float half = mData.getBarWidth() / 2f;
        if (!mXAxis.isAxisMinCustom() || !mXAxis.isAxisMaxCustom()) {
            float min = mXAxis.isAxisMinCustom() ? mXAxis.mAxisMinimum : mData.getXMin() - half;
            float max = mXAxis.isAxisMaxCustom() ? mXAxis.mAxisMaximum : mData.getXMax() + half;
            if (min <= max) {
                mXAxis.mAxisMinimum = min;
                mXAxis.mAxisMaximum = max;
                mXAxis.mAxisRange = Math.abs(max - min);
            }
        }
        if (!mAxisLeft.isAxisMinCustom() && mData.getYMin(YAxis.AxisDependency.LEFT) >= 0f) {
            mAxisLeft.mAxisMinimum = 0f;
            mAxisLeft.mAxisRange = Math.abs(mAxisLeft.mAxisMaximum);
        }
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }
}
