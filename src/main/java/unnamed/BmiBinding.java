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

// Views that BindingFactory createBmiBinding looks up.
public final class BmiBinding implements ViewBinding {
    public final RelativeLayout root;
    public final BMIView bmiView;
    public final TextView btnCalBmi;
    public final AppCompatTextView btnRecord;
    public final LinearLayout contentContainer;
    public final IndicatorProgressView indicatorProgressView;
    public final TextView tvEditHeight;
    public final MyWeightChartLayout weightChartLayout;

    public BmiBinding(RelativeLayout root, BMIView bmiView, TextView btnCalBmi, AppCompatTextView btnRecord, LinearLayout contentContainer, IndicatorProgressView indicatorProgressView, TextView tvEditHeight, MyWeightChartLayout weightChartLayout) {
        this.root = root;
        this.bmiView = bmiView;
        this.btnCalBmi = btnCalBmi;
        this.btnRecord = btnRecord;
        this.contentContainer = contentContainer;
        this.indicatorProgressView = indicatorProgressView;
        this.tvEditHeight = tvEditHeight;
        this.weightChartLayout = weightChartLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
