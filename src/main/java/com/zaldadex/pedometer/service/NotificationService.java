/*
 * Keeps the step counter's ongoing notification current and relays control actions between the
 * counter and the app. Step totals arrive either as BROADCAST_STATUS broadcasts handled in
 * onBroadcast or as extras to onStartCommand. Both paths call updateNotification, which caches the
 * last steps, calorie value and time so that redraws can be throttled. A ServiceHandler loop sends
 * BROADCAST_NOTIFY_STATUS once a minute while the service lives. The running flag separates a
 * deliberate stop from an unexpected destroy: every deliberate stop clears it first, and onDestroy
 * broadcasts UNEXPECTED_CLOSE only while it is still true.
 */
package com.zaldadex.pedometer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;

import com.zaldadex.pedometer.receiver.PedometerReceiver;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.BroadcastListener;
import unnamed.DayTimeUtils;
import unnamed.DelegatingReceiver;
import unnamed.MessageCallback;
import unnamed.PrefsEditor;
import unnamed.RomIntentResolver;
import unnamed.ServiceHandler;
import unnamed.StepState;
import unnamed.UserSettings;

public class NotificationService extends Service implements MessageCallback, BroadcastListener {

  /**
   * The totals last passed to updateNotification, compared with incoming values to skip needless
   * redraws.
   */
  public int steps;
  public double calorie;

  /**
   * True from onCreate until a deliberate stop. Once it is false, onStartCommand ignores commands
   * and onDestroy sends no unexpected-close broadcast.
   */
  public boolean running;

  public NotificationManager notificationManager = null;

  /**
   * elapsedRealtime in milliseconds at the last updateNotification call; an update is forced once
   * 500 ms have passed since then.
   */
  public long lastUpdateTime = 0L;

  public ServiceHandler handler = null;

