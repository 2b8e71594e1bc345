package com.android.utils.reminder;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.PersistableBundle;

/**
 * The job half of a reminder (AppHelper.scheduleReminder schedules it beside the alarm): when the job runs, the
 * reminder action goes to the app's reminder receiver like the alarm's broadcast, marked type "Job".
 */
public class ReminderJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        Intent intent = new Intent(extras.getString("action"));
        intent.putExtra("setTime", extras.getLong("setTime"));
        intent.putExtra("type", "Job");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
