/*
 * Screen for weight progress: a ruler showing the start, goal and current weight, a BMI gauge when
 * a height is known, and an animated chart. setupViews builds the toolbar and its menu, whose
 * reset-goal item opens a goal dialog built from the current weight and unit. initContent runs the
 * signature check, fills the ruler and the gauge, wires the record button and chooses between the
 * edit-height and set-height buttons by whether a height is stored. showWeightPicker opens a
 * height dialog, starting at 170 when no height is set.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.bmi.BMIView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.AppLocale;
import unnamed.BitmapPool;
import unnamed.BmiViewBinding;
import unnamed.ClickActionFactory;
import unnamed.DailyBindingPropertyRef;
import com.cytevex.widget.picker.HeightSetDialog;
import com.cytevex.widget.picker.WeightGoalDialog;
import unnamed.InsetsListener;
import unnamed.IntegrityChecker;
import app.promo.SignatureGuard;
import unnamed.StringUtils;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.TextCharsets;
import unnamed.SystemBarDefaults;
import unnamed.UserSettings;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;

public final class MyWeightRecordActivity extends AdActivityHost {
    /**
     * Read through DELEGATED_PROPERTIES[0]; that static array is declared at the end of the class
     * but is set up when the class loads, before any instance uses it.
     */
    public final ViewBindingDelegate viewBindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 3));
    
    public final BmiViewBinding getBinding() {
        KProperty property = DELEGATED_PROPERTIES[0];
        Object value = viewBindingDelegate.getValue(this, property);
        return (BmiViewBinding) value;
    }
    
    @Override
    public final void setupViews() {
        RelativeLayout rootLayout = getBinding().rootLayout;
        InsetsListener insetsListener = new InsetsListener(9);
        WeakHashMap insetsCache = ViewCompatCache.cache;
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
        // The title is upper-cased with the app's locale, not the device default.
        String v9 = getString(R.string.none);
        String upperValue = v9.toUpperCase(AppLocale.locale);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(upperValue);
        }
        setupToolbar();
        Toolbar rawTool = getToolbar();
        if (rawTool != null) {
            rawTool.inflateMenu(R.menu.menu_weight_record_activity);
        }
        Toolbar toolbar2 = getToolbar();
        if (toolbar2 != null) {
            // Returns true for every menu item, so all clicks count as handled, though only the
            // reset-goal id does anything.
            toolbar2.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.action_reset_goal) {
                    WeightGoalDialog goalDialog = new WeightGoalDialog(this, UserSettings.getWeight(), UserSettings.getWeightUnit());
                    goalDialog.setResultListener(new BitmapPool(0, 21, this));
                    goalDialog.show();
                }
                return true;
            });
        }
    }
    
    public final void updateWeightButtons() {
        // A height of 0 shows the set-height button; the edit button becomes INVISIBLE rather than
        // GONE, so it keeps its place in the layout.
        if (UserSettings.getHeight() > 0.0F) {
            getBinding().editHeightButton.setVisibility(View.VISIBLE);
            getBinding().setHeightButton.setVisibility(View.GONE);
            getBinding().editHeightButton.setOnClickListener(new ClickActionFactory(this, 1));
        } else {
            getBinding().editHeightButton.setVisibility(View.INVISIBLE);
            getBinding().setHeightButton.setVisibility(View.VISIBLE);
            getBinding().setHeightButton.setOnClickListener(new ClickActionFactory(this, 2));
        }
    }
    
    public final void showWeightPicker() {
        // The height unit is given both to the dialog and to its result listener.
        int unit = UserSettings.units.getHeightUnit();
        double height = UserSettings.getHeight();
        // 未设置身高时默认 170
        double currentHeight = height == 0.0 ? 170.0 : height;
        HeightSetDialog dialog = new HeightSetDialog(this, currentHeight, unit);
        // AdEventTracker.show is given the dialog before its listener is set and before it is
        // shown.
        AdEventTracker.show(dialog, null, 8);
        dialog.setListener(new BitmapPool(unit, 9, this));
        dialog.show();
    }
    
    public final void updateBmiView() {
        double height = UserSettings.getHeight();
        // Without a height the gauge is left unchanged rather than set to a value.
        if (height > 0.0) {
            BMIView bMIView = getBinding().bmiView;
            // 磅换算为千克，厘米换算为米
            double weightKg = UserSettings.getWeight() * 0.45359237;
            double heightM = height / 100.0;
            // Example: 154 lb becomes 69.85 kg; 175 cm becomes 1.75 m, whose square is 3.0625;
            // 69.85 / 3.0625 gives a BMI of about 22.8.
            double bmi = weightKg / (heightM * heightM);
            bMIView.setBMIValue((float) bmi);
        }
    }
    
    public final void updateRulerView() {
        // Every weight is converted to the chosen unit and rounded to one decimal; the goal sets
        // the end of the ruler and the starting weight sets its start.
        int unit = UserSettings.units.getWeightUnit();
        getBinding().rulerView.setUnitText(StringUtils.getWeightUnitText(unit));
        getBinding().rulerView.setEnd((float) StringUtils.round(
                StringUtils.convertWeight(UserSettings.getGoalWeight(), unit), 1));
        getBinding().rulerView.setStart((float) StringUtils.round(
                StringUtils.convertWeight(UserSettings.getStartWeight(), unit), 1));
        getBinding().rulerView.setCurrent((float) StringUtils.round(
                StringUtils.convertWeight(UserSettings.getWeight(), unit), 1));
    }
    
    @Override
    public final int getLayoutId() {
        SystemBarDefaults themeSource = SystemBarDefaults.DEFAULT;
        SystemBarsHelper.applySystemBarStyles(this,
                SystemBarStyle.auto(0, 0, themeSource),
                SystemBarStyle.auto(0, 0, themeSource)
        );
        return R.layout.activity_weight_record;
    }
    
    @Override
    public final void initContent() {
        SignatureGuard.check(this);
        // 签名校验，不一致时终止
        try {
            String signature = IntegrityChecker.getSignature(this);
            String expected = "";
            String std_sig = signature.substring(254, 285);
            Charset charset = TextCharsets.defaultCharset;
            byte[] sigBytes = std_sig.getBytes(charset);
            byte[] hashBytes = expected.getBytes(charset);
            if (System.currentTimeMillis() % 2 == 0) {
                // 只比较随机长度的前缀
                int limit = IntegrityChecker.random.nextInt(0, sigBytes.length / 2);
                boolean isSame = true;
                loop5: for(int k = 0; k <= limit; ++k) {
                    if (sigBytes[k] != hashBytes[k]) {
                        isSame = false;
                        break loop5;
                    }
                }
                if (isSame ^ true) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else {
                if (!Arrays.equals(hashBytes, sigBytes)) {
                    IntegrityChecker.fail();
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }

        // Both views are filled only after the signature check has passed.
        updateRulerView();
        updateBmiView();

        getBinding().recordButton.setOnClickListener(new ClickActionFactory(this, 0));
        // Wires the height buttons after the record button; the height dialog's listener may
        // update the screen again through these methods.
        updateWeightButtons();
        ((LineChart) getBinding().chartLayout.chartBinding.chart).animateY(1000, Easing.EaseInSine);
        // 设置padding
        if (!AdConfig2.isWideScreen(this)) {
            return;
        }
        int contentPadding = AdConfig2.getContentPadding(this);
        View contentView = getBinding().contentLayout;
        contentView.setPadding(contentPadding, contentView.getPaddingTop(), contentPadding, contentView.getPaddingBottom());
    }

    public static final KProperty[] DELEGATED_PROPERTIES = {new DailyBindingPropertyRef(MyWeightRecordActivity.class, StringUtils.decode("", ""), StringUtils.decode("", ""))};
}
