/*
 * Reacts to boot, locked-boot, timezone-change and user-present broadcasts, and to the app's
 * alarm-job broadcast, by refreshing state and deciding whether to start the step counter service.
 * Boot and timezone events rebuild chart data on a background thread. Alarm type 10 handles a date
 * change, and type 16 also triggers a refresh job. At the end, an enabled service is restarted
 * only when some event set isNeedAlarm; a disabled service only gets its last start date cleared
 * on boot.
 */
package com.zaldadex.pedometer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import unnamed.ChartUpdateTask;
import unnamed.DateUtils;
import unnamed.DayTimeUtils;
import unnamed.PrefsEditor;
import unnamed.StepState;
import unnamed.ViewFinder;

public class PedometerReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action == null) {
      action = "";
    }
    boolean isServiceOn = StepState.isServiceEnabled(context);
    boolean isNeedAlarm = false;
    boolean isNeedRefresh = false;
    if ("android.intent.action.BOOT_COMPLETED".equals(action)
        || "android.intent.action.LOCKED_BOOT_COMPLETED".equals(action)
        || "android.intent.action.TIMEZONE_CHANGED".equals(action)) {

      // onReceive runs on the main thread, so the chart rebuild gets its own thread.
      new Thread(new ChartUpdateTask(context.getApplicationContext(), 2)).start();

      if (isServiceOn) {
        StepState.refreshTodayState(context);
      }

      isNeedAlarm = true;
    } else if ("android.intent.action.USER_PRESENT".equals(action)) {
      isNeedAlarm = true;
    }

    Process.myPid();
    String version = DateUtils.withPackage(context, ".ACTION_BROADCAST_ALARM_JOB");
    // The action name carries the package prefix, matching the broadcast that CheckJobService
    // sends.
    if (version.equals(action)) {
      int type = intent.getIntExtra("type", 0);
      switch (type) {
        // Type 10 resets the cached date, tells listeners in this package through DATE_CHANGED,
        // and recomputes today's totals here when the service is off.
        case 10:
          DayTimeUtils.refreshDate();
          System.currentTimeMillis();
          Intent dateChanged = new Intent(DateUtils.withPackage(context, ".ACTION_BROADCAST_DATE_CHANGED"));
          dateChanged.setPackage(context.getPackageName());
          context.sendBroadcast(dateChanged);
          if (!isServiceOn) {
            StepState.refreshTodayState(context);
          }
          isNeedAlarm = true;
          break;
        case 16:
          isNeedRefresh = true;
          break;
      }
      // Every alarm type is passed on here, including 10 and 16.
      ViewFinder.handleAlarmJob(context, type);
      if (isNeedRefresh) {
        ViewFinder.onRefreshJob(context);
      }
    }

    if (isServiceOn) {
      if (!isNeedAlarm) {
        return;
      }

      StepState.startCounterService(context);
    } else {
      // With the service disabled nothing is started; only a boot resets key_last_start_date to 0.
      if (!"android.intent.action.BOOT_COMPLETED".equals(action)
          && !"android.intent.action.LOCKED_BOOT_COMPLETED".equals(action)) {
        return;
      }

      PrefsEditor edit = (PrefsEditor) StepState.getPreferences(context).edit();
      edit.putLong("key_last_start_date", 0L);
      edit.apply();
    }
  }
}
