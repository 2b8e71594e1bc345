/*
 * Shows weight progress and BMI and lets the user record weight or set a height. Every update
 * method reads UserSettings fresh instead of keeping copies, and all view access goes through
 * findCachedView. The height controls swap depending on whether a height is stored, and the BMI
 * gauge is only updated when one is.
 */
package android.app.dly.detail.weight;

import android.app.dly.model.DailyCardConfig;
import android.app.dly.view.IndicatorProgressView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.bmi.BMIView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.MyWeightChartLayout;

import java.util.LinkedHashMap;
import java.util.Objects;

import unnamed.AdActivityHost;
import unnamed.AppLocale;
import unnamed.HealthDataHelper;
import com.cytevex.widget.picker.HeightSetDialog;
import com.cytevex.widget.picker.WeightGoalDialog;
import unnamed.BitmapPool;
import unnamed.StringUtils;
import unnamed.ToolkitUtils;
import unnamed.UserSettings;
import unnamed.WeightRecordClickListener;

public class WeightRecordActivity
extends AdActivityHost {
    public static final int DEFAULT_STATE = 0;
    /**
     * Maps Integer view ids to found views. findCachedView fills it lazily and nothing ever clears
     * it.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<Object, Object>();

    /**
     * A hit returns the cached view. A miss calls findViewById and caches the result only if it is
     * non-null, so a missing id returns null and is searched again on every call. Most callers
     * cast and dereference the result directly, so those ids must exist in the layout.
     */
    public final View findCachedView(int id) {
        Integer key = id;
        LinkedHashMap cache = this.viewCache;
        View view = (View)cache.get(key);
        if (view == null) {
            View found = this.findViewById(id);
            if (found != null) {
                cache.put(id, found);
                return found;
            }
            return null;
        }
        return view;
    }

    public final void updateBmiView() {
        Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
        double height = UserSettings.getHeight();
        // A height of zero or less means none is set, so the gauge is left alone, which also
        // avoids dividing by zero.
        if (height > 0.0) {
            BMIView bmiView = (BMIView)this.findCachedView(R.id.bmiView);
            Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
            // pounds to kilograms
            double weight = UserSettings.getWeight() * 0.45359237;
            // Height is divided by 100 to get meters. For example, a stored weight of 154 and a
            // height of 175 give 69.85 kg over 1.75 squared (3.0625), a BMI of about 22.8.
            double heightMeters = height / 100.0;
            bmiView.setBMIValue((float)(weight / (heightMeters * heightMeters)));
        }
    }

    public final void updateHeightButtons() {
        Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
        float height = UserSettings.getHeight();
        // With a height set, the edit link shows and the calculate button is GONE (8). Without
        // one, the edit link is only INVISIBLE (4) and keeps its space. Only the visible control
        // gets a listener, tagged 1 or 2.
        if (height > 0.0f) {
            ((TextView)this.findCachedView(R.id.tvEditHeight)).setVisibility(View.VISIBLE);
            ((TextView)this.findCachedView(R.id.btnCalBmi)).setVisibility(View.GONE);
            ((TextView)this.findCachedView(R.id.tvEditHeight)).setOnClickListener(new WeightRecordClickListener(this, 1));
        } else {
            ((TextView)this.findCachedView(R.id.tvEditHeight)).setVisibility(View.INVISIBLE);
            ((TextView)this.findCachedView(R.id.btnCalBmi)).setVisibility(View.VISIBLE);
            ((TextView)this.findCachedView(R.id.btnCalBmi)).setOnClickListener(new WeightRecordClickListener(this, 2));
        }
    }

    public final void showHeightPickerDialog() {
        Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
        int heightUnit = UserSettings.INSTANCE.getHeightUnit();
        Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
        double height = UserSettings.getHeight();
        // fall back to 170 when no height is stored yet
        double initialHeight = height == 0.0 ? 170.0 : height;
        HeightSetDialog dialog = new HeightSetDialog(this, initialHeight, heightUnit);
        dialog.setListener(new BitmapPool(heightUnit, 17, this));
        dialog.show();
    }

    /**
     * Goal, start and current weight become the bar's end, start and current marks. Each is
     * converted to the chosen unit and rounded to one decimal, and ensureHealthData runs before
     * each read.
     */
    public final void updateIndicatorProgress() {
        Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
        int weightUnit = UserSettings.INSTANCE.getWeightUnit();
        ((IndicatorProgressView)this.findCachedView(R.id.indicatorProgressView)).setUnitText(StringUtils.weightUnitText(weightUnit));
        IndicatorProgressView progressView = (IndicatorProgressView)this.findCachedView(R.id.indicatorProgressView);
        Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
        int decimals = 1;
        progressView.setEnd((float)StringUtils.roundTo(StringUtils.convertWeight(UserSettings.getGoalWeight(), weightUnit), decimals));
        progressView = (IndicatorProgressView)this.findCachedView(R.id.indicatorProgressView);
        Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
        progressView.setStart((float)StringUtils.roundTo(StringUtils.convertWeight(UserSettings.getStartWeight(), weightUnit), decimals));
        progressView = (IndicatorProgressView)this.findCachedView(R.id.indicatorProgressView);
        Objects.requireNonNull(HealthDataHelper.dailyHealthDataAdapter);
        progressView.setCurrent((float)StringUtils.roundTo(StringUtils.convertWeight(UserSettings.getWeight(), weightUnit), decimals));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_weight_record;
    }

    @Override
    public final void initViews() {
        // The record button gets tag 0. The chart hook runs only if the layout contains
        // weightChartLayout; otherwise initViews returns early.
        this.updateIndicatorProgress();
        this.updateBmiView();
        ((TextView)this.findCachedView(R.id.btnRecord)).setOnClickListener(new WeightRecordClickListener(this, 0));
        this.updateHeightButtons();
        Objects.requireNonNull(DailyCardConfig.Companion);
        Objects.requireNonNull(DailyCardConfig.dailyCardConfigAdapter);
        if (this.findCachedView(R.id.weightChartLayout) == null) {
            return;
        }
        ((LineChart) ((MyWeightChartLayout) this.findCachedView(R.id.weightChartLayout)).chartBinding.chart).animateY(1000, Easing.EaseInSine);
    }

    @Override
    public final void setupToolbar() {
        // Each toolbar step null-checks on its own, so a missing toolbar skips the title, menu and
        // listener, but setupToolbarNavigation still runs.
        String title = this.getString(2131953070).toUpperCase(AppLocale.current);
        Toolbar toolbar = this.getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
        this.setupToolbarNavigation();
        Toolbar menuToolbar = this.getToolbar();
        if (menuToolbar != null) {
            menuToolbar.inflateMenu(R.menu.menu_weight_record_activity);
        }
        Toolbar listenerToolbar = this.getToolbar();
        if (listenerToolbar != null) {
            listenerToolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.action_reset_goal) {
                    WeightGoalDialog goalDialog = new WeightGoalDialog(this, UserSettings.getWeight(), UserSettings.store.getWeightUnit());
                    goalDialog.setResultListener(new BitmapPool(0, 26, this));
                    goalDialog.show();
                }
                return true;
            });
        }
    }
}
