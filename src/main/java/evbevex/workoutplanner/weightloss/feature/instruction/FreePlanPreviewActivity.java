/*
 * Shows the preview of a free workout plan and hands off to the plan's instruction screen.
 * initialize reads the plan id, level index and source screen from the launching Intent. It then
 * fills the header, stat cards, cover, title and an instruction list from a lazily obtained
 * PlanSnapshot, and finally asks the view model to load the plan. observeData subscribes to the
 * view model's planLiveData, so the results of that load reach the callback registered there. The
 * fields planId, levelIndex and fromMainActivity are written early in initialize and read by every
 * later step and by openInstructions. A tap on list position 0 logs the plan, starts
 * PlanInstructionActivity with the plan key and level, and closes this screen.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.SnappingLinearLayoutManager;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

import unnamed.FreePlanPreviewBinding;
import unnamed.PreviewAction;
import kotlin.Pair;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.CollectorHandle;
import unnamed.ConstraintSetState;
import unnamed.ConstraintSetter;
import unnamed.DailyBindingPropertyRef;
import unnamed.AdDialogBuilder;
import unnamed.ErrorReporter2;
import unnamed.FragmentBackCallback;
import unnamed.HealthDataHelper;
import unnamed.InsetsListener;
import unnamed.IapManager;
import unnamed.IntegrityChecker;
import unnamed.LazyFactory;
import unnamed.LiveDataHolder;
import unnamed.MessageBuilder;
import unnamed.ObserverWrapper;
import unnamed.PlanIconHelper;
import unnamed.PlanInstructionViewModel;
import unnamed.PlanSnapshot;
import unnamed.PlanStatusHelper;
import unnamed.SecurityCheck;
import unnamed.StringUtils;
import unnamed.SystemBarDefaults;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.TextEncoding;
import unnamed.ToolkitUtils;
import unnamed.UrlLauncher;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Implements OnItemClickListener so the instruction adapter can send list taps to onItemClick; the
 * other overrides are hooks of BaseActivity.
 */
