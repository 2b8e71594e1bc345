/*
 * Restarts the step counter service for any broadcast this receiver gets, but only if StepState
 * reports that the service is enabled.
 */
package com.zaldadex.pedometer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import unnamed.StepState;

public class OnUpgradeReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    intent.getAction();
    Process.myPid();
    if (StepState.isServiceEnabled(context)) {
      StepState.startCounterService(context);
    }
  }
}
