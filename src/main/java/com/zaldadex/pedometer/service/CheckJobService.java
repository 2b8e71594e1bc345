/*
 * Turns each scheduled job into the package's alarm-job broadcast and takes the alarm type from
 * the job id, so PedometerReceiver handles jobs and alarms through one path. The broadcast is sent
 * at once, so onStartJob returns false and the job counts as finished.
 */
package com.zaldadex.pedometer.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;

import unnamed.DateUtils;

public class CheckJobService extends JobService {

  @Override
  public final boolean onStartJob(JobParameters jobParameters) {
    Context context = getApplicationContext();
    int jobId = jobParameters.getJobId();

    // Job ids are the alarm type offset by 110
    int type = jobId - 110;
    // For example, job 120 gives type 10 and job 126 gives type 16.
    Intent intent = new Intent();
    intent.setPackage(context.getPackageName());
    intent.setAction(DateUtils.withPackage(context, ".ACTION_BROADCAST_ALARM_JOB"));
    intent.putExtra("type", type);
    try {
      sendBroadcast(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  @Override
  public final boolean onStopJob(JobParameters jobParameters) {
    // Nothing is still running after onStartJob returns, so there is nothing to reschedule.
    return false;
  }

}
