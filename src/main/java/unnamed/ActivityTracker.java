/*
 * Routes Android activity lifecycle callbacks to one of three behaviours chosen by mode. Mode 0
 * turns each of the seven callbacks into a text message and hands it to a background coroutine on
 * the IO dispatcher. Mode 1 writes debug log lines and keeps DateUtils.currentActivity pointing at
 * the activity most recently created or resumed. Any other mode maintains the shared ActivityStack
 * list of live activities, adding each one on create and removing it on destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import evbevex.workoutplanner.weightloss.App;

import java.util.LinkedList;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared instance for the message-logging behaviour; the debug and list-tracking behaviours
     * need separate instances built with another mode value.
     */
    public static final ActivityTracker LOGGER = new ActivityTracker(0);

    /**
     * Fixed at construction and switched on by every callback: 0 and 1 are handled explicitly, and
     * every other value falls into the default branches.
     */
    public final int mode;

    public ActivityTracker(int n) {
        this.mode = n;
    }

    /** Sends a lifecycle message for the activity in the background. */
    private static void launchEvent(App app, String message) {
        CoroutineScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        // Wraps the application and message in a LogEvent and launches it in GlobalScope on the IO
        // dispatcher, so the callback returns without waiting and the job is not tied to any
        // activity's lifetime.
        LogEvent event = new LogEvent(app, true, true, message, null);
        CoroutineLauncher.launch(scope, io, event, 2);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (mode) {
            case 0: {
                // Uses the Kotlin simple name of the activity's runtime class. For example, a
                // MainActivity restored from saved state gives "MainActivity Created
                // savedInst:true", while a fresh start with a null bundle gives savedInst:false.
                String message = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName()
                        + " Created savedInst:" + (bundle != null);
                App app = AppHolder.app;
                // When AppHolder holds no App, the message is dropped, not queued for later; the
                // other mode-0 callbacks follow the same rule.
                if (app != null) {
                    launchEvent(app, message);
                }
                return;
            }
            case 1:
                DebugLogger.tag(StringResolver.resolve("", ""))
                        .log(ViewInflater.build("", "", ViewInflater.quote(activity.getClass().getSimpleName())));
                // Records the newly created activity; a later resume overwrites it and a matching
                // destroy clears it.
                DateUtils.currentActivity = activity;
                return;
            default: {
                LinkedList activities = ActivityStack.activities;
                // Locks on ActivityStack.class so adds and removes from different threads don't
                // interleave; the contains check keeps each activity in the list at most once.
                synchronized (ActivityStack.class) {
                    LinkedList list = ActivityStack.activities;
                    if (!list.contains(activity)) {
                        list.add(activity);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (mode) {
            case 0: {
                String message = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName() + " Destroyed";
                App app = AppHolder.app;
                if (app != null) {
                    launchEvent(app, message);
                }
                return;
            }
            case 1:
                DebugLogger.tag(StringResolver.resolve("", ""))
                        .log(ViewInflater.build("", "", ViewInflater.quote(activity.getClass().getSimpleName())));
                // Clears the reference only when ViewFinder.isSame matches the stored and
                // destroyed activities, so destroying an older activity does not wipe a reference
                // set later by another one.
                if (ViewFinder.isSame(DateUtils.currentActivity, activity)) {
                    DateUtils.currentActivity = null;
                }
                return;
            default: {
                LinkedList activities = ActivityStack.activities;
                synchronized (ActivityStack.class) {
                    LinkedList list = ActivityStack.activities;
                    // Destroying an activity that was never added leaves the list unchanged.
                    if (!list.isEmpty() && list.contains(activity)) {
                        list.remove(activity);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (mode) {
            case 0: {
                String message = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName() + " Paused";
                App app = AppHolder.app;
                if (app != null) {
                    launchEvent(app, message);
                }
                return;
            }
            case 1:
                DebugLogger.tag(StringResolver.resolve("", ""))
                        .log(ViewInflater.build("", "", ViewInflater.quote(activity.getClass().getSimpleName())));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (mode) {
            case 0: {
                String message = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName() + " Resumed";
                App app = AppHolder.app;
                if (app != null) {
                    launchEvent(app, message);
                }
                return;
            }
            case 1:
                // Resume sets the current activity before logging, replacing whatever create or an
                // earlier resume stored.
                DateUtils.currentActivity = activity;
                DebugLogger.tag(StringResolver.resolve("", ""))
                        .log(ViewInflater.build("", "", ViewInflater.quote(activity.getClass().getSimpleName())));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (mode) {
            case 0: {
                // Calling getClass on a null bundle throws NullPointerException, so a null bundle
                // fails here before any message is built; mode 1 makes the same check at its own
                // branch.
                bundle.getClass();
                String message = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName() + " SaveInstanceState";
                App app = AppHolder.app;
                if (app != null) {
                    launchEvent(app, message);
                }
                return;
            }
            case 1:
                bundle.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Start and stop produce messages only in mode 0; every other mode ignores them.
        switch (mode) {
            case 0: {
                String message = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName() + " Started";
                App app = AppHolder.app;
                if (app != null) {
                    launchEvent(app, message);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (mode) {
            case 0: {
                String message = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName() + " Stopped";
                App app = AppHolder.app;
                if (app != null) {
                    launchEvent(app, message);
                }
                return;
            }
            default:
                return;
        }
    }
}
