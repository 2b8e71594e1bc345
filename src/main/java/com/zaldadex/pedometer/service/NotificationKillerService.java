/*
 * A bound service whose only behavior is handing every client that binds to it a new KillerBinder.
 */
package com.zaldadex.pedometer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import unnamed.KillerBinder;

public class NotificationKillerService extends Service {

  @Override
  public final IBinder onBind(Intent intent) {
    Process.myPid();
    return new KillerBinder();
  }
}
