package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.android.utils.reminder.ReminderJobService;

/**
 * Arms the reminders anew once the app may post them (the main screen's start-up prompt, MainStartupCoroutine):
 * hands the work to the reminder job service.
 */
public final class AlarmHelper {
    public static final int JOB_ID = 4102;

    private AlarmHelper() {
    }

    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, ReminderJobService.class))
                    .setOverrideDeadline(0).build());
        }
    }
}
