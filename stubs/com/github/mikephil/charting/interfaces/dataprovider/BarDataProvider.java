// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): the part of its API
// that the app calls, drawing simple line and bar charts.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();
}
