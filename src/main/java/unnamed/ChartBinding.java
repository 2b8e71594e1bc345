package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory bindWaterReminder looks up; the chart that MyWorkoutChartView and MyWeightChartLayout hold.
public final class ChartBinding implements ViewBinding {
    public final SwitchCompat switchWaterNotification;
    public final View root;
    public final View chart;
    public final View barChart;

    public ChartBinding(SwitchCompat switchWaterNotification) {
        this.switchWaterNotification = switchWaterNotification;
        this.root = switchWaterNotification;
        this.chart = null;
        this.barChart = null;
    }

    public ChartBinding(View root, View chart) {
        this.switchWaterNotification = null;
        this.root = root;
        this.chart = chart;
        this.barChart = chart;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
