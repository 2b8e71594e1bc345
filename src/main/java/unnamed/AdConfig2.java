package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import base.common.core.utils.android.AppContext;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Screen-size helpers merged into one class: on large screens (smallest width 600dp or more) the
 * screens keep their content off the edges by a side padding of 5% of the width (10% in
 * landscape). Also the ad unit keys that the ad requests read, and colour and hash helpers
 * merged into the same class.
 */
public final class AdConfig2 implements kotlin.jvm.functions.Function0<Object> {
    /** The ad unit that a request uses when it names none (none configured here). */
    public static String adUnitKey = "";
    public static String defaultUnit = "";

    /** As a callback (AdjustDiffHelper.logBillingInfo's, kind 18): the billing query it follows needs nothing after it. */
    public final int kind;

    private AdConfig2() {
        this(0);
    }

    public AdConfig2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    private static boolean large(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    private static int sidePadding(Context context) {
        float factor = isLandscape(context) ? 0.1f : 0.05f;
        return (int) (context.getResources().getDisplayMetrics().widthPixels * factor);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isRtl(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the app runs on a large screen. */
    public static boolean isLargeScreen() {
        return large(AppHolder.app);
    }

    public static boolean isWideScreen() {
        return large(AppHolder.app);
    }

    public static boolean isPhoneLayout() {
        return !large(AppHolder.app);
    }

    /** A screen too short (under 720dp high) for the premium screen's usual spacing: it chains its header views closer. */
    public static boolean isShortScreen(Context context) {
        return context.getResources().getConfiguration().screenHeightDp < 720;
    }

    /** A colour as Compose and android.graphics.Color pack it in a long, from an ARGB int. */
    public static long colorOf(long argb) {
        return android.graphics.Color.pack((int) argb);
    }

    /** The ARGB int of a packed colour long (converted to sRGB). */
    public static int toArgb(long color) {
        return android.graphics.Color.toArgb(color);
    }

    /** Spreads a hash code's bits for a power-of-two hash table (Guava's Hashing.smear). */
    public static int rehash(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static String toLowerInvariant(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    public static boolean isTablet(Context context) {
        return large(context);
    }

    /** Whether the device folds (it has a hinge angle sensor). */
    public static boolean isFoldable() {
        return AppContext.get().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }

    public static boolean isLargeScreen(Context context) {
        return large(context);
    }

    public static boolean isWideScreen(Context context) {
        return large(context);
    }

    public static boolean isWideLayout(Context context) {
        return large(context);
    }

    public static boolean isExtraLargeScreen(Context context) {
        return large(context);
    }

    public static boolean hasSafeInset(Context context) {
        return large(context);
    }

    public static boolean hasInsets(Context context) {
        return large(context);
    }

    public static boolean isEdgeToEdge(Context context) {
        return large(context);
    }

    public static boolean shouldApplyInsets(Context context) {
        return large(context);
    }

    public static boolean needsInsets(Context context) {
        return large(context);
    }

    public static boolean needsExtraMargins(Context context) {
        return large(context);
    }

    public static boolean shouldAdjustMargins(Context context) {
        return large(context);
    }

    public static boolean useWidthBasedMargin(Context context) {
        return large(context);
    }

    public static boolean isRotationUnsupported(Context context) {
        return large(context);
    }

    public static int getSideMargin(Context context) {
        return sidePadding(context);
    }

    public static int getContentPadding(Context context) {
        return sidePadding(context);
    }

    public static int getTabletPadding(Context context) {
        return sidePadding(context);
    }

    public static int getSidePadding(Context context) {
        return sidePadding(context);
    }

    public static int getSideInset(Context context) {
        return sidePadding(context);
    }

    public static int getInsetStart(Context context) {
        return sidePadding(context);
    }

    public static int getInsetSide(Context context) {
        return sidePadding(context);
    }

    public static int getEndInset(Context context) {
        return sidePadding(context);
    }

    public static int getCardMargin(Context context) {
        return sidePadding(context);
    }

    public static int getStatusBarHeight(Context context) {
        return sidePadding(context);
    }

    public static int getHorizontalInset(Context context) {
        return sidePadding(context);
    }

    public static int getStartMargin(Context context) {
        return sidePadding(context);
    }

    public static int getEndMargin(Context context) {
        return sidePadding(context);
    }

    public static int getStartInset(Context context) {
        return sidePadding(context);
    }

    public static int getInsetMargin(Context context) {
        return sidePadding(context);
    }

    public static int getHorizontalMargin(Context context) {
        return sidePadding(context);
    }

    public static int getContentMargin(Context context) {
        return sidePadding(context);
    }

    public static int getButtonPadding(Context context) {
        return sidePadding(context);
    }

    public static int getButtonMargin(Context context) {
        return sidePadding(context);
    }

    public static int horizontalPadding(Context context) {
        return sidePadding(context);
    }

    public static int horizontalMargin(Context context) {
        return sidePadding(context);
    }

    /** Collects the flow in the owner's lifecycle scope while the owner is at least in the given state. */
    public static Job collectWithLifecycle(Flow flow, LifecycleOwner owner, Lifecycle.State state, CoroutineContext context, Function2 collector) {
        Flow active = FlowExtKt.flowWithLifecycle(flow, owner.getLifecycle(), state);
        return FlowKt.launchIn(FlowKt.onEach(active, collector), CoroutineScopeKt.plus(LifecycleOwnerKt.getLifecycleScope(owner), context));
    }

    /**
     * Collects one part of a screen's state while the screen is started: the selector picks the part out of each state
     * (a state flow, or a BaseStateViewModel store), and the collector gets it each time it changes.
     */
    public static Job observe(Object state, LifecycleOwner owner, Function1 selector, Function2 collector) {
        Flow flow = state instanceof BaseStateViewModel.Store ? ((BaseStateViewModel.Store) state).state : (Flow) state;
        Flow selected = FlowKt.distinctUntilChanged(FlowKt.map(flow, (value, continuation) -> selector.invoke(value)));
        return collectWithLifecycle(selected, owner, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, collector);
    }

    public static Job observeWithLifecycle(Object state, LifecycleOwner owner, Function1 selector, Function2 collector) {
        return observe(state, owner, selector, collector);
    }

    public static Job collectSelected(Object state, LifecycleOwner owner, Function1 selector, Function2 collector) {
        return observe(state, owner, selector, collector);
    }

    /** Collects two parts of a screen's state as a kotlin.Pair, each time either of them changes. */
    public static Job collectSelectedPair(Object state, LifecycleOwner owner, Function1 first, Function1 second, Function2 collector) {
        return observe(state, owner, value -> new kotlin.Pair(first.invoke(value), second.invoke(value)), collector);
    }

    public static Job collectIn(Object state, LifecycleOwner owner, Function1 selector, Function2 collector) {
        return observe(state, owner, selector, collector);
    }

    /** The same, under the workout screen's name (its adjust-difficulty button). */
    public static Job start(LifecycleOwner owner, Object block) {
        return launch(owner, block);
    }

    /** Starts a coroutine block (a suspend lambda) in the owner's lifecycle scope. */
    public static Job launch(LifecycleOwner owner, Object block) {
        return CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, block, 3);
    }
}
