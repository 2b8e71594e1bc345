/*
 * Shows a recommendation screen built on AdActivityHost, filling the host's hooks in turn:
 * getLayoutResId sets the system bars and returns the layout, setupWindow applies insets to the
 * root, setupViews logs the visit, sets the title texts and wires clicks, the back callback and a
 * four-view-type RecyclerView adapter, and observeState collects the PlanRepository uiState. The
 * page type is read from typeValue$delegate and picks the title/subtitle pair and the analytics
 * source label. navigateToMain starts MainActivity with two extras and finishes this screen. The
 * adapter field is shared between setupViews and whatever later code fills its list.
 */
package evbevex.workoutplanner.weightloss.feature.disrecommend;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.disrecommend.adapter.CourseRecommendAdapter;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.util.ArrayList;

import kotlin.UninitializedPropertyAccessException;
import kotlin.reflect.KProperty;

import unnamed.ActivityProvider;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppSessionHolder;
import unnamed.BindingCreator;
import unnamed.CoroutineTask;
import unnamed.ImmersiveBinding;
import unnamed.CourseRecommendStateSelector;
import unnamed.DailyBindingPropertyRef;
import unnamed.ErrorReporter2;
import unnamed.FlowUtils;
import unnamed.FragmentBackCallback;
import unnamed.IapManager;
import unnamed.ItemClickListener;
import unnamed.KotlinReflectionUtil;
import unnamed.LazyViewModelProvider;
import unnamed.PlanRepository;
import unnamed.SwitchTask;
import unnamed.SystemBarUtils;
import unnamed.TextFormatUtils;
import unnamed.ViewBindingDelegate;
import unnamed.ViewClickListener;

public final class CourseRecommendActivity extends AdActivityHost {

    public static final IapManager Companion = new IapManager();

    // Opens this screen (FineAdjustPreviewActivity calls it here; IapManager holds the start).
    public static void startCourseRecommend(android.content.Context context, long workoutId, int gender) {
        IapManager.startCourseRecommend(context, workoutId, gender);
    }
    public static final String LOG_TAG = FlowUtils.resolve("", "");
    /**
     * A single property reference, read as index 0 by getBinding when the binding delegate
     * resolves its value.
     */
    public static final KProperty[] bindingProperties = {new DailyBindingPropertyRef(CourseRecommendActivity.class, FlowUtils.resolve("", ""), FlowUtils.resolve("", ""))};

    /**
     * Stays null until setupViews assigns it, and setupViews checks for null before each use.
     */
    public CourseRecommendAdapter adapter;

