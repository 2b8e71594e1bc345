/*
 * Chart marker that shows a formatted number as bold text and is placed over a bar chart. The
 * overridden a stores the entry and sets the text through updateContent before calling super.a. b
 * then reads that stored entry, compares its a() with the entry found at its b() in data set 0,
 * and translates the canvas to the larger before drawing. The text style depends on data set 1's E
 * flag and on markerColor, and useDecimal picks zero or one decimal places.
 */
package com.cytevex.widget.workoutchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import evbevex.workoutplanner.weightloss.R;

import app.common.util.DensityUtils;
import app.widget.chart.workout.ChartDataSet;
import i.h.a.a.a.a;
import i.h.a.a.c.f;
import i.h.a.a.f.d;
import i.h.a.a.l.e;
import i.h.a.a.l.g;
import i.h.a.a.l.i_2;

public class WorkoutMarkerView extends f {

    /**
     * Set by updateContent and read by b, so b fails with a null entry if it runs before any call
     * to a.
     */
    public Entry currentEntry = null;


    /**
     * Used only when negative, meaning an alpha of at least 0x80: 0xFFFF7000 is used, while the
     * initial 0 and translucent colors fall back to daily_chart_main_color.
     */
    public int markerColor = 0x00000000;

    public boolean useDecimal = false;


    public WorkoutMarkerView(Context context) {
        super(context, R.layout.workout_marker_view);
    }

    public WorkoutMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    //---------------------------------------------------------------------- Parent Class

    @Override
    public void a(Entry e, d highlight) {
        // (1)更新content
        updateContent(e, highlight);
        // (2)必须调用super
        super.a(e, highlight);
    }

    /**
     * Draws the marker above the higher of the current entry and the entry
     * of the first data set at the same x.
     */
    @Override
    public void b(Canvas canvas, float posX, float posY) {

        // Only the h and i_3 parts of c's result are used, for the final translation.
        final e offset = c(posX, posY);

        // Saving first lets restoreToCount undo the translation, so later drawing on the same
        // canvas is unaffected.
        final int saveId = canvas.save();

        final BarChart chartView = (BarChart) getChartView();
        final a animator = chartView.getAnimator();

        final g yTransformer = chartView.a(YAxis.AxisDependency.LEFT);

        final ChartDataSet lineDataSet = (ChartDataSet) getChartView().getData().c(0);
        i.h.a.a.d.e lineEntry = lineDataSet.t(currentEntry.b(), 0);

        i.h.a.a.d.e markerEntry = currentEntry;
        // The comparison is strict, so on a tie the marker stays on currentEntry.
        if (lineEntry.a() > currentEntry.a()) {
            markerEntry = lineEntry;
        }

        // Only the top coordinate carries data; after the transform, markerRect.top gives the
        // vertical pixel position.
        markerRect.set(0, markerEntry.a(), 0, 0);

        // convert to pixels

        yTransformer.j(markerRect, 1F);

        // posY affects placement only through the offset; the vertical position comes from the
        // transformed entry value.
        canvas.translate(posX + offset.h, markerRect.top + offset.i_3);

        draw(canvas);

        canvas.restoreToCount(saveId);
    }


    //---------------------------------------------------------------------- api


    public void updateContent(Entry e, d highlight) {
        currentEntry = e;

        // Styling reads data set 1: its E flag selects 16sp text, while a cleared flag selects
        // 14sp.
        final ChartDataSet lineDataSet = (ChartDataSet) getChartView().getData().c(1);
        if (!lineDataSet.E) {
            contentView.setTextSize(14F);
            contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (markerColor < 0) {
                contentView.setTextColor(markerColor);
            } else {
                contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.daily_chart_main_color));
            }
        } else {
            contentView.setTextSize(16F);
            contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (markerColor < 0) {
                contentView.setTextColor(markerColor);
            } else {
                contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.daily_chart_main_color));
            }
        }


        // Zero shows "0" and any value below 1, negatives included, shows "<1". Otherwise
        // useDecimal picks the places, so 2.46 goes through formatDecimal(2.46, 1) when it is set.
        final float lineValue = e.a();
        String max;
        if (lineValue == 0f) {
            max = "0";
        } else if (lineValue < 1) {
            max = "<1";
        } else {
            max = DensityUtils.formatDecimal(lineValue, useDecimal ? 1 : 0);
        }

        if (e instanceof CandleEntry) {
            final CandleEntry ce = (CandleEntry) e;
            contentView.setText("" + max);
        } else {
            contentView.setText("" + max);
        }

        if (TextUtils.isEmpty(contentView.getText())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public e getOffset() {
        // Centers the marker horizontally on the point and lifts it by its full height plus
        // i_2.d(5f).
        return new e(-(getWidth() / 2f), -getHeight() - i_2.d(5f));
    }


    public void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
    }

    /**
     * Reused on every draw instead of allocating a new rectangle.
     */
    public RectF markerRect = new RectF();

    /**
     * Field initializers run after the superclass constructor returns, so this lookup happens once
     * that constructor has finished.
     */
    public final TextView contentView = (TextView) findViewById(R.id.tvContent);
}
