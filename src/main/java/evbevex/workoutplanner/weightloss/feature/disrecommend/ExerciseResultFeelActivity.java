/*
 * Presents three selectable option cards, plus close and next controls, for a workout id passed in
 * the start intent, using a FeelViewModel created through a lazy provider. setupViews compacts the
 * header and divider on screens 720 dp wide or narrower, attaches throttled handlers for five
 * controls, and widens margins when a safe inset is reported. updateSelection paints a single card
 * as selected or unselected. observeState collects the view model's uiState through
 * ExerciseFeelStateSelector into a coroutine task.
 */
package evbevex.workoutplanner.weightloss.feature.disrecommend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;

import java.util.Iterator;

import kotlin.reflect.KProperty;

import unnamed.ActionDownloadRepo;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdDialogBuilder;
import unnamed.AdEventTracker;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppSessionHolder;
import unnamed.BindingCreator;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import unnamed.CoroutineTask;
import unnamed.DailyBindingPropertyRef;
import unnamed.ErrorReporter2;
import unnamed.ExerciseCompanion;
import unnamed.ExerciseFeelStateSelector;
import unnamed.FeelActivityProvider;
import unnamed.FeelOptionsBinding;
import unnamed.FeelSelectHandler;
import unnamed.FileHelpers;
import unnamed.FlowUtils;
import unnamed.FragmentBackCallback;
import unnamed.KotlinReflectionUtil;
import unnamed.LazyViewModelProvider;
import unnamed.FeelViewModel;
import unnamed.SystemBarUtils;
import unnamed.ToolkitUtils;
import unnamed.ViewBindingDelegate;

public final class ExerciseResultFeelActivity extends AdActivityHost {

