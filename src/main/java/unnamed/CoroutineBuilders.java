package unnamed;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.google.common.primitives.Ints;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Merged helpers: the coroutine builders of kotlinx.coroutines and a few collection and file helpers. */
public abstract class CoroutineBuilders {

    /** The adjust-difficulty screens' host data: the workout plan and the adjust config, the app's workout source (set at the app's start). */
    public static Object workoutPlan;
    public static Object config;
    /** The difficulty preview's workout source, set at the app's start. */
    public static DiffWorkoutRepository workoutRepository;
    /** The app's analytics hook of the adjust-difficulty screens (its `app`); they log only while one is set, and the app sets none. */
    public static AdjustDiffSdk.Listener analyticsHolder;
    /**
     * The app's listener of the adjust-difficulty screens, registered from the app's start; R8 inlined its calls (open the
     * workout's instructions, the result) at the screens, which only check that it is there.
     */
    public static final Object instance = new Object();
    /** Debug switch of the adjust-difficulty logs: whether they carry the level delta. */
    public static boolean showDiffDelta;

    public abstract int getProgress();

    /** launch$default: bit 1 of mask leaves the context at its default, bit 2 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static Job launchTask(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static <T> T runBlocking(Object block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings("unchecked")
    public static <T> T runBlocking(CoroutineContext context, Object block) {
        try {
            return (T) BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** An error that can't be delivered to its caller goes to the thread's uncaught-exception handler. */
    public static void reportError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /** Makes the file's folder, so that the file can be written. */
    public static File ensureFile(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    public static int clampToInt(long value) {
        return Ints.saturatedCast(value);
    }

    /**
     * An exercise page's navigation bar over its edge-to-edge content: black at the given alpha (a tablet in landscape
     * lays the bar over the page's content), transparent when none is given. The third argument and the mask are the
     * defaults of the arguments the page leaves out.
     */
    public static void applyContentInsets(Fragment fragment, Float navigationBarDim, Object unused, int mask) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        int alpha = navigationBarDim == null ? 0 : Math.round(navigationBarDim * 255.0f);
        activity.getWindow().setNavigationBarColor(Color.argb(alpha, 0, 0, 0));
    }
}
