package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import kotlin.ResultKt;

/** Merged helpers: the coroutine result check (handed on to the Kotlin stdlib), screen height, the app's context, the status bar. */
public final class ActivityHelper {
    private static final ActivityHelper INSTANCE = new ActivityHelper();

    private ActivityHelper() {
    }

    /** The helper, as the plan tab reads it (a Kotlin Lazy). */
    public static final kotlin.Lazy instance = kotlin.LazyKt.lazyOf(INSTANCE);

    /** The screen the shown tab belongs to (the plan tab binds it when it becomes visible). */
    public android.app.Activity boundActivity;

    public void bind(android.app.Activity activity) {
        boundActivity = activity;
    }

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    /** The application, as the app set it at its start. */
    public Context getAppContext() {
        return AppHolder.app;
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** A black status bar with light icons, as the app's dark screens have it. */
    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }
}
