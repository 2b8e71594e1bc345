/*
 * Shows the suggest-workout screen with a "tell coach" action and a cancel action. The activity is
 * its own coroutine scope, backed by a main-thread scope. `initData` launches one background task
 * on that scope, and `onDestroy` cancels it. `initView` runs the signature check, applies insets,
 * logs the screen, wires both buttons and widens margins on tablets, then registers the back-press
 * callback. `goToMainAndFinish` is the exit path: it logs the outcome, opens the main screen and
 * closes this one.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.reflect.KProperty;

import unnamed.ActivityClickListener;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper2;
import unnamed.BindingCreator;
import unnamed.Charsets;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.DailyBindingPropertyRef;
import unnamed.FragmentBackCallback;
import unnamed.AppIntentProvider;
import unnamed.LazyInitializer;
import unnamed.ErrorReporter;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SignatureVerifier4;
import unnamed.SignatureVerifier;
import unnamed.StringUtils;
import unnamed.TellCoachBinding;
import unnamed.TaskContinuation;
import unnamed.ViewBindingDelegate;
import unnamed.BillingManager;

/**
 * Implements `CoroutineScope` by handing out the context of `scopeHandle`, so anything launched
 * with `this` as scope is cancelled together in `onDestroy`.
 */
public final class AdjustSuggestWorkoutActivity extends AdActivityHost implements CoroutineScope {
    /**
     * Holds the single property reference that `getBinding` passes to the binding delegate; index
     * 0 is the only entry.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(AdjustSuggestWorkoutActivity.class, StringUtils.text("", ""),
            StringUtils.text("",
            ""))};
    public static final AppHelper2 Companion = new AppHelper2(22);
    /**
     * `MainScope` dispatches on the main thread, so coroutines launched on this activity run there
     * unless they switch dispatcher.
     */
    public final CoroutineScope scopeHandle = CoroutineScopeKt.MainScope();
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new BindingCreator(1, 10));
    public final ArrayList items = new ArrayList<>();
    public final AnalyticsHolder paddingInsetsLazy;
    public final AnalyticsHolder marginInsetsLazy;

    /**
     * Each holder wraps a `LazyInitializer` bound to this activity; the second argument (0 or 1)
     * selects which value that initializer produces.
     */
    public AdjustSuggestWorkoutActivity() {
        LazyInitializer paddingInitializer = new LazyInitializer(this, 0);
        paddingInsetsLazy = new AnalyticsHolder(paddingInitializer);
        LazyInitializer marginInitializer = new LazyInitializer(this, 1);
        marginInsetsLazy = new AnalyticsHolder(marginInitializer);
    }

    /**
     * Each call resolves the binding through the delegate with the stored property reference and
     * casts it to `TellCoachBinding`; it is only valid once the delegate can create the views.
     */
    public final TellCoachBinding getBinding() {
        KProperty property = delegatedProperties[0];
        Object value = binding.getValue(this, property);
        return (TellCoachBinding) value;
    }

    /**
     * Logs one analytics event whose parameter depends on `fromSuccess`, then opens the main
     * screen with two fixed extras and finishes this activity.
     */
    public final void goToMainAndFinish(boolean fromSuccess) {
        AnalyticsHolder logger = AnalyticsLogger.lazyInstance;
        String event = StringUtils.text("", "");
        String first;
        String second;
        if (fromSuccess) {
            first = "";
            second = "";
        } else {
            first = "";
            second = "";
        }
        AnalyticsLogger.logEvent(event, StringUtils.text(first, second));
        Intent mainIntent = AppIntentProvider.getInstance().getMainIntent(this);
        mainIntent.putExtra(StringUtils.text("", ""), StringUtils.text("", ""));
        mainIntent.putExtra(StringUtils.text("", ""), false);
        startActivity(mainIntent);
        // Finishing right after `startActivity` removes this screen from the back stack, so
        // returning from the main screen does not land here again.
        finish();
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scopeHandle.getCoroutineContext();
    }

    @Override
    public final void onDestroy() {
        // Cancels the scope before the base teardown, so the task launched in `initData` stops
        // when the activity is destroyed.
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        // Besides returning the layout, this configures the system bars as a side effect each time
        // the layout id is requested.
        BillingManager.setupSystemBars(this, false, 6);
        return R.layout.activity_suggest_workout;
    }

    @Override
    public final void initData() {
        // Starts the screen's data task (`TaskContinuation` 0) on this activity's own scope, which
        // ties its lifetime to `onDestroy`.
        CoroutineBuilders.launch(this, null, new TaskContinuation(this, null, 0), 3);
    }

    @Override
    public final void initView() {
        SignatureVerifier4.verifySignature(this);
        // Compares a slice of the app signature with the expected value; a mismatch aborts.
        try {
            String signature = SignatureVerifier.getSignature(this).substring(1201, 1232);
            Charset charset = Charsets.defaultCharset;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // Picks one of two checks by the parity of the current millisecond: a partial prefix
            // compare or a full array compare.
            if (System.currentTimeMillis() % 2L == 0L) {
                // The loop compares indices 0 through `checkLength` inclusive, with the bound
                // drawn at random from 0 up to half the slice length.
                int checkLength = SignatureVerifier.startTime.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > checkLength) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // 134217728 equals 0x8000000, so the XOR is zero only when the loop passed
                // `checkLength` without a mismatch; a mismatch leaves 16, which halts.
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.halt();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.halt();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.halt();
            throw null;
        }
        BillingManager.applyPadding(126, getBinding().root);
        AnalyticsHolder logger = AnalyticsLogger.lazyInstance;
        AnalyticsLogger.logScreen(StringUtils.text("", ""));
        // Both click listeners share one class; argument 0 serves the tell-coach button and 1 the
        // cancel button.
        getBinding().tvTellCoach.setOnClickListener(new ActivityClickListener(this, 0));
        getBinding().tvCancel.setOnClickListener(new ActivityClickListener(this, 1));
        // On tablets the top view gets horizontal padding, the header and list get the horizontal
        // inset as margins, and the button gets the side inset.
        if (AdConfig2.isTablet(this)) {
            int horizontalInset = AdConfig2.getHorizontalInset(this);
            View content = getBinding().viewTop;
            content.setPadding(horizontalInset, content.getPaddingTop(), horizontalInset, content.getPaddingBottom());
            View header = getBinding().tvHowTo;
            ViewGroup.LayoutParams headerParams = header.getLayoutParams();
            // A null `LayoutParams` is reported and ends `initView` here, which also skips the
            // back-press callback registered at the end.
            if (headerParams == null) {
                ErrorReporter.report(StringUtils.text("",
                        ""));
                return;
            }
            // The cast requires the parent layout to give this view margin-capable params; any
            // other type throws `ClassCastException`.
            ViewGroup.MarginLayoutParams headerMargins = (ViewGroup.MarginLayoutParams) headerParams;
            headerMargins.setMarginStart(horizontalInset);
            headerMargins.setMarginEnd(horizontalInset);
            header.setLayoutParams(headerMargins);
            View body = getBinding().recyclerView;
            ViewGroup.LayoutParams bodyParams = body.getLayoutParams();
            if (bodyParams == null) {
                ErrorReporter.report(StringUtils.text("",
                        ""));
                return;
            }
            ViewGroup.MarginLayoutParams bodyMargins = (ViewGroup.MarginLayoutParams) bodyParams;
            bodyMargins.setMarginStart(horizontalInset);
            bodyMargins.setMarginEnd(horizontalInset);
            body.setLayoutParams(bodyMargins);
            // The tell-coach button uses a separate side inset rather than the horizontal inset
            // applied to the header and list.
            int verticalInset = AdConfig2.getSideInset(this);
            View button = getBinding().tvTellCoach;
            ViewGroup.LayoutParams buttonParams = button.getLayoutParams();
            if (buttonParams == null) {
                ErrorReporter.report(StringUtils.text("",
                        ""));
                return;
            }
            ViewGroup.MarginLayoutParams buttonMargins = (ViewGroup.MarginLayoutParams) buttonParams;
            buttonMargins.setMarginStart(verticalInset);
            buttonMargins.setMarginEnd(verticalInset);
            button.setLayoutParams(buttonMargins);
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 5));
    }
}
