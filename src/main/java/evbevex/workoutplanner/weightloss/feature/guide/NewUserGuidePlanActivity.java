/*
 * The activity runs the new-user plan card screen and ends the guide flow. setupViews first checks
 * the app signature and stops the process if the check fails. It then wires two buttons and a
 * banner to handlers, observes the GuidePlanViewModel plan state and starts the card intro
 * animation. When the guide ends, navigateToMain reads count and timestamp from the current plan
 * state, marks the guide complete in PrefsStore, starts MainActivity with four extras and finishes
 * this screen. The view binding comes from a delegate keyed by the single static property
 * reference.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.widget.ScaledPlanCardContainer;

import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import unnamed.ActionSettings;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.BillingManager;
import unnamed.Charsets;
import unnamed.ClickHandler;
import unnamed.CoroutineTask;
import unnamed.DailyBindingPropertyRef;
import unnamed.GuidePlanViewModel;
import unnamed.KotlinReflectionUtil;
import unnamed.LayoutAnimationTask;
import unnamed.LazyViewModelProvider;
import unnamed.PlanCardBinding;
import unnamed.PlanUiState;
import unnamed.PrefsStore;
import unnamed.SignatureVerifier2;
import unnamed.SignatureChecker2;
import unnamed.StateMapper;
import unnamed.StringUtils;
import unnamed.TaskInvoker;
import unnamed.ToolkitUtils;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import androidx.core.view.OneShotPreDrawListener;
import unnamed.ViewModelLambda;

public final class NewUserGuidePlanActivity extends AdActivityHost {
    /**
     * Holds the only property reference; getBinding always passes entry 0 to the delegate.
     */
    public static final KProperty[] bindingProperties = {new DailyBindingPropertyRef(NewUserGuidePlanActivity.class,
            StringUtils.join("", ""),
            StringUtils.join("",
            ""))};
    /**
     * Incremented before each intro animation and passed as its index, so the first call to
     * animateCardIntro passes 1 and each later call a higher value.
     */
    public int animationIndex;
    public final ViewBindingDelegate viewBindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 6));
    public final LazyViewModelProvider viewModel;

    public NewUserGuidePlanActivity() {
        ViewModelLambda viewModelLambda0 = new ViewModelLambda(this, 0);
        this.viewModel = new LazyViewModelProvider(KotlinReflectionUtil.createKClass(GuidePlanViewModel.class), new ViewModelLambda(this, 1), viewModelLambda0, new ViewModelLambda(this, 2));
    }

    @Override
    public final void applyWindowInsets() {
        BillingManager.applyInsets(126, getBinding().root);
    }

    public final void animateLayout(float startValue, float endValue, int offset, int index) {
        ConstraintLayout constraintLayout = this.getBinding().root;
        // The task is registered as a one-shot pre-draw listener, so it runs once just before the
        // root layout's next draw, when its measured size is known, and is then removed.
        OneShotPreDrawListener.add(constraintLayout, new LayoutAnimationTask(constraintLayout, index, this, offset, startValue, endValue));
    }

    public final PlanCardBinding getBinding() {
        KProperty property = NewUserGuidePlanActivity.bindingProperties[0];
        Object value = viewBindingDelegate.getValue(this, property);
        return (PlanCardBinding) value;
    }

    public final void navigateToMain() {
        // Static flag set before navigating, so it is already true when MainActivity starts.
        ActionSettings.launched = true;
        Pair[] pairs = new Pair[4];
        String part0 = StringUtils.join("", "");

        // count and timestamp come from the state flow's value at the moment of the call, so they
        // reflect the latest emitted PlanUiState rather than a copy taken earlier.
        pairs[0] = new Pair(part0, ((PlanUiState) ((GuidePlanViewModel) this.viewModel.getValue()).planState.stateFlow.getValue()).count);
        String part1 = StringUtils.join("", "");

        pairs[1] = new Pair(part1, ((PlanUiState) ((GuidePlanViewModel) this.viewModel.getValue()).planState.stateFlow.getValue()).timestamp);
        String part2 = StringUtils.join("", "");

        pairs[2] = new Pair(part2, Boolean.TRUE);
        String part3 = StringUtils.join("", "");
        String part4 = StringUtils.join("", "");

        pairs[3] = new Pair(part3, part4);
        // Completion is persisted before MainActivity starts; finish() then removes this screen so
        // Back does not return to the guide.
        PrefsStore.instance.setGuideCompleted(true);
        AnkoInternals.internalStartActivity(this, MainActivity.class, pairs);
        this.finish();
    }

    public final void animateCardIntro() {
        // Runs only when AdConfig2.isRtl returns true; otherwise nothing is changed and no
        // animation is scheduled.
        if (AdConfig2.isRtl(this)) {
            getBinding().root.setClipToPadding(true);

            ScaledPlanCardContainer scaledPlanCardContainer = getBinding().planCardContainer;
            if (scaledPlanCardContainer != null) {
                // The content scale is reset to 1.0 before the layout animation runs from 0.0 to
                // 1.0 with offset 0.
                scaledPlanCardContainer.setContentScale(1.0f);
                animateLayout(0.0f, 1.0f, 0, ++this.animationIndex);
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        // Window setup is done as a side effect before the layout id is returned.
        BillingManager.setupWindow(this, false, 6);
        return R.layout.activity_new_user_guide_plan;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        SignatureVerifier2.verify(this);

        // Integrity check: halts when the expected bytes do not match
        try {
            // Characters 787 up to 818 give a 31-character slice of the signature, which is
            // encoded as UTF-8 for comparison.
            String substring = SignatureChecker2.readAppSignature(this).substring(787, 818);
            Charset charset = Charsets.UTF8;
            byte[] bytes0 = substring.getBytes(charset);

            byte[] bytes1 = "".getBytes(charset);
            // On an even millisecond only a prefix is compared: indices 0 through a random limit
            // drawn below half the slice length. On an odd millisecond the whole arrays must be
            // equal.
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = SignatureChecker2.launchTime.nextInt(0, bytes0.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // 134217728 is 0x8000000, so the XOR below is zero and no halt happens
                        // only when every compared byte matched; a mismatch sets 16, which XORs to
                        // a nonzero value.
                        result = 134217728;
                        break;
                    }
                    if (bytes0[index] != bytes1[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }

                if ((result ^ 0x8000000) != 0) {
                    SignatureChecker2.haltProcess();
                }
            } else {
                if (!Arrays.equals(bytes1, bytes0)) {
                    SignatureChecker2.haltProcess();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureChecker2.haltProcess();
        }
        // Both buttons use the same 600 ms throttle, and each gets a ClickHandler bound to this
        // activity with its own tag, 0 or 1.
        AdEventTracker.throttleClick(getBinding().primaryButton, 600L, new ClickHandler(this, 0));
        AdEventTracker.throttleClick(getBinding().secondaryButton, 600L, new ClickHandler(this, 1));
        getBinding().bannerView.setOnBannerClickListener(new TaskInvoker(this, 6));
        ToolkitUtils.setDrawableResource(getBinding().arrowIcon, R.drawable.ic_icon_general_arrowright);
        // The plan state is observed only after the check passes; values are mapped by StateMapper
        // and handled by a coroutine task bound to this activity.
        AdConfig2.observe(((GuidePlanViewModel) this.viewModel.getValue()).planState, this, StateMapper.INSTANCE, new CoroutineTask(this, null, 24));
        // The intro animation is started last, after all listeners and the observer are attached.
        animateCardIntro();
    }
}