public final class FreePlanPreviewActivity extends BaseActivity
		implements OnItemClickListener {
    /**
     * Holds exactly one property reference, used by getBinding as the key into bindingDelegate.
     */
    public static final KProperty[] delegatedProperties;
    public boolean fromMainActivity;
    /**
     * Stays null until initialize creates it; the recycler setup step reads it back from here and
     * throws through throwUninitialized if it is still null.
     */
    public SnappingLinearLayoutManager layoutManager;
    /**
     * Zero-based level read from the Intent, defaulting to 0; the adjust-level toast shows it
     * one-based, so index 2 appears as "3".
     */
    public int levelIndex;
    /**
     * Starts at -1 and keeps that value if the Intent lacks the extra; the id modulo 100000
     * selects UI variants in initialize.
     */
    public long planId;
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBindingFactory(1, 8));
    public final AnalyticsHolder contentLazy;
    /**
     * Lazy holders, each built from a LazyFactory bound to this activity with its own selector;
     * getInstructionAdapter, getPlanData and the header code cast their values to
     * PlanInstructionAdapter, PlanSnapshot and View.
     */
    public final AnalyticsHolder instructionAdapterLazy;
    public final AnalyticsHolder planDataLazy;
    public final AnalyticsHolder headerLazy;

    static {
        StringUtils.decode("", "");
        // Built once when the class loads, so every instance's getBinding uses the same reference.
        delegatedProperties = new KProperty[]{new DailyBindingPropertyRef(FreePlanPreviewActivity.class, StringUtils.decode("", ""),
                StringUtils.decode("",
                ""))};
    }

    /**
     * Only wires the lazy holders and resets planId; none of the holders is asked for its value
     * here.
     */
    public FreePlanPreviewActivity() {
        LazyFactory contentInit = new LazyFactory(this, 0);
        contentLazy = new AnalyticsHolder(contentInit);
        LazyFactory adapterInit = new LazyFactory(this, 1);
        instructionAdapterLazy = new AnalyticsHolder(adapterInit);
        planId = -1L;
        LazyFactory planDataInit = new LazyFactory(this, 2);
        planDataLazy = new AnalyticsHolder(planDataInit);
        LazyFactory headerInit = new LazyFactory(this, 3);
        headerLazy = new AnalyticsHolder(headerInit);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only position 0 navigates; every other position shows a notice toast and leaves the
        // activity open.
        if (position == 0) {
            {
                openInstructions();
            }
        } else {
            PlanStatusHelper.alerts.showToast(this, 2131952244, R.drawable.icon_toast_notice);
        }
    }

    @Override
    public final void setupViews() {
        {
            // Installs an InsetsListener (selector 29) on the root view through ViewCompat, so the
            // root receives window inset callbacks.
            InsetsListener listener = new InsetsListener(29);
            FrameLayout root = getBinding().root;
            WeakHashMap listenerMap = ViewCompatCache.viewMap;
            ViewCompat.setOnApplyWindowInsetsListener(root, listener);
        }
        {
            // Makes the toolbar fit under the status bar.
            Assertions.fitStatusBar(getBinding().toolbar);
        }
        {
            ToolkitUtils.setDrawableResource(getBinding().btnBack, R.drawable.btn_back_w);
        }
        {
            // Back button taps go to PreviewAction with selector 2.
            PreviewAction callback = new PreviewAction(this, 2);
            AdEventTracker.setOnClick(getBinding().btnBack, callback);
        }
    }

    @Override
    public final void observeData() {
        {
            // Observing with this activity as lifecycle owner ties delivery to the activity's
            // lifecycle; each update goes to PreviewAction selector 3 through ObserverWrapper. The
            // data arrives after initialize calls loadPlan.
            LiveDataHolder liveData = ((PlanInstructionViewModel) getViewModel()).planLiveData;
            PreviewAction listener = new PreviewAction(this, 3);
            ObserverWrapper obs = new ObserverWrapper(listener);
            liveData.observe(this, obs);
        }
    }

    @Override
    public final Class getViewModelClass() {
        return PlanInstructionViewModel.class;
    }

    /**
     * Starts MainActivity only when a string extra matches the expected value; in every case the
     * activity then finishes.
     */
    public final void exitToHome() {
        {
            String expected = StringUtils.decode("", "");
            String value = getIntent().getStringExtra(StringUtils.decode("", ""));
            boolean equal = ToolkitUtils.equalsNullable(value, expected);
            if (equal) {
                AnkoInternals.internalStartActivity(this, MainActivity.class, new Pair[0]);
            }
        }
        finish();
    }

    /**
     * Logs the plan id description, opens PlanInstructionActivity with the snapshot's planKey and
     * the current levelIndex, then finishes so Back does not return here.
     */
    public final void openInstructions() {
        {
            AnalyticsHolder logger = AnalyticsLogger.instanceHolder;
            String tag = StringUtils.decode("", "");
            String message = MessageBuilder.startWith(CollectorHandle.describe(planId)).append(StringUtils.decode("", "")).toString();
            AnalyticsLogger.log(tag, message);
        }
        {
            Intent intent = new Intent(this, PlanInstructionActivity.class);
            intent.putExtra(StringUtils.decode("", ""), getPlanData().planKey);
            intent.putExtra(StringUtils.decode("", ""), levelIndex);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public final int getLayoutResId() {
        {
            // Applies identical auto styles to the status and navigation bars as a side effect, so
            // they are styled whenever the base class asks for the layout id.
            SystemBarDefaults colors = SystemBarDefaults.DEFAULT;
            int darkMode = 0;
            int isLightNavBar = 0;
            SystemBarStyle statusStyle = SystemBarStyle.auto(darkMode, isLightNavBar, colors);
            SystemBarStyle navStyle = SystemBarStyle.auto(darkMode, isLightNavBar, colors);
            SystemBarsHelper.applySystemBarStyles(this, statusStyle, navStyle);
        }
        {
            return R.layout.activity_free_plan_preview;
        }
    }

    public final FreePlanPreviewBinding getBinding() {
        {
            // Resolves the binding through the delegate, keyed by the single property reference.
            KProperty prop = delegatedProperties[0];
            Object binding = bindingDelegate.getValue(this, prop);
            return (FreePlanPreviewBinding) binding;
        }
    }

    public final PlanInstructionAdapter getInstructionAdapter() {
        {
            AnalyticsHolder lazy = instructionAdapterLazy;
            return (PlanInstructionAdapter) lazy.getValue();
        }
    }

    public final PlanSnapshot getPlanData() {
        {
            AnalyticsHolder data = planDataLazy;
            return (PlanSnapshot) data.getValue();
        }
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        {
            SecurityCheck.verify(this);
            // Compares part of the app signature with the expected bytes; any mismatch aborts.
            try {
                String signature = IntegrityChecker.readSignature(this).substring(535, 566);
                Charset charset = TextEncoding.charset;
                byte[] bytesA = signature.getBytes(charset);
                byte[] bytesB = "".getBytes(charset);
                long time = System.currentTimeMillis();
                // Clock parity picks the comparison: on an even millisecond only a prefix of
                // random length, up to half the signature, is compared; otherwise the whole byte
                // arrays must be equal.
                if (time % 2L == 0L) {
                    int lenHalf = bytesA.length / 2;
                    int start = 0;
                    int offset = IntegrityChecker.checker.nextInt(start, lenHalf);
                    // A mismatching byte replaces this marker with 16, so the XOR test is non-zero
                    // exactly when a mismatch was found.
                    int result = 134217728;
                    for (int i = 0; i <= offset; i++) {
                        if (bytesA[i] != bytesB[i]) {
                            result = 16;
                            break;
                        }
                    }
                    if ((result ^ 134217728) != 0) {
                        IntegrityChecker.fail();
                        throw null;
                    }
                } else if (!Arrays.equals(bytesB, bytesA)) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                IntegrityChecker.fail();
                throw null;
            }
        }

        {
            // Registered with this activity as lifecycle owner, so the dispatcher drops the back
            // callback when the activity is destroyed.
            FragmentBackCallback callback = new FragmentBackCallback(this, 17);
            getOnBackPressedDispatcher().addCallback(this, callback);
        }

        {
            // Read before any getPlanData call below, so the snapshot, icon and title steps all
            // see the launched plan id.
            long intentPlanId = getIntent().getLongExtra(StringUtils.decode("", ""), -1L);
            planId = intentPlanId;
        }

        {
            int intentLevelIndex = getIntent().getIntExtra(StringUtils.decode("", ""), 0);
            levelIndex = intentLevelIndex;
        }

        {
            // True only when the extra equals "MainActivity"; a missing extra leaves it false.
            String actualStr = getIntent().getStringExtra(StringUtils.decode("", ""));
            String expectedStr = "MainActivity";
            boolean fromFlag = ToolkitUtils.equalsNullable(actualStr, expectedStr);
            fromMainActivity = fromFlag;
        }

        {
            AnalyticsHolder logger = AnalyticsLogger.instanceHolder;
            String tag = StringUtils.decode("", "");
            Object value = CollectorHandle.describe(planId);
            String msg = String.valueOf(value);
            AnalyticsLogger.log(tag, msg);
        }

        {
            if (fromMainActivity) {
                // The subscription check runs only when the screen was opened from the main
                // screen.
                IapManager.checkSubscriptionAndProceed(this);
            }
        }

        {
            AppCompatImageView iconView = getBinding().ivIcon;
            List iconList = PlanIconHelper.iconList;
            // The icon resource is chosen from the plan id alone.
            int iconRes = PlanIconHelper.getIconRes(planId);
            iconView.setImageResource(iconRes);
        }

        {
            // Both stat cards show values for the current level index.
            getBinding().primaryCard.bindValue(this, getPlanData().getPrimaryStat(levelIndex), false);
        }

        {
            getBinding().secondaryCard.bindValue(this, getPlanData().getSecondaryStat(levelIndex), false);
        }

        {
            AppCompatImageView imageView = getBinding().ivCover;
            // The cover depends on both the plan id and the snapshot's imageType.
            int resId = PlanIconHelper.getImageRes(this, planId, getPlanData().imageType);
            imageView.setImageResource(resId);
        }

        {
            TextView dayCountView = getBinding().tvDays;
            String daysStr = String.valueOf(getPlanData().dayCount);
            dayCountView.setText(daysStr);
        }

        {
            TextView labelView = getBinding().tvLevel;
            labelView.setText(getPlanData().getLevelLabel(levelIndex));
        }

        {
            int levelIdx = levelIndex;
            long planIdVal = planId;
            int threshold = 100000;
            int mod = 6;
            // Plans whose id leaves remainder 6 modulo 100000, such as 200006, hide the level
            // button and show the bare name. All other plans get a title that UrlLauncher formats
            // from the name and the level index.
            if (planIdVal % threshold == mod) {
                getBinding().levelButton.setVisibility(View.GONE);
                getBinding().tvTitle.setText(getPlanData().name);
            } else {
                TextView textView = getBinding().tvTitle;
                String title = getPlanData().name;
                Context uiCtx = this;
                int index = levelIdx;
                String resolved = UrlLauncher.formatWithLevel(index, uiCtx, title);
                textView.setText(resolved);
            }
        }

        {
            // Stored in the field because the next step reads it back from there.
            SnappingLinearLayoutManager manager = new SnappingLinearLayoutManager(this);
            layoutManager = manager;
        }

        {
            RecyclerView recycler = getBinding().recyclerView;
            SnappingLinearLayoutManager layoutManager2 = layoutManager;
            if (layoutManager2 == null) {
                ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
                throw null;
            }
            recycler.setLayoutManager(layoutManager2);
        }

        {
            RecyclerView recycler = getBinding().recyclerView;
            PlanInstructionAdapter adapter = getInstructionAdapter();
            recycler.setAdapter(adapter);
        }

        {
            // Appends an empty footer as wide as the list (-1 is MATCH_PARENT) and 100 dp tall
            // after the last item.
            View footer = new View(this);
            RecyclerView.LayoutParams footerParams = new RecyclerView.LayoutParams(-1, HealthDataHelper.dpToPx(this, 100.0f));
            footer.setLayoutParams(footerParams);

            PlanInstructionAdapter headerAdapter2 = getInstructionAdapter();
            headerAdapter2.setFooterView(footer);
        }

        {
            PlanInstructionAdapter headerAdapter3 = getInstructionAdapter();
            // Routes item taps to onItemClick above.
            headerAdapter3.setOnItemClickListener(this);
        }

        {
            BaseQuickAdapter headerAdapterLocal = getInstructionAdapter();
            // The header view from headerLazy is added to the adapter; the next block looks up its
            // child views through the same holder.
            View headerView = (View) headerLazy.getValue();
            headerAdapterLocal.addHeaderView(headerView);
        }

        {
            View headerView = (View) headerLazy.getValue();
            TextView tvDes = headerView.findViewById(R.id.tvDes);
            View headerView2 = (View) headerLazy.getValue();
            TextView tvLevelDes = headerView2.findViewById(R.id.tvLevelDes);
            View headerView3 = (View) headerLazy.getValue();
            TextView tvBtnHow = headerView3.findViewById(R.id.btnHowItWork);
            PlanSnapshot dataModel = getPlanData();
            String descText = dataModel.description;
            tvDes.setText(descText);

            PlanSnapshot localData = getPlanData();
            int index = levelIndex;
            // The level text is used only when the list has an entry at levelIndex. For example,
            // index 3 with two entries leaves it empty, and the level description view is then
            // hidden.
            ArrayList list = localData.levelDescriptions;
            String levelDesc = "";
            if (list.size() > index) {
                Object value = list.get(index);
                levelDesc = (String) value;
            }
            int len = levelDesc.length();
            // With no level text, tvLevelDes is hidden and tvDes gets zero padding except a dp_15
            // bottom.
            if (len == 0) {
                View levelDesView = tvLevelDes;
                levelDesView.setVisibility(View.GONE);
                View otherHeader = tvDes;
                int start = 0;
                int end = 0;
                Resources res = getResources();
                int dimId = R.dimen.dp_15;
                int bottom = res.getDimensionPixelSize(dimId);
                otherHeader.setPaddingRelative(start, end, start, bottom);
            } else {
                String textValue = levelDesc;
                tvLevelDes.setText(textValue);
            }

            long val = planId;
            // The how-it-works button appears only for ids with remainder 2 modulo 100000, such as
            // 100002, and its taps go to PreviewAction selector 4.
            long part = val % 100000;
            long expected = 2;
            if (part == expected) {
                View howView = tvBtnHow;
                howView.setVisibility(View.VISIBLE);
                PreviewAction callback = new PreviewAction(this, 4);
                AdEventTracker.setOnClick(howView, callback);
            }
        }

        {
            // Start button taps go to PreviewAction selector 0.
            View startButton = getBinding().btnStart;
            PreviewAction tc = new PreviewAction(this, 0);
            AdEventTracker.setOnClick(startButton, tc);
        }

        {
            PlanInstructionViewModel viewModel = (PlanInstructionViewModel) getViewModel();
            long planArg = planId;
            int levelArg = levelIndex;
            // Loads with the same id and level used above; the result reaches the observer
            // registered in observeData.
            viewModel.loadPlan(this, planArg, levelArg);
        }

        {
            View levelView = getBinding().levelButton;
            PreviewAction cb = new PreviewAction(this, 1);
            // The level button listener is set through the delayed click helper with a 600 ms
            // value.
            long delay = 600L;
            AdEventTracker.setOnClickDelayed(levelView, delay, cb);
        }

        {
            Intent intent = getIntent();
            String key = StringUtils.decode("", "");
            // When the boolean extra is set, the toast shows the one-based level: index 2 becomes
            // "3" in string 2131952281, and that text is placed in string 2131952566.
            boolean adjusted = intent.getBooleanExtra(key, false);
            if (adjusted) {
                AdjustLevelToast toast = getBinding().adjustLevelToast;
                int levelVal = levelIndex + 1;
                String strLevel = String.valueOf(levelVal);
                String levelStr = getString(2131952281, strLevel);
                String fullText = getString(2131952566, levelStr);
                int iconRes = R.drawable.ic_adjust_level_toast_success;
                toast.setContent(iconRes, fullText);
                AdjustLevelToast.show(toast);
            }
        }

        {
            // Everything after this point runs only when AdConfig2 reports insets. Code appended
            // to initialize after this block would be skipped whenever insets are absent, or when
            // any of the null checks below returns early.
            if (!AdConfig2.hasInsets(this)) {
                return;
            }
            // The start inset is used as horizontal padding for the list and as margins on the
            // title, corner image and secondary card.
            int startInset = AdConfig2.getStartInset(this);
            {
                View view = getBinding().recyclerView;
                int top = view.getPaddingTop();
                int bottom = view.getPaddingBottom();
                view.setPadding(startInset, top, startInset, bottom);
            }

            {
                // Edits both the start and end constraint sets of the motion layout and skips any
                // set the scene does not return. rebuildScene runs once after both sets are
                // edited.
                List<Number> idList = (List<Number>) AdDialogBuilder.listOf(new Integer[]{R.id.start, R.id.end});
                for (Number item : idList) {
                    int valId = item.intValue();
                    ConstraintSetState ss = getBinding().motionLayout.scene;
                    ConstraintSetter setter = ss == null ? null : ss.getConstraintSet(valId);
                    if (setter != null) {
                        setter.setMargin(R.id.tvDayCount, 6, startInset);
                        setter.setMargin(R.id.ivFocus, 7, startInset);
                    }
                }
                getBinding().motionLayout.rebuildScene();
            }

            {
                View titleView = getBinding().tvTitle;
                ViewGroup.LayoutParams lp = titleView.getLayoutParams();
                // Null layout params are reported through throwNullType, and the method returns,
                // skipping the remaining adjustments.
                if (lp == null) {
                    ErrorReporter2.throwNullType(StringUtils.decode("",
                            ""));
                    return;
                }
                ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp;
                marginLp.setMarginStart(startInset);
                marginLp.setMarginEnd(startInset);
                titleView.setLayoutParams(marginLp);
            }

            {
                View cornerView = getBinding().ivCorner;
                ViewGroup.LayoutParams lp3 = cornerView.getLayoutParams();
                if (lp3 == null) {
                    ErrorReporter2.throwNullType(StringUtils.decode("",
                            ""));
                    return;
                }
                ViewGroup.MarginLayoutParams marginLp3 = (ViewGroup.MarginLayoutParams) lp3;
                marginLp3.setMarginStart(startInset);
                cornerView.setLayoutParams(marginLp3);
            }

            {
                View dailyCardView = getBinding().secondaryCard;
                ViewGroup.LayoutParams lp4 = dailyCardView.getLayoutParams();
                if (lp4 == null) {
                    ErrorReporter2.throwNullType(StringUtils.decode("",
                            ""));
                    return;
                }
                ViewGroup.MarginLayoutParams marginLp4 = (ViewGroup.MarginLayoutParams) lp4;
                marginLp4.setMarginEnd(startInset);
                dailyCardView.setLayoutParams(marginLp4);
            }

            {
                // The start button uses the end inset on both sides, unlike the views above.
                int endInset = AdConfig2.getEndInset(this);
                View startButton = getBinding().btnStart;
                ViewGroup.LayoutParams lp5 = startButton.getLayoutParams();
                if (lp5 == null) {
                    ErrorReporter2.throwNullType(StringUtils.decode("",
                            ""));
                    return;
                }
                ViewGroup.MarginLayoutParams marginLp5 = (ViewGroup.MarginLayoutParams) lp5;
                marginLp5.setMarginStart(endInset);
                marginLp5.setMarginEnd(endInset);
                startButton.setLayoutParams(marginLp5);
            }
        }
    }
}
