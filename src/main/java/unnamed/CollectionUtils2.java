package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.zaldadex.pedometer.service.CheckJobService;

/** The step counter's alarms: a job of CheckJobService with id 110 + type, which broadcasts the alarm of that type. */
public final class CollectionUtils2 {
    public static void scheduleAlarm(Context context, long delayMillis, int type) {
        JobInfo job = new JobInfo.Builder(110 + type, new ComponentName(context, CheckJobService.class))
                .setMinimumLatency(Math.max(0L, delayMillis)).setOverrideDeadline(Math.max(0L, delayMillis) + 60000L).build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    public static void cancelAlarm(Context context, int type) {
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(110 + type);
    }
}
