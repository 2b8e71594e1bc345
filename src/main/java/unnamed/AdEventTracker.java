package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers merged into one class: click listeners that ignore repeated taps within an
 * interval, the application context, and Kotlin coroutine functions handed on to the library.
 */
public class AdEventTracker {
    /** Whether the result screen offers the difficulty suggestion (the difficulty feature is on, as AdjustDiffHelper.isEnabled). */
    public static boolean isAdjustFeatureEnabled = true;

    /** Interval that the click helpers use when the caller names none. */
    public static final long DEFAULT_INTERVAL = 600L;

    protected AdEventTracker() {
    }

    /** Runs the action on a click, unless the view was clicked less than the interval before. */
    /** A bottom sheet shown whole on large landscape screens (the level-choose sheet): expanded, never half-collapsed. */
    public static void applyFullHeight(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    }

    public static void setThrottledClick(View view, long interval, Function1 action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last == 0L || now - last >= interval) {
                    last = now;
                    action.invoke(v);
                }
            }
        });
    }

    public static void setThrottledClickListener(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void setDebouncedClick(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void setOnDebouncedClick(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void bindDebouncedClick(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void throttleClick(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void onThrottledClick(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void onClickDebounced(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void trackClick(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void track(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void setOnClickDelayed(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void schedule(View view, long interval, Function1 action) {
        setThrottledClick(view, interval, action);
    }

    public static void setOnClick(View view, Function1 action) {
        setThrottledClick(view, DEFAULT_INTERVAL, action);
    }

    public static void onClick(View view, Function1 action) {
        setThrottledClick(view, DEFAULT_INTERVAL, action);
    }

    /** The same for the app's own one-argument callbacks (the plan cards' start button, PlanLaunchHandler). */
    public static void bindClick(View view, ResultFunction action) {
        setThrottledClick(view, DEFAULT_INTERVAL, action::invoke);
    }

    public static void bindClick(View view, Function1 action) {
        setThrottledClick(view, DEFAULT_INTERVAL, action);
    }

    /** The same for the app's own one-argument callbacks (the discover workout's unlock button, ActionDispatcher 10). */
    public static void subscribe(View view, ResultFunction action) {
        setThrottledClick(view, DEFAULT_INTERVAL, action::invoke);
    }

    public static void subscribe(View view, Function1 action) {
        setThrottledClick(view, DEFAULT_INTERVAL, action);
    }

    public static void setClickAction(View view, Function1 action) {
        setThrottledClick(view, DEFAULT_INTERVAL, action);
    }

    /** The same, for an action of the merged one-argument kind (it is given the clicked view). */
    public static void setClickAction(View view, ResultFunction action) {
        setThrottledClick(view, DEFAULT_INTERVAL, action::invoke);
    }

    /** The application's context. */
    public static Context getContext() {
        return AppHolder.app;
    }

    public static Context getAppContext() {
        return AppHolder.app;
    }

    public static Context appContext() {
        return AppHolder.app;
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static void raiseError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** Deletes the folder (or file) at the path with all that it holds. */
    public static boolean deleteDir(String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** A click with the screens' usual debounce (the frames-type sheet's buttons). */
    public static void trackClick(View view, Function1 action) {
        setThrottledClick(view, 600L, action);
    }

    /** A sheet or dialog was shown (the frames-type sheet): noted in the analytics log. */
    public static void trackShow(Object shown, Object source, int defaults) {
        AnalyticsLogger.log("show", shown.getClass().getSimpleName());
    }

    /** Shows a picker sheet (the weight screen's height picker; the listener and defaults mask are R8's default arguments). */
    public static void show(android.app.Dialog dialog, Object listener, int defaults) {
        dialog.show();
    }

    /** Saves a workout day's changed actions (the dumbbell swap's list) in the store. */
    public static void saveDayActions(WorkoutDataStore store, long workoutId, int day, java.util.List actions) throws org.json.JSONException {
        store.putDayActions(workoutId, day, actions);
    }

    /**
     * The folder of a downloaded workout's versions (BackgroundTask 1): under the app's files, in the workout folder
     * that the action downloader's config names (ResConfig's assets base path), one folder per workout id.
     */
    public static String getWorkoutDir(Context context, long workoutId) {
        return context.getFilesDir().getAbsolutePath() + File.separator
                + androidx.core.content.ResConfig.INSTANCE.getAssetsBasePath() + File.separator + workoutId + File.separator;
    }

    public static String getWorkoutDir(Context context, int workoutId) {
        return getWorkoutDir(context, (long) workoutId);
    }

    /** Whether a version of a downloaded workout has its files (its version folder is there and not empty). */
    public static boolean checkWorkoutFiles(Context context, int workoutId, int version) {
        String[] files = new File(getWorkoutDir(context, workoutId) + version).list();
        return files != null && files.length > 0;
    }
}
