/*
 * Shows the day-streak screen, reached from a workout end or from the daily tab, and decides where
 * to go when the user leaves it. The binding and ProgressViewModel are created lazily:
 * observeViewModel subscribes collectors to selected slices of the view model's progressState, and
 * onResume asks the view model to refresh when the stored goal day is not today. setupViews first
 * runs a signature check, then resizes views on wide screens, starts the fire animation and wires
 * throttled clicks. routeFromIntent reads the workout id and the end-of-workout flag from the
 * intent and opens feedback, course recommendation, the adjust screen or MainActivity, then
 * finishes.
 */
package evbevex.workoutplanner.weightloss.feature.daystreak;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.AdjustSuggestWorkoutActivity;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.SystemBarDefaults;
import unnamed.BindingCreator;
import unnamed.CollectorHandle;
import unnamed.CoroutineBuilders;
import unnamed.DailyBindingPropertyRef;
import unnamed.DayStreakAnimationLambda;
import unnamed.DayStreakBinding;
import unnamed.DayStreakClickListener;
import unnamed.DayStreakStateCollector;
import unnamed.ErrorReporter2;
import evbevex.workoutplanner.weightloss.feature.disrecommend.ExerciseResultFeelActivity;
import unnamed.FeatureFlags;
import unnamed.FireAnimatorListener;
import unnamed.FragmentBackCallback;
import unnamed.IapManager;
import unnamed.InsetsListener;
import unnamed.IntegrityChecker;
import unnamed.KotlinReflectionUtil;
import unnamed.LazyViewModelProvider;
import unnamed.LogTag;
import unnamed.PairFirstSelector;
import unnamed.PairSecondSelector;
import unnamed.PairStateCollector;
import unnamed.ProgressSelector;
import unnamed.ProgressViewModel;
import unnamed.SegmentRecord;
import unnamed.StateStore;
import unnamed.StreakSelector;
import unnamed.StringUtils;
import unnamed.SwitchSuspendLambda;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.TextCharsets;
import unnamed.ToolkitUtils;
import unnamed.TripleCollectLambda;
import unnamed.TripleFirstSelector;
import unnamed.TripleSecondSelector;
import unnamed.TripleThirdSelector;
import unnamed.ViewBindingDelegate;
import unnamed.ViewCompatCache;
import unnamed.ViewModelProducer;
import unnamed.WeekSelector;
import androidx.core.view.ViewCompat;
import unnamed.WindowStyleUtils;

