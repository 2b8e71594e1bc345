// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): the part of its API
// that the app calls, drawing simple line and bar charts.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