  @Override
  public final void onBroadcast(Context combinedContext, String action, Intent intent) {
    BaseBundle extras = intent.getExtras();
    if ("com.zaldadex.pedometer.BROADCAST_STATUS".equals(action)) {
      if (extras != null) {
        int stepCount = extras.getInt("bundle_key_steps", 0);
        int seconds = extras.getInt("bundle_key_seconds", 0);
        double cal = extras.getDouble("bundle_key_calorie", 0.0);
        double nowSpeed = extras.getDouble("bundle_key_now_speed", 0.0);
        // Copies the received totals into StepState's static fields before the notification is
        // touched.
        StepState.steps = stepCount;
        StepState.seconds = seconds;
        StepState.calorie = cal;
        StepState.speed = nowSpeed;

        UserSettings.getInstance(combinedContext);

        StepState.getStepGoal(combinedContext);
        long daysNow = DayTimeUtils.currentDate();
        if (StepState.currentDay != daysNow) {
          StepState.currentDay = daysNow;
        }

        // Reacts when steps or calories changed or more than 500 ms have passed. For example, the
        // same 1200 steps 300 ms later are skipped, while 600 ms later they pass. Because
        // hasUpdateUi is true, updateNotification only records the values and cancels the
        // notification if it is disabled; it does not rebuild it.
        if (stepCount != this.steps
            || cal != this.calorie
            || SystemClock.elapsedRealtime() > this.lastUpdateTime + 500) {
          this.updateNotification(cal, stepCount, true);
        }

        // Notifies in-process listeners on every status broadcast, whether or not the notification
        // was touched.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_LOCAL_BROADCAST_STEP_UPDATE"));
        // When the counter reports a date change, the weekly-record and badge dates are reset to
        // 0.
        if (extras.getBoolean("bundle_key_date_changed", false)) {
          PrefsEditor edit = (PrefsEditor) StepState.getPreferences(combinedContext).edit();
          edit.putLong("key_last_days_in_week_record_date", 0L);
          edit.putLong("key_got_badge_date", 0L);
          edit.apply();
        }
      }
      return;
    }
    
    if ("com.zaldadex.pedometer.ACTION_BROADCAST_START_PAUSE".equals(action)) {
      // Acts as a toggle: a running counter is stopped; otherwise the system dialogs are closed,
      // the counter is started and the launch activity is opened.
      if (StepState.isCounterRunning(this)) {
        StepState.stopCounterService(this);
      } else {
        sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));

        StepState.startCounterService(this);

        Intent intent2 = StepState.getLaunchIntent(this);
        intent2.setFlags(268435456);
        // Starting an activity from a service can throw; the error is printed and the toggle still
        // completes.
        try {
          startActivity(intent2);
        } catch (Throwable th) {
          th.printStackTrace();
        }

        int currentSteps = this.steps;
        this.updateNotification(this.calorie, currentSteps, true);
      }
    } else if ("com.zaldadex.pedometer.ACTION_BROADCAST_GUIDE_CLOSE_NOTIFICATION".equals(action)) {
      sendBroadcast(
          new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
      Intent intent3 = StepState.getLaunchIntent(this);
      intent3.putExtra("extra", "ACTION_SHOW_NOTIFICATION");
      intent3.setFlags(268435456);
      try {
        startActivity(intent3);
      } catch (Throwable th2) {
        th2.printStackTrace();
      }
    } else if ("com.zaldadex.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE".equals(action)) {
      // Restarts the counter only if the user still has it enabled.
      if (StepState.isServiceEnabled(this)) {
        StepState.startCounterService(this);
      }
    } else {
      if ("com.zaldadex.pedometer.BROADCAST_CONFIG".equals(action)) {
        // A config change rebuilds the notification at once from the cached totals, because
        // hasUpdateUi is false.
        int currentSteps2 = this.steps;
        this.updateNotification(this.calorie, currentSteps2, false);
        return;
      }
      if ("com.zaldadex.pedometer.ACTION_BROADCAST_CHECK_CLOSE_NOTIFY".equals(action)) {
        if (!StepState.isServiceEnabled(this)) {
          // Cleared before stopSelf so that onDestroy treats this as a deliberate stop.
          running = false;
          stopSelf();
        }
      }
    }
  }

  @Override
  public final void handleMessage(Message message) {
    // Only message 300 is handled. Each run broadcasts NOTIFY_STATUS and posts itself again 60 s
    // later, a loop that onCreate starts and onDestroy stops.
    if (message.what != 300) {
      return;
    }

    Intent intent = new Intent("com.zaldadex.pedometer.BROADCAST_NOTIFY_STATUS");
    intent.setPackage(getPackageName());
    try {
      sendBroadcast(intent);
    } catch (Throwable ignored) {

    }

    handler.sendEmptyMessageDelayed(300, 60000L);
  }

  public PendingIntent contentIntent = null;
  public PendingIntent guideCloseIntent = null;

  public NotificationChannel channel = null;

  /**
   * Records the totals and the time first, so throttling sees them even when nothing is drawn.
   * With the key_notification preference off, notification 1 is cancelled. With hasUpdateUi true
   * it stops after recording. Otherwise it prepares the PendingIntents and the channel, then posts
   * the notification built by CounterService.buildNotification as id 1.
   */
  public final void updateNotification(double calorie, int steps, boolean hasUpdateUi) {

    lastUpdateTime = SystemClock.elapsedRealtime();
    this.steps = steps;
    this.calorie = calorie;

    boolean isNotificationOn = StepState.getPreferences(this).preferences.getBoolean("key_notification", true);
    if (!isNotificationOn) {
      if (notificationManager != null) {
        notificationManager.cancel(1);
      }
      return;
    }

    if (hasUpdateUi) {
      return;
    }

    Intent intent3 = StepState.getLaunchIntent(this);
    // A random request code gives a separate PendingIntent on each rebuild rather than matching an
    // earlier one.
    contentIntent = PendingIntent.getActivity(this,
        RomIntentResolver.getRandom().nextInt(), intent3,
        201326592);

    // Created once with the fixed request code 2 and kept for the service's lifetime.
    if (guideCloseIntent == null) {
      Intent guideCloseIntent = new Intent(
          "com.zaldadex.pedometer.ACTION_BROADCAST_GUIDE_CLOSE_NOTIFICATION");
      guideCloseIntent.setPackage(getPackageName());
      this.guideCloseIntent = PendingIntent.getBroadcast(this, 2, guideCloseIntent,
          201326592);
    }

    // Reuses an existing channel with this id and creates it only if the system has none. This
    // depends on notificationManager, which onCreate sets.
    if (channel == null) {
      channel = notificationManager.getNotificationChannel("step_counter_channel");
      if (channel == null) {
        channel = new NotificationChannel("step_counter_channel",
            getString(2131952824),
            NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channel);
      }
    }

    Notification n = CounterService.buildNotification(this,
        steps, StepState.getStepGoal(this),
        calorie, contentIntent);
    // buildNotification may return null, and then nothing is posted.
    if (n != null) {
      notificationManager.notify(1, n);
    }
  }

  public DelegatingReceiver statusReceiver = null;
  public PedometerReceiver pedometerReceiver = null;

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    handler = new ServiceHandler(this);
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

    statusReceiver = new DelegatingReceiver(this);
    IntentFilter filter = new IntentFilter("com.zaldadex.pedometer.BROADCAST_STATUS");

    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_START_PAUSE");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_GUIDE_CLOSE_NOTIFICATION");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE");
    filter.addAction("com.zaldadex.pedometer.BROADCAST_CONFIG");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_LANGUAGE_CHANGED");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_CHECK_CLOSE_NOTIFY");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_CLICK_ALARM_TYPE1");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_CLICK_ALARM_TYPE2");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_CLICK_REMINDER");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_CLICK_GOAL");
    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_CLICK_NEW_RECORD");
    // Not exported, so broadcasts from other apps are not delivered to this receiver.
    ContextCompat.registerReceiver(this, statusReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    pedometerReceiver = new PedometerReceiver();
    IntentFilter filter2 = new IntentFilter();
    filter2.addAction("android.intent.action.USER_PRESENT");
    filter2.addAction("android.intent.action.BATTERY_LOW");
    filter2.addAction("android.intent.action.BATTERY_OKAY");
    filter2.addAction("android.intent.action.SCREEN_ON");
    filter2.addAction("android.intent.action.SCREEN_OFF");
    filter2.addAction("android.intent.action.ACTION_POWER_CONNECTED");
    filter2.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
    // Sends these system events through PedometerReceiver's logic, where USER_PRESENT can restart
    // an enabled counter.
    ContextCompat.registerReceiver(this, pedometerReceiver, filter2, 2);


    running = true;

    // Starts the once-a-minute status loop right away.
    handler.sendEmptyMessage(300);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Stops the status loop before the receivers are removed and the notification manager is
    // cleared.
    handler.removeCallbacksAndMessages(null);

    if (statusReceiver != null) {
      unregisterReceiver(statusReceiver);
      statusReceiver = null;
    }


    if (pedometerReceiver != null) {
      unregisterReceiver(pedometerReceiver);
      pedometerReceiver = null;
    }

    if (notificationManager != null) {
      notificationManager.cancel(1);
    }
    notificationManager = null;

    // If running is still set, the service was not stopped on purpose, so the app is told of an
    // unexpected close.
    if (running) {
      Intent intent6 = new Intent("com.zaldadex.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE");
      intent6.setPackage(getPackageName());
      sendBroadcast(intent6);
    }
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Keeps the default Service result, so the system's normal restart behavior applies.
    int result = super.onStartCommand(intent, flags, startId);

    if (running) {
      if (intent != null) {
        String action = intent.getAction();
        // isCounterClose is true only when bundle_key_counter_is_quit is present and false. In
        // that case the throttle applies and only the values are recorded. Otherwise the
        // notification is always fully rebuilt; for example quit=true or a missing extra gives
        // false, which forces a rebuild.
        if (intent.hasExtra("bundle_key_steps") && intent.hasExtra("bundle_key_calorie")) {
          int steps = intent.getIntExtra("bundle_key_steps", 0);
          double calorie = intent.getDoubleExtra("bundle_key_calorie", 0.0d);
          Boolean isCounterClose = false;
          if (intent.hasExtra("bundle_key_counter_is_quit")) {
            isCounterClose = !intent.getBooleanExtra("bundle_key_counter_is_quit", true);
          }
          if (steps != this.steps
              || calorie != this.calorie
              || SystemClock.elapsedRealtime() > this.lastUpdateTime + 500
              || !isCounterClose) {
            this.updateNotification(calorie, steps, isCounterClose);
          }
        } else if ("com.zaldadex.pedometer.ACTION_BROADCAST_START_PAUSE".equals(action)) {
          // Refreshes StepState first so that the toggle and the cached totals reflect today's
          // stored values.
          StepState.refreshTodayState(this);
          this.steps = StepState.steps;
          this.calorie = StepState.calorie;

          if (StepState.isCounterRunning(this)) {
            StepState.stopCounterService(this);
          } else {
            StepState.startCounterService(this);
            Intent intent2 = StepState.getLaunchIntent(this);
            intent2.setFlags(268435456);
            try {
              startActivity(intent2);
            } catch (Throwable th) {
              th.printStackTrace();
            }

            int currentSteps = this.steps;
            // Passing true records the totals without rebuilding the notification.
            this.updateNotification(this.calorie, currentSteps, true);
          }
        }
      }

      // After any command, a disabled service stops itself, clearing running first so that
      // onDestroy treats it as deliberate.
      if (!StepState.isServiceEnabled(this)) {
        running = false;
        stopSelf();
      }
    }
    return result;
  }
}
