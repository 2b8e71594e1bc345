package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.bmi.BMIView;
import androidx.viewbinding.ViewBinding;

import android.app.dly.view.IndicatorProgressView;
import evbevex.workoutplanner.weightloss.widget.MyWeightChartLayout;

// Views that ViewBinderFactory 3 looks up.
public final class BmiViewBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final BMIView bmiView;
    public final TextView setHeightButton;
    public final AppCompatTextView recordButton;
    public final LinearLayout contentLayout;
    public final IndicatorProgressView rulerView;
    public final TextView editHeightButton;
    public final MyWeightChartLayout chartLayout;

    public BmiViewBinding(RelativeLayout rootLayout, BMIView bmiView, TextView setHeightButton, AppCompatTextView recordButton, LinearLayout contentLayout, IndicatorProgressView rulerView, TextView editHeightButton, MyWeightChartLayout chartLayout) {
        this.rootLayout = rootLayout;
        this.bmiView = bmiView;
        this.setHeightButton = setHeightButton;
        this.recordButton = recordButton;
        this.contentLayout = contentLayout;
        this.rulerView = rulerView;
        this.editHeightButton = editHeightButton;
        this.chartLayout = chartLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
