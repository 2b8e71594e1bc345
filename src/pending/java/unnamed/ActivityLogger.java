/*
 * Watches activity lifecycle events, with mode choosing one of three behaviours. Mode 0 builds a
 * string of the activity's simple class name plus the event and launches a LogEvent on the IO
 * dispatcher, but only once AppHolder.app is set. Mode 1 passes the class name to DebugLogger and
 * tracks the current activity in Log2.currentActivity. Any other mode keeps
 * ActivityStack.activities as a list of live activities under a lock on ActivityStack.class.
 * Pause, resume and save-state react only in modes 0 and 1, while start and stop react only in
 * mode 0.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import evbevex.workoutplanner.weightloss.App;

import java.util.LinkedList;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

public final class ActivityLogger implements Application.ActivityLifecycleCallbacks {

  /**
   * Fixed at construction; each callback switches on it, so one instance does exactly one kind of
   * work.
   */
  public final int mode;

  /**
   * Shared instance in mode 0, the event-logging behaviour.
   */
  public static final ActivityLogger DEFAULT_LOGGER = new ActivityLogger(0);

  public ActivityLogger(int mode) {
    this.mode = mode;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    int m = this.mode;
    // Throws NullPointerException at once if activity is null, before any mode-specific work.
    activity.getClass();
    switch (m) {
      case 0:
        // For a restored activity named MainActivity this yields "MainActivity Created
        // savedInst:true".
        String str = KotlinReflectionUtil.createKClass(activity.getClass()).getSimpleName() + " Created savedInst:" + (savedInstanceState != null);

        App app = AppHolder.app;
        // Before the application object is published, events are silently skipped rather than
        // queued.
        if (app != null) {
          GlobalScope target = GlobalScope.INSTANCE;
          DispatcherBase dispatcher = Dispatchers.getDefault();
          // Writing the log entry is moved off the main thread onto the IO dispatcher inside
          // GlobalScope.
          CoroutineLauncher.launch(target, Dispatchers.getIO(), new LogEvent(app, true, true, str, null), 2);
          break;
        }
        break;
      case 1:
        DebugLogger.tag(StringUtils.join("", "")).v(BuilderHelper.finish(BuilderHelper.start(activity.getClass().getSimpleName()), "", ""));
        // The newest created activity becomes current; onActivityResumed sets it again when an
        // older one returns.
        Log2.currentActivity = activity;
        break;
      default:
        LinkedList linkedList = ActivityStack.activities;
        // The list is shared by every activity's callbacks, so membership checks and changes hold
        // the class lock together.
        synchronized (ActivityStack.class) {
          LinkedList stack = ActivityStack.activities;
          // Prevents a duplicate entry if the same activity reports creation twice.
          if (!stack.contains(activity)) {
            stack.add(activity);
          }
        }
        break;
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    int m = this.mode;
    activity.getClass();
    switch (m) {
      case 0:
        String str = KotlinReflectionUtil.createKClass(activity.getClass()).getSimpleName() + " Destroyed";
        App app = AppHolder.app;
        if (app != null) {
          GlobalScope target = GlobalScope.INSTANCE;
          DispatcherBase dispatcher = Dispatchers.getDefault();
          CoroutineLauncher.launch(target, Dispatchers.getIO(), new LogEvent(app, true, true, str, null), 2);
        }
        break;
      case 1:
        DebugLogger.tag(StringUtils.join("", "")).v(BuilderHelper.finish(BuilderHelper.start(activity.getClass().getSimpleName()), "", ""));
        // Cleared only when the destroyed activity is still the current one, so destroying a
        // background activity leaves the foreground reference intact.
        if (ToolkitUtils.equalsNullable(Log2.currentActivity, activity)) {
          Log2.currentActivity = null;
        }
        break;
      default:
        LinkedList linkedList = ActivityStack.activities;
        synchronized (ActivityStack.class) {
          LinkedList stack = ActivityStack.activities;
          // Removal happens only for an activity that is present, so unknown activities leave the
          // list untouched.
          if (!stack.isEmpty() && stack.contains(activity)) {
            stack.remove(activity);
          }
        }
        break;
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    int m = this.mode;
    activity.getClass();
    switch (m) {
      case 0:
        String str = KotlinReflectionUtil.createKClass(activity.getClass()).getSimpleName() + " Paused";
        App app = AppHolder.app;
        if (app != null) {
          DispatcherBase dispatcher = Dispatchers.getDefault();
          CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new LogEvent(app, true, true, str, null), 2);
          break;
        }
        break;
      case 1:
        DebugLogger.tag(StringUtils.join("", "")).v(BuilderHelper.finish(BuilderHelper.start(activity.getClass().getSimpleName()), "", ""));
        break;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    int m = this.mode;
    activity.getClass();
    switch (m) {
      case 0:
        String str = KotlinReflectionUtil.createKClass(activity.getClass()).getSimpleName() + " Resumed";
        App app = AppHolder.app;
        if (app != null) {
          DispatcherBase dispatcher = Dispatchers.getDefault();
          CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new LogEvent(app, true, true, str, null), 2);
          break;
        }
        break;
      case 1:
        // Resuming makes this activity current, even if another was created after it.
        Log2.currentActivity = activity;
        DebugLogger.tag(StringUtils.join("", "")).v(BuilderHelper.finish(BuilderHelper.start(activity.getClass().getSimpleName()), "", ""));
        // Each resume in mode 1 also submits a new ValueFactory(0) to TaskRunner.
        TaskRunner.submit(new ValueFactory(0));
        break;
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    int m = this.mode;
    activity.getClass();
    switch (m) {
      case 0:
        // Fails fast on a null bundle even though the bundle is not otherwise read.
        outState.getClass();
        String str = KotlinReflectionUtil.createKClass(activity.getClass()).getSimpleName() + " SaveInstanceState";
        App app = AppHolder.app;
        if (app != null) {
          DispatcherBase dispatcher = Dispatchers.getDefault();
          CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new LogEvent(app, true, true, str, null), 2);
          break;
        }
        break;
      case 1:
        outState.getClass();
        break;
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Only mode 0 reacts to start and stop events.
    int m = this.mode;
    activity.getClass();
    switch (m) {
      case 0:
        String str = KotlinReflectionUtil.createKClass(activity.getClass()).getSimpleName() + " Started";
        App app = AppHolder.app;
        if (app != null) {
          DispatcherBase dispatcher = Dispatchers.getDefault();
          CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new LogEvent(app, true, true, str, null), 2);
          break;
        }
        break;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    int m = this.mode;
    activity.getClass();
    switch (m) {
      case 0:
        String str = KotlinReflectionUtil.createKClass(activity.getClass()).getSimpleName() + " Stopped";
        App app = AppHolder.app;
        if (app != null) {
          DispatcherBase dispatcher = Dispatchers.getDefault();
          CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new LogEvent(app, true, true, str, null), 2);
          break;
        }
        break;
    }
  }
}
