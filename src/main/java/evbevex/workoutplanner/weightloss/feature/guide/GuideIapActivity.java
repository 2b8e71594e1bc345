/*
 * Shows the new-user subscription offer screen. It picks one of three content layouts, plus margin
 * tweaks, from the screen height, and fills the month and yearly price texts from the view model's
 * current PlanState. It also wires the buttons, the plan cards, the free-trial switch and a policy
 * link. Plan taps are handled by selectPlan, which dispatches a SelectPlanEvent to
 * GuideIapViewModel and swaps the selected look between the two cards. The card view fields are
 * filled inside setupViews, and the store observers registered at its end react to later state.
 * openNewUserGuidePlan moves on to NewUserGuidePlanActivity and closes this screen.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import com.cytevex.widget.videoplayer.TextureVideoView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundView;

import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

import unnamed.GuideIapBinding;
import unnamed.GuideIapBinder;
import unnamed.StateCollector;
import unnamed.CoroutineBuilders;
import unnamed.AdActivityHost;
import unnamed.FragmentBackCallback;
import unnamed.EventSelector;
import unnamed.LazyViewModelProvider;
import unnamed.ViewBindingFactory;
import unnamed.FeatureFlags;
import unnamed.SelectorB;
import androidx.core.view.ViewCompat;
import unnamed.AdGlobalState;
import unnamed.EventCollector;
import unnamed.SelectorC;
import unnamed.GuideIapLinkSpan;
import unnamed.ViewModelInit;
import unnamed.StateObservers;
import unnamed.DailyBindingPropertyRef;
import unnamed.SelectPlanEvent;
import unnamed.StringUtils;
import unnamed.PlanState;
import unnamed.SuspendAction;
import unnamed.KotlinReflectionUtil;
import unnamed.GuideIapViewModel;
import unnamed.ViewCompatCache;
import unnamed.StringSplitter;
import unnamed.ViewBindingDelegate;
import unnamed.RoundDelegate;
import unnamed.AnalyticsHolder;
import unnamed.AdRequestBuilder;
import unnamed.ClickThrottle;
import unnamed.SystemBarUtils;
import unnamed.ClickListener;
import kotlin.math.MathKt;
import unnamed.Assertions;
import kotlin.Pair;
import unnamed.InsetsListener;
import unnamed.CheckedChangeListener2;
import unnamed.CoroutineTask;
import unnamed.SelectorD;
import unnamed.SelectorE;
import unnamed.AnalyticsLogger;

/**
 * 新用户订阅引导页。
 */
public final class GuideIapActivity extends AdActivityHost {
    /**
     * Property reference that getBinding passes to viewBindingDelegate.getValue; it is the only
     * entry, at index 0.
     */
    public static final KProperty[] $$delegatedProperties = {new DailyBindingPropertyRef(GuideIapActivity.class, StringUtils.message("", ""), StringUtils.message("", ""))};

    /**
     * Set back to null by dismissProgressDialog, but only after a dialog that was showing has been
     * dismissed.
     */
    public ProgressDialog progressDialog;
    /**
     * These plan-card fields are looked up in setupViews from the tier layout it inflates, not
     * from the binding, so they hold nothing before setupViews runs.
     */
    public TextView monthPrice;
    public Group monthSelectBg;
    public View monthNoSelectBg;
    public View monthItem;
    public ImageView monthImgSelect;
    public TextView yearPrice;
    public Group yearSelectBg;
    public View yearNoSelectBg;
    public View yearItem;
    public ImageView yearImgSelect;
    public DJRoundView discountBg;
    public TextView discountText;
    public TextView freeTrialTitle;
    public SwitchCompat switchFreeTrial;
    public View freeTrialLayout;
    public final ViewBindingDelegate viewBindingDelegate = new ViewBindingDelegate(0, new GuideIapBinder());
    /**
     * View model is reached through getViewModel; the three ViewModelInit arguments all capture
     * this activity and differ only in their integer tag.
     */
    public final LazyViewModelProvider viewModel = new LazyViewModelProvider(KotlinReflectionUtil.createKClass(GuideIapViewModel.class), new ViewModelInit(this, 1), new ViewModelInit(this, 0), new ViewModelInit(this, 2));