public final class DayStreakActivity extends AdActivityHost {
    /**
     * When true, the next routeFromIntent that takes the feedback route goes to the course
     * recommendation instead. It clears the flag, so this applies only once.
     */
    public static boolean courseRecommendPending;
    /**
     * Intent extra key for the end-of-workout boolean, written by start() and read by
     * routeFromIntent.
     */
    public static final String boolExtraKey;
    /**
     * Holds the property reference that getBinding() passes to the binding delegate.
     */
    public static final KProperty[] delegatedProperties;
    public static final LogTag streakSpec;
    public boolean startedFlag;
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new BindingCreator(1, 15));
    /**
     * Holds the producers until getViewModel() first asks for the ProgressViewModel.
     */
    public final LazyViewModelProvider viewModelLazy;

    static {
        StringUtils.decode("", "");
        boolExtraKey = StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        // Only boolExtraKey and the names passed to this property reference keep their decoded
        // values; the other decode results in this block are not stored.
        delegatedProperties = new KProperty[]{new DailyBindingPropertyRef(DayStreakActivity.class, StringUtils.decode("", ""),
                StringUtils.decode("",
                ""))};
        streakSpec = new LogTag(2);
    }

    public DayStreakActivity() {
        // No view model is created here; LazyViewModelProvider keeps the three producers until
        // first use.
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        this.viewModelLazy = new LazyViewModelProvider(KotlinReflectionUtil.kotlinClass(ProgressViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
    }

    @Override
    public final void observeViewModel() {
        // Each collectSelected call pairs one selector on progressState with one collector and
        // passes this activity as the owner.
        AdConfig2.collectSelected(this.getViewModel().progressState, this, StreakSelector.INSTANCE, new DayStreakStateCollector(this, null, 0));
        AdConfig2.collectSelected(this.getViewModel().progressState, this, ProgressSelector.INSTANCE, new SwitchSuspendLambda(this, null, 9));
        AdConfig2.collectSelected(this.getViewModel().progressState, this, WeekSelector.INSTANCE, new DayStreakStateCollector(this, null, 1));
        // This collector gets two selected values together rather than one.
        AdConfig2.collectSelectedPair(this.getViewModel().progressState, this, PairFirstSelector.INSTANCE, PairSecondSelector.INSTANCE, new PairStateCollector(this, null));
        StateStore progressState = this.getViewModel().progressState;
        TripleFirstSelector firstSelector = TripleFirstSelector.INSTANCE;
        TripleSecondSelector secondSelector = TripleSecondSelector.INSTANCE;
        TripleThirdSelector thirdSelector = TripleThirdSelector.INSTANCE;
        DayStreakAnimationLambda animationCollector = new DayStreakAnimationLambda(this, null);
        // The animation collector runs in a coroutine on the activity's lifecycle scope and
        // receives three selected values combined by TripleCollectLambda.
        CoroutineBuilders.launch(FeatureFlags.lifecycleScope(this), null, new TripleCollectLambda(this, progressState, firstSelector, secondSelector, thirdSelector, animationCollector, null, 2), 3);
    }

    @Override
    public final void applyWindowInsets() {
        ConstraintLayout root = this.getBinding().root;
        InsetsListener insetsListener = new InsetsListener(11);
        WeakHashMap insetsCache = ViewCompatCache.cache;
        // Only the root view gets the insets listener.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
    }

    public final void routeFromIntent() {
        Intent intent = this.getIntent();
        // totalSeconds is null when there is no intent, and -1 when the extra is absent. A -1 is
        // not treated as missing here and goes on to the checks below.
        Long totalSeconds = intent != null ? intent.getLongExtra(StringUtils.decode("", ""), -1L) : null;
        intent = this.getIntent();
        // False when there is no intent or no extra; start() stores true only when from == 1.
        boolean isFinishingSession = intent != null ? intent.getBooleanExtra(boolExtraKey, false) : false;
        if (totalSeconds != null) {
            // The feedback route takes priority: when it applies, a feedback screen opens and this
            // activity finishes without reaching the adjust or main routes.
            if (CollectorHandle.needsFeedback(totalSeconds)) {
                if (courseRecommendPending) {
                    // The flag is cleared before the course recommendation starts, so only one
                    // feedback route uses it.
                    courseRecommendPending = false;
                    IapManager.startCourseRecommend(this, totalSeconds, 2);
                } else {
                    ExerciseResultFeelActivity.start(this, totalSeconds);
                }

                this.finish();
                return;
            }

            // The adjust screen needs all three: an end-of-workout visit, the global switch on
            // AdEventTracker, and CollectorHandle.isAdjustable for this id.
            if (isFinishingSession && AdEventTracker.isAdjustFeatureEnabled && CollectorHandle.isAdjustable(totalSeconds)) {
                long workoutId = totalSeconds;
                Intent adjustIntent = new Intent(this, AdjustSuggestWorkoutActivity.class);
                adjustIntent.putExtra(StringUtils.decode("", ""), workoutId);
                this.startActivity(adjustIntent);
                this.finish();
                return;
            }
        }

        // Fallback for every other case, including no workout id. The boolean extra is true only
        // when an id was present and the visit came from a workout end. For example, start(ctx, 0,
        // 42L) with no feedback route skips the adjust check and arrives here with false.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra(StringUtils.decode("", ""), StringUtils.decode("", ""));
        mainIntent.putExtra(StringUtils.decode("", ""), totalSeconds != null && isFinishingSession);
        this.startActivity(mainIntent);
        this.finish();
    }

    public final DayStreakBinding getBinding() {
        return (DayStreakBinding)this.binding.getValue(this, delegatedProperties[0]);
    }

    public final ProgressViewModel getViewModel() {
        return (ProgressViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProgressViewModel goal = this.getViewModel();
        // goalGMT is read from the current value of progressState; if it is on the same day as
        // now, nothing is reloaded.
        long goalGMT = ((SegmentRecord)goal.progressState.state.getValue()).goalGMT;
        if (ToolkitUtils.compareDays(goalGMT, System.currentTimeMillis()) == 0) {
            return;
        }

        // Otherwise the view model runs its refresh lambda in its own scope rather than the
        // activity's.
        CoroutineBuilders.launch(CollectorHandle.viewModelScope(goal), null, new SwitchSuspendLambda(goal, null, 10), 3);
    }

    @Override
    public final int getLayoutRes() {
        SystemBarDefaults barStyle = SystemBarDefaults.DEFAULT;
        // Both bar-style arguments get the same auto style, built from SystemBarDefaults.DEFAULT,
        // and it is applied as a side effect of fetching the layout id.
        SystemBarsHelper.apply(this, SystemBarStyle.auto(0, 0, barStyle), SystemBarStyle.auto(0, 0, barStyle));
        return R.layout.activity_day_streak;
    }

    @Override
    public final void setupViews() {
        // Integrity check: stops the app when the value does not match the expected one.
        try {
            // The signature characters from index 589 up to 620 are compared as bytes with the
            // expected bytes, in one of two ways chosen by the clock.
            String signature = IntegrityChecker.getSignature(this).substring(589, 620);
            Charset charset = TextCharsets.DEFAULT;
            byte[] bytes = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // An even millisecond count compares a random-length prefix; an odd one compares the
            // whole arrays.
            if (System.currentTimeMillis() % 2L == 0L) {
                // IntegrityChecker.random draws limit from the range 0 to half the byte count; the
                // loop then compares indices 0 through limit inclusive.
                int limit = IntegrityChecker.random.nextInt(0, bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so a full match makes the XOR below zero and
                        // the check passes. A mismatch sets 16, which gives a nonzero XOR, and
                        // fail() runs.
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    // throw null raises a NullPointerException if fail() returns, so setupViews
                    // cannot go on past a failed check.
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        WindowStyleUtils.apply(this);
        this.getBinding().hiddenView.setVisibility(View.GONE);
        this.getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 10));
        // Wide screens, where width is at least 0.66 of height, get a 170dp fire view, shorter
        // label and today views, and 0.9 scale on the three scalable views. For example, 1080x1600
        // gives 1080 >= 1056 and applies; 1080x2400 gives 1080 < 1584 and does not.
        if (this.getResources().getDisplayMetrics().widthPixels >= this.getResources().getDisplayMetrics().heightPixels * 0.66) {
            DayStreakBinding binding = this.getBinding();
            View fireView = binding.ivFire;
            ViewGroup.LayoutParams fireParams = fireView.getLayoutParams();
            // A view without layout params reports an error and returns. That skips the rest of
            // setupViews, including the fire animation and click handlers below.
            if (fireParams == null) {
                ErrorReporter2.raise(StringUtils.decode("",
                        ""));
                return;
            }

            fireParams.width = (int)this.getResources().getDimension(R.dimen.dp_170);
            fireParams.height = (int)this.getResources().getDimension(R.dimen.dp_170);
            fireView.setLayoutParams(fireParams);
            View labelContainer = binding.labelContainer;
            ViewGroup.LayoutParams labelParams = labelContainer.getLayoutParams();
            if (labelParams == null) {
                ErrorReporter2.raise(StringUtils.decode("",
                        ""));
                return;
            }

            // The cast requires labelContainer's params to be ConstraintLayout.LayoutParams; any
            // other type throws ClassCastException.
            ViewGroup.MarginLayoutParams marginParams = (ConstraintLayout.LayoutParams)labelParams;
            marginParams.height = (int)this.getResources().getDimension(R.dimen.dp_60);
            labelContainer.setLayoutParams(marginParams);
            View todayView = binding.todayView;
            ViewGroup.LayoutParams todayParams = todayView.getLayoutParams();
            if (todayParams == null) {
                ErrorReporter2.raise(StringUtils.decode("",
                        ""));
                return;
            }

            todayParams.height = (int)this.getResources().getDimension(R.dimen.dp_90);
            todayView.setLayoutParams(todayParams);
            View scaledView = binding.secondScalableView;
            scaledView.setScaleX(0.9F);
            scaledView.setScaleY(0.9F);
            scaledView = binding.firstScalableView;
            scaledView.setScaleX(0.9F);
            scaledView.setScaleY(0.9F);
            scaledView = binding.thirdScalableView;
            scaledView.setScaleX(0.9F);
            scaledView.setScaleY(0.9F);
        }

        LottieAnimationView fireAnimation = this.getBinding().lottieFire;
        fireAnimation.setAnimation(R.raw.lottie_fire_bounce);
        fireAnimation.playAnimation();
        fireAnimation.addAnimatorListener(new FireAnimatorListener(this, 1));
        // Repeat taps within 600 ms are ignored on both the continue and the share views.
        AdEventTracker.onThrottledClick(this.getBinding().btnContinue, 600L, new DayStreakClickListener(this, 0));
        AdEventTracker.onThrottledClick(this.getBinding().textShare, 600L, new DayStreakClickListener(this, 1));
    }

    /** Opens the streak page; from 1 = at the end of a workout (workoutId), 0 = from the daily tab. */
    public static void start(Context context, int from, Long workoutId) {
        Intent intent = new Intent(context, DayStreakActivity.class);
        // The workout id extra is written only when an id is given.
        if (workoutId != null) {
            intent.putExtra(StringUtils.decode("", ""), workoutId.longValue());
        }
        // Any from value other than 1 stores false.
        intent.putExtra(boolExtraKey, from == 1);
        context.startActivity(intent);
    }

    /** Back on the streak page: it goes on where the intent says (feedback, adjust, course), else it closes. */
    public final void handleBack() {
        // routeFromIntent ends each of its paths with finish(), so the call below runs only if
        // isFinishing() still reports false.
        routeFromIntent();
        if (!isFinishing()) {
            finish();
        }
    }
}
