package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Flags that the screens read, and static helpers merged into the same class: Kotlin's
 * Result check and lifecycle scopes, handed on to the libraries, and the app's version.
 */
public final class FeatureFlags {
    /** Whether the next full-screen ad may open after a click (set by the ad flow). */
    public static boolean openAdLimitClick;
    /** Whether exercise videos are fetched in 720p (off: the default quality). */
    public static boolean use720p;
    /** The preload flag that ad loads pass when the screen has no other. */
    public static final boolean DEFAULT_FLAGS = false;

    private FeatureFlags() {
    }

    /** Rethrows the failure that a resumed coroutine carries (Kotlin's Result.throwOnFailure). */
    /** The workout screen's window: the screen stays on while a workout runs. */
    public static void applyWindowFlags(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Today as a day number (local days since 1970; 0 never occurs for a real date): the start-up prompt's "day,count" record. */
    public static int getDayIndex(android.content.Context context) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        long local = calendar.getTimeInMillis() + calendar.get(java.util.Calendar.ZONE_OFFSET) + calendar.get(java.util.Calendar.DST_OFFSET);
        return (int) (local / 86400000L);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** A screen's toolbar back arrow. */
    public static void applyNavigationIcon(Toolbar toolbar) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }

    /** The demo player the user chose, as ReplaceExerciseActivity reads it: 3 animation (coach mode 0 or 1), 1 frames. */
    public static int playerType() {
        return PlayerSettings.getPlayerType();
    }
}