    public static final KProperty[] bindingProperties = {new DailyBindingPropertyRef(ExerciseResultFeelActivity.class, FlowUtils.resolve("", ""), FlowUtils.resolve("", ""))};
    public static final ExerciseCompanion Companion = new ExerciseCompanion(8);

    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new BindingCreator(1, 28));

    /**
     * Built in the constructor from the FeelViewModel class and three FeelActivityProvider
     * instances; getViewModel casts its value.
     */
    public final LazyViewModelProvider viewModel$delegate;

    public ExerciseResultFeelActivity() {
        FeelActivityProvider activityProvider = new FeelActivityProvider(this, 0);
        this.viewModel$delegate = new LazyViewModelProvider(KotlinReflectionUtil.createKClass(FeelViewModel.class), new FeelActivityProvider(this, 1), activityProvider, new FeelActivityProvider(this, 2));
    }

    public final FeelOptionsBinding getBinding() {
        return (FeelOptionsBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final FeelViewModel getViewModel() {
        return (FeelViewModel) this.viewModel$delegate.getValue();
    }

    /** Opens the screen for a finished workout (the view model reads the id from the start extras). */
    public static void start(Context context, long workoutId) {
        Intent intent = new Intent(context, ExerciseResultFeelActivity.class);
        // The id is stored as a long extra. No task flag is added, so callers pass an Activity
        // context.
        intent.putExtra(FlowUtils.resolve("", ""), workoutId);
        context.startActivity(intent);
    }

    public final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(FlowUtils.resolve("", ""), FlowUtils.resolve("", ""));
        intent.putExtra(FlowUtils.resolve("", ""), true);
        startActivity(intent);
        // Finishing after the start means back from the main screen does not land here again.
        finish();
    }

    /**
     * Selected gives a white card, a visible check icon and dark 171A22 text; unselected gives a
     * 323234 card, a hidden icon and white text. For example, z=false leaves color2 replaced by
     * color 323234 and hides the icon.
     */
    public final void updateSelection(DJRoundConstraintLayout dJRoundConstraintLayout, ImageView imageView, AppCompatTextView textView, boolean z) {
        int color = getColor(R.color.color_323234);
        int color2 = getColor(R.color.white);
        int color3 = getColor(R.color.white);
        int color4 = getColor(R.color.black_171A22);
        if (!z) {
            color2 = color;
        }
        dJRoundConstraintLayout.setRvBackground(color2);
        imageView.setVisibility(z ? View.VISIBLE : View.GONE);
        textView.setTextColor(z ? color4 : color3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, including returns from other screens.
        AnalyticsLogger.logEventFull(AppSessionHolder.Companion.current(), FlowUtils.resolve("", ""), null, null, 28);
    }

    @Override
    public final int getLayoutResId() {
        SystemBarUtils.setupSystemBars(this, false, 6);
        return R.layout.activity_exercise_result_feel;
    }

    @Override
    public final void setupViews() {
        AnalyticsHolder holder = AnalyticsLogger.holder;
        AnalyticsLogger.logScreen(FlowUtils.resolve("", ""));
        // On screens 720 dp wide or narrower, the header gets a 20 dp top margin and the divider a
        // 28 dp height. A width of 411 dp qualifies and 800 dp does not.
        if (ActionDownloadRepo.getScreenWidthDp(this) <= 720) {
            View headerView = getBinding().headerView;
            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
            if (layoutParams == null) {
                ErrorReporter2.report(FlowUtils.resolve("", ""));
                return;
            }
            // The cast to ConstraintLayout.LayoutParams requires the header to sit inside a
            // ConstraintLayout; any other parent throws ClassCastException.
            ViewGroup.MarginLayoutParams headerParams = (LayoutParams) layoutParams;
            headerParams.topMargin = FileHelpers.toLayoutPx(ToolkitUtils.dpToPx(20));
            headerView.setLayoutParams(headerParams);
            View view = getBinding().divider;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 == null) {
                ErrorReporter2.report(FlowUtils.resolve("", ""));
                return;
            }
            ViewGroup.MarginLayoutParams dividerParams = (LayoutParams) layoutParams2;
            dividerParams.height = FileHelpers.toLayoutPx(ToolkitUtils.dpToPx(28));
            view.setLayoutParams(dividerParams);
        }
        // Handler selectors are 0 for close, 1 to 3 for the three options and 4 for next; the
        // options use a shorter 300L window than close and next at 600L.
        AdEventTracker.setThrottledClick(getBinding().closeButton, 600L, new FeelSelectHandler(this, 0));
        AdEventTracker.setThrottledClick(getBinding().optionOne, 300L, new FeelSelectHandler(this, 1));
        AdEventTracker.setThrottledClick(getBinding().optionTwo, 300L, new FeelSelectHandler(this, 2));
        AdEventTracker.setThrottledClick(getBinding().optionThree, 300L, new FeelSelectHandler(this, 3));
        AdEventTracker.setThrottledClick(getBinding().nextButton, 600L, new FeelSelectHandler(this, 4));
        // Extra horizontal insets only apply on screens that need them
        if (AdConfig2.hasSafeInset(this)) {
            int insetStart = AdConfig2.getInsetStart(this);
            // The header, content and all three option cards get the start inset on both sides. A
            // null LayoutParams returns mid-loop, which leaves the later views, the next button
            // and the divider unchanged.
            Iterator it = AdDialogBuilder.listOf(new View[]{getBinding().headerView, getBinding().contentView, getBinding().optionOne, getBinding().optionTwo, getBinding().optionThree}).iterator();
            while (it.hasNext()) {
                View view2 = (View) it.next();
                ViewGroup.LayoutParams layoutParams3 = view2.getLayoutParams();
                if (layoutParams3 == null) {
                    ErrorReporter2.report(FlowUtils.resolve("", ""));
                    return;
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams3;
                marginLayoutParams.setMarginStart(insetStart);
                marginLayoutParams.setMarginEnd(insetStart);
                view2.setLayoutParams(marginLayoutParams);
            }
            // The next button uses the separate side inset instead of the start inset.
            int insetSide = AdConfig2.getInsetSide(this);
            View nextButton = getBinding().nextButton;
            ViewGroup.LayoutParams layoutParams4 = nextButton.getLayoutParams();
            if (layoutParams4 == null) {
                ErrorReporter2.report(FlowUtils.resolve("", ""));
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams4;
            marginLayoutParams2.setMarginStart(insetSide);
            marginLayoutParams2.setMarginEnd(insetSide);
            nextButton.setLayoutParams(marginLayoutParams2);
            View view3 = getBinding().divider;
            ViewGroup.LayoutParams layoutParams5 = view3.getLayoutParams();
            if (layoutParams5 == null) {
                ErrorReporter2.report(FlowUtils.resolve("", ""));
                return;
            }
            // Height 0 is ConstraintLayout's match-constraint size. Because this branch runs after
            // the narrow-screen one, it replaces the 28 dp height set there.
            LayoutParams dividerParams2 = (LayoutParams) layoutParams5;
            dividerParams2.height = 0;
            dividerParams2.matchConstraintPercentHeight = 1.0f;
            view3.setLayoutParams(dividerParams2);
        }
        // Registered last, so any earlier return on a missing LayoutParams also skips this
        // registration.
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 13));
    }

    @Override
    public final void observeState() {
        // uiState is collected under this activity's lifecycle, filtered by
        // ExerciseFeelStateSelector, and handed to CoroutineTask with selector 11.
        AdConfig2.observeWithLifecycle(getViewModel().uiState, this, ExerciseFeelStateSelector.INSTANCE, new CoroutineTask(this, null, 11));
    }

    @Override
    public final void setupWindow() {
        SystemBarUtils.applyInsets(126, getBinding().root);
    }
}
