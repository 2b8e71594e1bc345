/*
 * Shows details for one free plan day in a dark-styled activity. initViews reads planId and
 * dayIndex from the intent and fills the content binding from a PlanSnapshot. It then sets up a
 * list whose adapter receives a header view holding the plan's code, per-day level text and, for
 * one plan type, a how-it-works section. The binding, adapter, plan snapshot and header view come
 * from a view-binding delegate or LazyValue holders, read through the getters at the end or
 * through getValue. setupWindowInsets attaches the insets listener, and getLayoutId styles the
 * system bars.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.BindingPropertyRef;
import unnamed.ClickUtils;
import unnamed.DarkModeActivity;
import unnamed.DialogClickListener;
import unnamed.DialogSupplier;
import unnamed.FreePlanDetailBinding;
import unnamed.InsetsListener;
import unnamed.LazyValue;
import unnamed.PlanIconHelper;
import unnamed.PlanSnapshot;
import unnamed.PlanTextFormatter;
import unnamed.StringUtils;
import unnamed.SystemBarDefaults;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;

public final class FreePlanDetailDialog extends DarkModeActivity {
    public static final KProperty[] delegatedProperties = {new BindingPropertyRef(FreePlanDetailDialog.class, StringUtils.decode("", ""),
            StringUtils.decode("",
            ""))};
    /**
     * Index into the snapshot's per-day data, used with scoreFor, valueFor, labelFor and entries;
     * it is 0 when the extra is absent.
     */
    public int dayIndex;
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBindingFactory(1, 7));
    public final LazyValue adapter;
    /**
     * Starts at -1, the same default initViews uses when the extra is missing.
     */
    public long planId;
    public final LazyValue planData;
    public final LazyValue headerView;

    public FreePlanDetailDialog() {
        super();
        // DialogSupplier indices 0, 1 and 2 back the adapter, plan snapshot and header view. None
        // is read here; the first reads happen in initViews, after planId and dayIndex have been
        // assigned.
        this.adapter = new LazyValue(new DialogSupplier(this, 0));
        this.planId = -1L;
        this.planData = new LazyValue(new DialogSupplier(this, 1));
        this.headerView = new LazyValue(new DialogSupplier(this, 2));
    }

    @Override
    public final void setupWindowInsets() {
        ConstraintLayout root = getBinding().root;
        InsetsListener listener = new InsetsListener(28);
        WeakHashMap animatorMap = ViewCompatCache.animatorMap;
        // Insets for the whole dialog are handled by an InsetsListener attached to the binding
        // root.
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
    }

    @Override
    public final int getLayoutId() {
        SystemBarDefaults defaults;
        SystemBarsHelper.applySystemBarStyles(
            this,
            SystemBarStyle.auto(0, 0, defaults = SystemBarDefaults.DEFAULT),
            SystemBarStyle.auto(0, 0, defaults)
        );
        return R.layout.dialog_activity_free_plan_detail;
    }

    @Override
    public final void initViews() {
        // Portrait (orientation 1) is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }

        this.planId = getIntent().getLongExtra(StringUtils.decode("", ""), -1L);
        this.dayIndex = getIntent().getIntExtra(StringUtils.decode("", ""), 0);

        AppCompatImageView iconView = getBinding().content.iconView;
        List covers = PlanIconHelper.covers;
        // The cover image depends on planId alone.
        iconView.setImageResource(PlanIconHelper.resolveCover(this.planId));

        getBinding().content.primarySelector.bind(this, getPlanData().scoreFor(this.dayIndex), false);
        getBinding().content.secondarySelector.bind(this, getPlanData().valueFor(this.dayIndex), false);

        getBinding().content.levelIcon.setImageResource(PlanIconHelper.resolveIcon(this, this.planId, getPlanData().version));

        getBinding().content.countText.setText(String.valueOf(getPlanData().count));

        getBinding().content.labelText.setText(getPlanData().labelFor(this.dayIndex));

        // The plan type is taken from the id modulo 100000. For example, 200006 % 100000 = 6 shows
        // the raw title with the hint hidden. An id such as 200002 gives 2 and gets a formatted
        // description here, plus the how-it-works section further down.
        if (this.planId % 100000 == 6L) {
            getBinding().content.hintView.setVisibility(View.GONE);

            getBinding().content.bodyText.setText(getPlanData().title);
        } else {
            TextView desc = getBinding().content.bodyText;
            String fname = getPlanData().title;
            desc.setText(PlanTextFormatter.formatDescription(this.dayIndex, this, fname));
        }

        // These settings apply to every plan: dark background and shadow, a cancel label on the
        // action button, and banner and hint hidden. The hint therefore ends up hidden whichever
        // branch ran above.
        getBinding().content.backgroundView.setBackgroundColor(getColor(R.color.dark_2c2c2e));
        getBinding().content.shadowView.setBackground(getDrawable(R.drawable.shadow_0_to_2c2c2e));
        getBinding().content.actionButton.setText(R.string.cancel);
        getBinding().content.bannerView.setVisibility(View.GONE);
        getBinding().content.hintView.setVisibility(View.GONE);

        getBinding().content.list.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView recyclerViewIn = getBinding().content.list;
        LazyValue adapterValue = this.adapter;
        recyclerViewIn.setAdapter((PlanInstructionAdapter) adapterValue.getValue());

        ((PlanInstructionAdapter) adapterValue.getValue()).addHeaderView(getHeaderView());
        getHeaderView().findViewById(R.id.viewSpaceBottom).setVisibility(View.VISIBLE);

        TextView description = (TextView) getHeaderView().findViewById(R.id.tvDes);
        TextView levelDesc = (TextView) getHeaderView().findViewById(R.id.tvLevelDes);
        TextView howText = (TextView) getHeaderView().findViewById(R.id.tvHowItWork);
        TextView howDesc = (TextView) getHeaderView().findViewById(R.id.tvHowItWorkDes);

        howText.setVisibility(this.planId % 100000 == 2L ? View.VISIBLE : View.GONE);
        howDesc.setVisibility(this.planId % 100000 == 2L ? View.VISIBLE : View.GONE);

        description.setText(getPlanData().code);

        // Level text exists only when entries holds more than dayIndex items. With 3 entries,
        // dayIndex 2 reads entries[2], while dayIndex 3 yields an empty string, which hides the
        // level row.
        String levelTxt = getPlanData().entries.size() > this.dayIndex ? (String) getPlanData().entries.get(this.dayIndex) : "";
        if (levelTxt.length() == 0) {
            levelDesc.setVisibility(View.GONE);
        } else {
            levelDesc.setText(levelTxt);
        }

        // Only ids whose value modulo 100000 is 2 get a click handler on the how-it-works text;
        // for all others it stays hidden by the visibility set above.
        if (this.planId % 100000 == 2L) {
            howText.setVisibility(View.VISIBLE);
            ClickUtils.setOnSingleClick(howText, new DialogClickListener(this, 1));
        }

        // DialogClickListener instances are told apart by their index: 1 for the how-it-works
        // text, 0 for the action button.
        ClickUtils.setOnSingleClick(getBinding().content.actionButton, new DialogClickListener(this, 0));
    }

    /**
     * Resolves the binding through the delegate, using the only property handle.
     */
    public final FreePlanDetailBinding getBinding() {
        KProperty property = delegatedProperties[0];
        Object value = this.binding.getValue(this, property);
        return (FreePlanDetailBinding) value;
    }

    public final PlanSnapshot getPlanData() {
        return (PlanSnapshot) this.planData.getValue();
    }

    public final View getHeaderView() {
        return (View) this.headerView.getValue();
    }
}