    public final GuideIapBinding getBinding() {
        return (GuideIapBinding) this.viewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final GuideIapViewModel getViewModel() {
        return (GuideIapViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setupWindowInsets() {
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        InsetsListener exceptionLogger = new InsetsListener(2);
        WeakHashMap weakHashMap = ViewCompatCache.cache;
        // Installing a listener through ViewCompat replaces the root layout's own inset handling
        // with InsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, exceptionLogger);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_guide_iap;
    }

    @Override
    public final void initData() {}

    @Override
    public final void setupViews() {
        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifecycle, so it is dropped on destroy.
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 18));
        SystemBarUtils.setStatusBarStyle(this, false);
        GuideIapBinding binding = getBinding();
        View header = binding.header;
        View footer = binding.footer;
        ViewGroup contentContainer = binding.contentContainer;
        SystemBarUtils.applyStatusBarInset(binding.statusBarSpace, true);
        float dimens = getResources().getConfiguration().screenHeightDp;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen height in dp is scaled by density, divided by what Assertions.dpToPx returns for
        // 1, then rounded. The result picks a tier: 800 and up, 720 to 799, or below 720.
        int dpToPx = MathKt.roundToInt(dimens * displayMetrics.density / Assertions.dpToPx(this, 1));
        // Only the two shorter tiers move the header and footer. Taller screens instead get larger
        // top margins further down.
        if (dpToPx < 800) {
            if (dpToPx >= 720) {
                header.setTranslationY(-getResources().getDimension(R.dimen.dp_10));
                ConstraintLayout.LayoutParams layoutParamsBase = (ConstraintLayout.LayoutParams) footer.getLayoutParams();
                layoutParamsBase.bottomMargin = (int) getResources().getDimension(R.dimen.dp_45);
                // Changing margins on the LayoutParams object has no visible effect until
                // setLayoutParams hands it back and triggers a relayout.
                footer.setLayoutParams(layoutParamsBase);
            } else {
                header.setTranslationY(-getResources().getDimension(R.dimen.dp_35));
                ConstraintLayout.LayoutParams layoutParamsBase2 = (ConstraintLayout.LayoutParams) footer.getLayoutParams();
                layoutParamsBase2.bottomMargin = (int) getResources().getDimension(R.dimen.dp_80);
                footer.setLayoutParams(layoutParamsBase2);
                // Short screens that are also wide for their height get a stronger shift. For
                // example, 1080 by 1600 px gives 1600 × 0.66 = 1056, and 1080 ≥ 1056, so the dp_60
                // offset and dp_146 margin replace the dp_35 and dp_80 values set just above.
                if (getResources().getDisplayMetrics().widthPixels >= getResources().getDisplayMetrics().heightPixels * 0.66) {
                    header.setTranslationY(-getResources().getDimension(R.dimen.dp_60));
                    ConstraintLayout.LayoutParams layoutParamsBase3 = (ConstraintLayout.LayoutParams) footer.getLayoutParams();
                    layoutParamsBase3.bottomMargin = (int) getResources().getDimension(R.dimen.dp_146);
                    footer.setLayoutParams(layoutParamsBase3);
                }
            }
        }
        CoroutineBuilders.launch(FeatureFlags.getLifecycleScope(this), null, new SuspendAction(this, null, 22), 3);
        // In right-to-left layouts the close icon and back arrow are mirrored by flipping scaleX.
        if (AdGlobalState.isRtl(this)) {
            binding.closeIcon.setScaleX(-1.0f);
            binding.backArrow.setScaleX(-1.0f);
        }
        // Tallest tier only: the title, subtitle and image blocks get fixed top margins.
        if (dpToPx >= 800) {
            View view4 = binding.titleBlock;
            ConstraintLayout.LayoutParams layoutParamsBase4 = (ConstraintLayout.LayoutParams) view4.getLayoutParams();
            layoutParamsBase4.topMargin = (int) getResources().getDimension(R.dimen.dp_65);
            view4.setLayoutParams(layoutParamsBase4);
            View view5 = binding.subtitleBlock;
            ConstraintLayout.LayoutParams layoutParamsBase5 = (ConstraintLayout.LayoutParams) view5.getLayoutParams();
            layoutParamsBase5.topMargin = (int) getResources().getDimension(R.dimen.dp_17);
            view5.setLayoutParams(layoutParamsBase5);
            View view6 = binding.imageBlock;
            ConstraintLayout.LayoutParams layoutParamsBase6 = (ConstraintLayout.LayoutParams) view6.getLayoutParams();
            layoutParamsBase6.topMargin = (int) getResources().getDimension(R.dimen.dp_19);
            view6.setLayoutParams(layoutParamsBase6);
        }
        // Content layout depends on the screen height in dp
        final View inflate;
        if (dpToPx >= 800) {
            // Passing contentContainer with attachToRoot false lets the container's LayoutParams
            // apply to the inflated root without attaching it. The explicit addView below then
            // attaches it once.
            inflate = LayoutInflater.from(this).inflate(R.layout.guide_iap_content_max, contentContainer, false);
        } else if (dpToPx >= 720) {
            inflate = LayoutInflater.from(this).inflate(R.layout.guide_iap_content_middle, contentContainer, false);
        } else {
            inflate = LayoutInflater.from(this).inflate(R.layout.guide_iap_content_small, contentContainer, false);
        }
        contentContainer.addView(inflate);
        // Every tier layout must contain each of these ids. findViewById returns null for a
        // missing id, and the setText and listener calls below would then throw.
        this.monthPrice = (TextView) inflate.findViewById(R.id.month_price);
        this.monthNoSelectBg = inflate.findViewById(R.id.month_no_select_bg);
        this.monthSelectBg = (Group) inflate.findViewById(R.id.month_select_bg);
        this.monthImgSelect = (ImageView) inflate.findViewById(R.id.month_img_select);
        this.monthItem = inflate.findViewById(R.id.month_item);
        this.yearItem = inflate.findViewById(R.id.year_item);
        this.yearPrice = (TextView) inflate.findViewById(R.id.year_price);
        this.yearNoSelectBg = inflate.findViewById(R.id.year_no_select_bg);
        this.yearSelectBg = (Group) inflate.findViewById(R.id.year_select_bg);
        this.yearImgSelect = (ImageView) inflate.findViewById(R.id.year_img_select);
        this.freeTrialTitle = (TextView) inflate.findViewById(R.id.free_trial_title);
        this.switchFreeTrial = (SwitchCompat) inflate.findViewById(R.id.switch_free_trial);
        this.discountText = (TextView) inflate.findViewById(R.id.discount_text);
        this.discountBg = (DJRoundView) inflate.findViewById(R.id.discount_bg);
        this.freeTrialLayout = inflate.findViewById(R.id.free_trial_layout);
        if (AdGlobalState.isRtl(this)) {
            float dimension = inflate.getResources().getDimension(R.dimen.dp_11);
            // The discount badge's corner radii are reset with dp_11 only for right-to-left
            // layouts.
            RoundDelegate.setRadius(this.discountBg.getRoundDelegate(), 0.0f, dimension, dimension, 13);
        }
        TextView policyText = getBinding().policyText;
        // Prices are read once from the store's current PlanState snapshot. These lines do not
        // refresh the text when that state changes later.
        this.monthPrice.setText(getString(2131952386, ((PlanState) getViewModel().store.state.getValue()).monthPrice));
        String yearPriceText = getString(2131952249, ((PlanState) getViewModel().store.state.getValue()).yearPrice, ((PlanState) getViewModel().store.state.getValue()).originalYearPrice);
        // The strike runs from where the original price is found in the formatted text to the end
        // of that text. For example, if it starts at index 10 of a 16-character string, characters
        // 10 to 15 are struck.
        int strikeStart = StringSplitter.indexOf(yearPriceText, ((PlanState) getViewModel().store.state.getValue()).originalYearPrice, 0, false, 6);
        SpannableString spannableString = new SpannableString(yearPriceText);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // struck.
        spannableString.setSpan(new StrikethroughSpan(), strikeStart, yearPriceText.length(), 33);
        this.yearPrice.setText(spannableString);
        this.discountText.setText(getString(2131952677, StringUtils.message("", "")));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String linkText = getString(2131952580);
        builder.append(getString(2131951693, linkText));
        // The link range is found by searching the built text for linkText, so its position does
        // not depend on where the template places it.
        int linkStart = StringSplitter.indexOf(builder, linkText, 0, false, 6);
        builder.setSpan(new GuideIapLinkSpan(this), linkStart, linkText.length() + linkStart, 33);
        policyText.setText(new SpannedString(builder));
        // Without LinkMovementMethod, taps on the text never reach a clickable span set in it.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        GuideIapBinding binding2 = getBinding();
        // Every clickable gets the same 600 ms value passed to ClickThrottle. Each ClickListener
        // carries a different integer tag, from 0 to 4.
        ClickThrottle.setOnClick(binding2.backButton, 600L, new ClickListener(this, 0));
        ClickThrottle.setOnClick(binding2.continueButton, 600L, new ClickListener(this, 1));
        ClickThrottle.setOnClick(binding2.laterButton, 600L, new ClickListener(this, 2));
        ClickThrottle.setOnClick(this.monthItem, 600L, new ClickListener(this, 3));
        ClickThrottle.setOnClick(this.yearItem, 600L, new ClickListener(this, 4));
        this.switchFreeTrial.setOnCheckedChangeListener(new CheckedChangeListener2(this, 0));
        // The four store subscriptions are registered only after every card field above has been
        // assigned.
        StateObservers.observePair(getViewModel().store, this, SelectorD.INSTANCE, SelectorE.INSTANCE, new StateCollector(this, null, 0));
        StateObservers.observe(getViewModel().store, this, EventSelector.INSTANCE, new CoroutineTask(this, null, 16));
        StateObservers.observe(getViewModel().store, this, SelectorB.INSTANCE, new EventCollector(this, null, 0));
        StateObservers.observe(getViewModel().store, this, SelectorC.INSTANCE, new EventCollector(this, null, 1));
    }

    /**
     * Dispatches the plan choice first, then updates the cards. The first image gets the selected
     * icon and the second the unselected one; the third and seventh views are shown, while the
     * fourth and sixth are hidden.
     */
    public final void selectPlan(String planType, ImageView selectedImg, ImageView unselectedImg, View selectedBg, View unselectedBg, View unselectedGroup, View selectedGroup) {
        this.getViewModel().dispatch(new SelectPlanEvent(planType));
        selectedImg.setImageResource(R.drawable.ic_guide_select);
        unselectedImg.setImageResource(R.drawable.ic_guide_no_select);
        selectedBg.setVisibility(View.VISIBLE);
        unselectedBg.setVisibility(View.GONE);
        unselectedGroup.setVisibility(View.GONE);
        selectedGroup.setVisibility(View.VISIBLE);
    }

    /**
     * The congrats pair is stored in the static AdRequestBuilder.pendingValue before the start,
     * since no extras are passed (empty Pair array). finish then removes this screen from the back
     * stack before the analytics event is logged.
     */
    public final void openNewUserGuidePlan() {
        String string = getString(R.string.congrats);
        Pair keyValue = new Pair("*", string);
        AdRequestBuilder.pendingValue = keyValue;
        AnkoInternals.internalStartActivity(this, NewUserGuidePlanActivity.class, new Pair[0]);
        finish();
        AnalyticsLogger.logEvent(StringUtils.message("", ""));
    }

    /**
     * Checks for null and for showing before dismissing. Any exception from dismiss is caught and
     * only printed, so callers never receive it.
     */
    public final void dismissProgressDialog() {
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    Dialog dialog2 = this.progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    this.progressDialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The header video is stopped only if it is still playing when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TextureVideoView $this$apply = getBinding().header.videoContainer.videoView;
        if ($this$apply.isPlaying()) {
            $this$apply.stop();
        }
    }
}
