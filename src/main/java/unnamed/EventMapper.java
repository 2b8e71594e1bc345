package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.flow.Flow;

/** Merged static helpers: the screen classes that the layouts switch on (tablet: smallest width 600dp, large tablet: 720dp). */
public final class EventMapper {
    /** The ad unit ids that the remote config gives the banner, video and splash placements (empty: the built-in lists). */
    public static String bannerConfig = "";
    public static String videoConfig = "";
    public static String splashConfig = "";

    private EventMapper() {
    }

    /** Runs a task on the dispatcher's threads (the workout screen's cache clean-up on resume). */
    public static void post(kotlinx.coroutines.CoroutineDispatcher dispatcher, Runnable task) {
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, task);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTabletLayout(Context context) {
        return isTablet(context);
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    public static boolean isLargeTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 720;
    }

    public static boolean isWideScreen(Context context) {
        return DisplayUtils.isWideScreen(context);
    }

    /** Collects one field of a screen's state flow while the owner is started (StateCollection.collect). */
    public static <S, V> void collectState(Flow<S> flow, LifecycleOwner owner, KProperty1<S, V> property, Function2<V, Continuation<kotlin.Unit>, Object> collector) {
        StateCollection.collect(flow, owner, property, (Function2) collector);
    }

    /** Side margin of the fine-adjust preview's content on wide screens (the card margin). */
    public static int getContentMargin(Context context) {
        return AdConfig2.getCardMargin(context);
    }

    /** Side margin of its bottom button on wide screens. */
    public static int getButtonMargin(Context context) {
        return AdConfig2.getSideMargin(context);
    }

    /** Collects what `selector` picks from a view model's state while the owner is started. */
    public static void observeState(BaseStateViewModel.Store store, LifecycleOwner owner, Function1 selector, Function2 collector) {
        StateCollection.collectBy(store.state, owner, selector, collector);
    }

    /** Collects the pair that two selectors pick from a view model's state while the owner is started. */
    public static void observeStatePair(BaseStateViewModel.Store store, LifecycleOwner owner, Function1 first, Function1 second, Function3 collector) {
        StateCollection.collectPair(store.state, owner, first, second, collector);
    }

    /** The side padding of a list on a large screen: 5% of the width (11% in landscape), as the daily tab pads its cards. */
    public static int getHorizontalPadding(Context context) {
        android.content.res.Resources resources = context.getResources();
        boolean landscape = resources.getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        return (int) (resources.getDisplayMetrics().widthPixels * (landscape ? 0.11f : 0.05f));
    }
}