    /**
     * getBinding reads the view binding through this delegate and casts it to ImmersiveBinding.
     */
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new BindingCreator(1, 13));

    public final AnalyticsHolder typeValue$delegate;

    public final LazyViewModelProvider viewModel$delegate;

    /**
     * The three ActivityProvider instances differ only by their integer selector; the one built
     * with 0 is passed in the third argument slot, between those built with 1 and 2, together with
     * the PlanRepository class.
     */
    public CourseRecommendActivity() {
        ActivityProvider activityProvider = new ActivityProvider(this, 0);
        this.viewModel$delegate = new LazyViewModelProvider(KotlinReflectionUtil.createKClass(PlanRepository.class), new ActivityProvider(this, 1), activityProvider, new ActivityProvider(this, 2));
        SwitchTask switchTask = new SwitchTask(this, 5);
        typeValue$delegate = new AnalyticsHolder(switchTask);
    }

    public final ImmersiveBinding getBinding() {
        return (ImmersiveBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final int getPageType() {
        // The delegate's value is unboxed through Number; page types 1 and 2 choose the two title
        // variants in setupViews, and any other value keeps the layout's own texts.
        return ((Number) this.typeValue$delegate.getValue()).intValue();
    }

    public final String getPageSource() {
        // Type 1 yields one source label and every other type the second one; setupViews sends it
        // with the screen-open event.
        return getPageType() == 1 ? FlowUtils.resolve("", "") : FlowUtils.resolve("", "tGufuyLx");
    }

    public final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(FlowUtils.resolve("", ""), FlowUtils.resolve("", ""));
        intent.putExtra(FlowUtils.resolve("", ""), true);
        startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so going back
        // from the main screen does not return here.
        finish();
    }

    @Override
    public final void onResume() {
        // Runs on every return to the foreground, so this event is logged once per resume rather
        // than once per visit.
        super.onResume();
        AppSessionHolder appSessionHolder = AppSessionHolder.Companion.current();
        String resolve = FlowUtils.resolve("", "");
        String sourcePrefix;
        String sourceSuffix;
        if (getPageType() == 1) {
            sourcePrefix = "";
            sourceSuffix = "";
        } else {
            sourcePrefix = "";
            sourceSuffix = "";
        }
        AnalyticsLogger.logEventFull(appSessionHolder, resolve, null, FlowUtils.resolve(sourcePrefix, sourceSuffix), 12);
    }

    @Override
    public final int getLayoutResId() {
        // The system bars are configured as a side effect of this call, before the layout id is
        // returned.
        SystemBarUtils.setupSystemBars(this, false, 6);
        return R.layout.activity_course_recommend;
    }

    @Override
    public final void setupViews() {
        AnalyticsHolder holder = AnalyticsLogger.holder;
        AnalyticsLogger.logEventWithParam(FlowUtils.resolve("", ""), getPageSource());
        // Registering with this activity as the lifecycle owner ties the callback to the
        // activity's lifecycle, so it is dropped when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 9));
        // Only types 1 and 2 change the texts; each reads two string resources and runs the title
        // through TextFormatUtils.formatTitle.
        switch (getPageType()) {
            case 1:
                TextView textView = getBinding().tvTitle;
                String string = getString(2131952752);
                textView.setText(TextFormatUtils.formatTitle(string));
                getBinding().tvSubtitle.setText(getString(2131952688));
                break;
            case 2:
                TextView textView2 = getBinding().tvTitle;
                String string2 = getString(2131952189);
                textView2.setText(TextFormatUtils.formatTitle(string2));
                getBinding().tvSubtitle.setText(getString(2131952588));
                break;
        }
        ImageView backButton = getBinding().ivClose;
        // Close and skip share the ViewClickListener class, told apart by selectors 0 and 1, with
        // the same 600L throttle window.
        AdEventTracker.setThrottledClick(backButton, 600L, new ViewClickListener(this, 0));
        AdEventTracker.setThrottledClick(getBinding().btnSkip, 600L, new ViewClickListener(this, 1));
        // The list starts empty; nothing in this method adds items to it.
        ArrayList list = new ArrayList<>();
        FlowUtils.resolve("", "");
        CourseRecommendAdapter courseRecommendAdapter = new CourseRecommendAdapter(list);
        // Each view type number maps to one item layout: 0 spacer, 1 section title, 2 course row,
        // 3 debug info.
        courseRecommendAdapter.addType(0, R.layout.item_course_space_view);
        courseRecommendAdapter.addType(1, R.layout.item_course_section_title);
        courseRecommendAdapter.addType(2, R.layout.item_course_recommend);
        courseRecommendAdapter.addType(3, R.layout.item_course_debug_info);
        this.adapter = courseRecommendAdapter;
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = getBinding().recyclerView;
        CourseRecommendAdapter courseRecommendAdapter2 = this.adapter;
        if (courseRecommendAdapter2 == null) {
            throw new UninitializedPropertyAccessException(FlowUtils.resolve("", ""));
        }
        recyclerView.setAdapter(courseRecommendAdapter2);
        CourseRecommendAdapter courseRecommendAdapter3 = this.adapter;
        if (courseRecommendAdapter3 == null) {
            throw new UninitializedPropertyAccessException(FlowUtils.resolve("", ""));
        }
        // Row taps are routed to ItemClickListener with selector 10.
        courseRecommendAdapter3.setOnItemClickListener(new ItemClickListener(this, 10));
        // Extra horizontal insets only apply on screens that need them
        if (!AdConfig2.hasSafeInset(this)) {
            return;
        }
        // The same start inset is reused as the start margin of statusSpace and as the end margin
        // of both title texts.
        int insetStart = AdConfig2.getInsetStart(this);
        View statusSpace = getBinding().statusSpace;
        ViewGroup.LayoutParams layoutParams = statusSpace.getLayoutParams();
        // A missing LayoutParams reports an error and returns, so every adjustment after this
        // point is skipped for that call.
        if (layoutParams == null) {
            ErrorReporter2.report(FlowUtils.resolve("", ""));
            return;
        }
        // The cast requires margin-capable params; a parent that supplies plain LayoutParams would
        // throw ClassCastException here.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.setMarginStart(insetStart);
        statusSpace.setLayoutParams(marginLayoutParams);
        TextView textView3 = getBinding().tvTitle;
        ViewGroup.LayoutParams layoutParams2 = textView3.getLayoutParams();
        if (layoutParams2 == null) {
            ErrorReporter2.report(FlowUtils.resolve("", ""));
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
        marginLayoutParams2.setMarginEnd(insetStart);
        textView3.setLayoutParams(marginLayoutParams2);
        TextView textView4 = getBinding().tvSubtitle;
        ViewGroup.LayoutParams layoutParams3 = textView4.getLayoutParams();
        if (layoutParams3 == null) {
            ErrorReporter2.report(FlowUtils.resolve("", ""));
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
        marginLayoutParams3.setMarginEnd(insetStart);
        textView4.setLayoutParams(marginLayoutParams3);
        // The list's side padding is the inset minus dp_15, clamped at zero: with a 60 px inset
        // and dp_15 at 45 px it gets 15 px, and with a 30 px inset it gets 0.
        int dimensionPixelSize = insetStart - getResources().getDimensionPixelSize(R.dimen.dp_15);
        if (dimensionPixelSize < 0) {
            dimensionPixelSize = 0;
        }
        RecyclerView recyclerView2 = getBinding().recyclerView;
        recyclerView2.setPadding(dimensionPixelSize, recyclerView2.getPaddingTop(), dimensionPixelSize, recyclerView2.getPaddingBottom());
        // The skip button uses a separate side inset, applied to both its start and end margins.
        int insetSide = AdConfig2.getInsetSide(this);
        View nextButton = getBinding().btnSkip;
        ViewGroup.LayoutParams layoutParams4 = nextButton.getLayoutParams();
        if (layoutParams4 == null) {
            ErrorReporter2.report(FlowUtils.resolve("", ""));
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams4;
        marginLayoutParams4.setMarginStart(insetSide);
        marginLayoutParams4.setMarginEnd(insetSide);
        nextButton.setLayoutParams(marginLayoutParams4);
    }

    @Override
    public final void observeState() {
        // uiState is collected with this activity's lifecycle, passed through
        // CourseRecommendStateSelector, and delivered to CoroutineTask with selector 4.
        AdConfig2.observeWithLifecycle(((PlanRepository) this.viewModel$delegate.getValue()).uiState, this, CourseRecommendStateSelector.INSTANCE, new CoroutineTask(this, null, 4));
    }

    @Override
    public final void setupWindow() {
        // Insets are applied to the binding root; setupWindow relies on the binding being
        // resolvable at this point.
        SystemBarUtils.applyInsets(124, getBinding().root);
    }
}
