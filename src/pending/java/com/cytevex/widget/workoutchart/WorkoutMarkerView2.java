/*
 * Variant of WorkoutMarkerView that styles its text from data set 0 instead of set 1. It takes the
 * displayed number from a bar entry in that set, looked up by position, rather than from the
 * highlighted entry. Drawing, offset and the color rule come from the parent class.
 */
package com.cytevex.widget.workoutchart;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import evbevex.workoutplanner.weightloss.R;

import app.common.util.DensityUtils;
import app.widget.chart.workout.ChartDataSet;
import i.h.a.a.f.d;

public class WorkoutMarkerView2 extends WorkoutMarkerView {
    public WorkoutMarkerView2(Context context) {
        // Uses the same marker layout as the parent's one-argument constructor.
        super(context, R.layout.workout_marker_view);
    }

    @Override
    public void updateContent(Entry e, d highlight) {
        // Still stored, because the inherited b positions the marker from currentEntry.
        currentEntry = e;

        final ChartDataSet currentDataSet = (ChartDataSet) getChartView().getData().c(0);
        if (!currentDataSet.E) {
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

        // Truncation maps b() to a zero-based slot: 3.0 gives index 2 and 2.7 gives 1, while
        // values below 1 give a negative index.
        int index = (int) e.b() - 1;
        final BarEntry barEntry = (BarEntry) currentDataSet.N(index);
        // The number comes from the bar entry's g field; the highlighted entry's own value is not
        // shown.
        final float yValue = barEntry.g;
        String max;
        // The same formatting as the parent applies: 0 shows "0", anything below 1 shows "<1", and
        // otherwise useDecimal picks 1 or 0 decimal places.
        if (yValue == 0f) {
            max = "0";
        } else if (yValue < 1) {
            max = "<1";
        } else {
            max = DensityUtils.formatDecimal(yValue, useDecimal ? 1 : 0);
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
}
