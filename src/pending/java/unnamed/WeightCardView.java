package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;

public final class WeightCardView extends CardView {
    public final CardBinding binding;
    public final LazyValue colorDown$delegate;
    public final LazyValue colorSame$delegate;
    public final LazyValue colorUp$delegate;
    public final LazyValue drawableDown$delegate;
    public final LazyValue drawableUp$delegate;
    public final LazyValue iconH$delegate;
    public final LazyValue iconW$delegate;

    public WeightCardView(Activity context) {
        super(context);
        StringResolver.resolve("", "");
        // Throws NullPointerException for a null context.
        context.getClass();
        // Each LazyValue runs its supplier only on first read. In this class only updateDelta
        // reads them, so these resources are not looked up until a delta is shown.
        IndexedSupplier colorUpSupplier = new IndexedSupplier(18);
        this.colorUp$delegate = new LazyValue(colorUpSupplier);
        IndexedSupplier colorDownSupplier = new IndexedSupplier(19);
        this.colorDown$delegate = new LazyValue(colorDownSupplier);
        CardResourceSupplier colorSameSupplier = new CardResourceSupplier(this, 0);
        this.colorSame$delegate = new LazyValue(colorSameSupplier);
        CardResourceSupplier iconWSupplier = new CardResourceSupplier(this, 1);
        this.iconW$delegate = new LazyValue(iconWSupplier);
        CardResourceSupplier iconHSupplier = new CardResourceSupplier(this, 2);
        this.iconH$delegate = new LazyValue(iconHSupplier);
        CardResourceSupplier drawableUpSupplier = new CardResourceSupplier(this, 3);
        this.drawableUp$delegate = new LazyValue(drawableUpSupplier);
        CardResourceSupplier drawableDownSupplier = new CardResourceSupplier(this, 4);
        this.drawableDown$delegate = new LazyValue(drawableDownSupplier);
        // Inflated with attachToRoot false, so the layout root is attached by the explicit addView
        // call below.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_card_weight, this, false);
        addView(inflate);
        // i follows the id being checked, so the failure path can name the first required view
        // that is missing.
        int i = R.id.div_view;
        View view = ViewFinder.findChildViewById(R.id.div_view, inflate);
        if (view != null) {
            i = R.id.imgArrow;
            AppCompatImageView imgArrow = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgArrow, inflate);
            if (imgArrow != null) {
                i = R.id.tv_delta_value;
                TextView tvDeltaValue = (TextView) ViewFinder.findChildViewById(R.id.tv_delta_value, inflate);
                if (tvDeltaValue != null) {
                    i = R.id.tv_desc;
                    TextView tvDesc = (TextView) ViewFinder.findChildViewById(R.id.tv_desc, inflate);
                    if (tvDesc != null) {
                        i = R.id.tv_empty;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_empty, inflate);
                        if (textView != null) {
                            i = R.id.tv_this_week;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_this_week, inflate);
                            if (appCompatTextView != null) {
                                i = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_title, inflate);
                                if (tvTitle != null) {
                                    i = R.id.tv_unit;
                                    TextView tvUnit = (TextView) ViewFinder.findChildViewById(R.id.tv_unit, inflate);
                                    if (tvUnit != null) {
                                        i = R.id.tv_value;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_value, inflate);
                                        if (appCompatTextView2 != null) {
                                            // view_bottom has no null check, so a layout without
                                            // it still binds, with null in that binding slot.
                                            View viewBottom = ViewFinder.findChildViewById(R.id.view_bottom, inflate);
                                            // The layout root must be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            this.binding = new CardBinding(view, imgArrow, tvDeltaValue, tvDesc, tvUnit, appCompatTextView2, viewBottom);
                                            AnalyticsHelper.setImageResource(imgArrow, R.drawable.icon_general_arrowr_b);
                                            // Runs at the end of construction, once binding is
                                            // set, so the card shows current data right away.
                                            refresh();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns i into a readable name
        // for the failure message. If Errors.fail ever returns, throw null raises
        // NullPointerException, so the constructor never completes on this path.
        String resourceName = inflate.getResources().getResourceName(i);
        Errors.fail(StringResolver.resolve("", "").concat(resourceName));
        throw null;
    }

    private final int getColorDown() {
        return ((Number) this.colorDown$delegate.getValue()).intValue();
    }

    private final int getColorSame() {
        return ((Number) this.colorSame$delegate.getValue()).intValue();
    }

    private final int getColorUp() {
        return ((Number) this.colorUp$delegate.getValue()).intValue();
    }

    private final Drawable getDrawableDown() {
        return (Drawable) this.drawableDown$delegate.getValue();
    }

    private final Drawable getDrawableUp() {
        return (Drawable) this.drawableUp$delegate.getValue();
    }

    private final int getIconH() {
        return ((Number) this.iconH$delegate.getValue()).intValue();
    }

    private final int getIconW() {
        return ((Number) this.iconW$delegate.getValue()).intValue();
    }

    public final void refresh() {
        ConfigStore configStore = ConfigStore.instance;
        // The unit is read once and used for both the unit label and the converted value, keeping
        // the two in step.
        int unit = configStore.getWeightUnit();
        // Lowercased with Locales.DEFAULT, so casing does not follow the device locale.
        String labelProfileWeight = DailyHealthDataHolder.unitName(unit).toLowerCase(Locales.DEFAULT);
        labelProfileWeight.getClass();
        StringBuilder sb = new StringBuilder();
        ViewInflater2.appendAll("", "", labelProfileWeight, sb);
        String unitText = ViewInflater.appendAndBuild("", "", sb);
        final CardBinding cardBinding = this.binding;
        if (cardBinding != null) {
            ((TextView) cardBinding.tvUnit).setText(unitText);
        }
        // The target weight is converted to the chosen unit before NumberFormatter.format is
        // called with 1.
        final float fullTargetWeightKg = ConfigStore.getTargetWeight();
        if (cardBinding != null) {
            ((AppCompatTextView) cardBinding.tvValue).setText(NumberFormatter.format(DailyHealthDataHolder.convertWeight(fullTargetWeightKg, unit), 1));
        }
        // Reads ConfigStore's sixth delegated property as a long. It is compared through dayIndex
        // against System.currentTimeMillis, so it must use the same time base.
        final long fullTargetWeightDate = ((Number) ConfigStore.targetWeightDate$delegate.getValue(configStore, ConfigStore.$$delegatedProperties[5])).longValue();
        long nowTime = System.currentTimeMillis();
        String timeText;
        // A timestamp on the same day index as now picks one string resource. One on the day index
        // of now shifted by shiftOneDay picks another, and any other day shows the formatted date.
        if (DateUtils.dayIndex(nowTime) == DateUtils.dayIndex(fullTargetWeightDate)) {
            timeText = getContext().getString(2131952902);
            timeText.getClass();
        } else if (DateUtils.dayIndex(DateUtils.shiftOneDay(nowTime)) == DateUtils.dayIndex(fullTargetWeightDate)) {
            timeText = getContext().getString(2131953250);
            timeText.getClass();
        } else {
            timeText = DateUtils.formatDate(fullTargetWeightDate);
        }
        if (cardBinding != null) {
            ((TextView) cardBinding.tvDesc).setText(timeText);
        }
        // The delta is produced outside this call: DeltaUpdateBlock carries the target weight and
        // this view into a ContinuationBlock launched on DispatcherHolder.scope. refresh therefore
        // returns before any delta appears.
        DeltaUpdateBlock deltaUpdateBlock = new DeltaUpdateBlock(fullTargetWeightKg, this);
        ContinuationBlock continuationBlock = new ContinuationBlock(deltaUpdateBlock, null, 7);
        CoroutineLauncher.launch(DispatcherHolder.scope, null, continuationBlock, 3);
    }

    public final void updateDelta(double currentWeight, boolean z) {
        // Converted to the current unit, then NumberFormatter.round is called with 1. The sign
        // checks below use this rounded value, so a delta that rounds to 0 takes the "same" color.
        double fvalue = NumberFormatter.round(DailyHealthDataHolder.convertWeight(currentWeight, ConfigStore.instance.getWeightUnit()), 1);
        String strValueOf = String.valueOf(fvalue);
        final CardBinding cardBinding = this.binding;
        if (cardBinding != null) {
            ((TextView) cardBinding.tvDeltaValue).setText(strValueOf);
        }
        // Only a negative delta picks the down drawable; zero and positive deltas both use the up
        // drawable.
        final Drawable drawable = fvalue < 0.0d ? getDrawableDown() : getDrawableUp();
        // mutate gives this view its own drawable state, so the tint and bounds set below do not
        // change other users of the same drawable.
        final Drawable drawableMutate = drawable != null ? drawable.mutate() : null;
        // The up color applies when the sign agrees with z, meaning positive with z true or
        // negative with z false. Exactly 0 gets the same color, and anything else gets the down
        // color. Examples: 1.2 with z false gives down, -0.5 with z false gives up, and 0.0 gives
        // same for either z.
        final int color = fvalue > 0.0d && z ? getColorUp() : (fvalue < 0.0d && !z) ? getColorUp() : fvalue == 0.0d ? getColorSame() : getColorDown();
        if (cardBinding != null) {
            ((TextView) cardBinding.tvDeltaValue).setTextColor(color);
        }
        if (drawableMutate != null) {
            drawableMutate.setTint(color);
            // Bounds must be set by hand because setCompoundDrawables uses the drawable's current
            // bounds. The size comes from the lazy iconW and iconH values.
            drawableMutate.setBounds(0, 0, getIconW(), getIconH());
            if (cardBinding != null) {
                ((TextView) cardBinding.tvDeltaValue).setCompoundDrawables(drawableMutate, null, null, null);
            }
        }
    }
}
