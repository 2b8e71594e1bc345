/*
 * Schedules and cancels exact alarms that start SystemAlarmService with ACTION_DELAY_MET for one
 * work id. The system id stored in the work database doubles as the PendingIntent request code, so
 * cancelAlarm with the same work id and id reaches the same intent.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class DelayedAlarms {
    public static final String TAG = WorkLogger.createTag("Alarms");

    /**
     * Reuses a stored system id after cancelling any alarm already set under it. Otherwise it
     * allocates a new id in a database transaction and stores it before scheduling; the id is
     * stored even when no AlarmManager is available, in which case no alarm is set.
     */
    public static void setDelayAlarm(Context context, WorkDatabase workDatabase, WorkId workId, long triggerAt) {
        PlanLoaderState dao = workDatabase.y();
        SystemIdInfo info = dao.getSystemIdInfo(workId);
        if (info != null) {
            int i = info.systemId;
            cancelAlarm(context, workId, i);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            String commandTag = AlarmCommands.TAG;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            AlarmCommands.putWorkId(intent, workId);
            PendingIntent service = PendingIntent.getService(context, i, intent, 201326592);
            if (alarmManager != null) {
                AlarmCompat.setExact(alarmManager, 0, triggerAt, service);
                return;
            }
            return;
        }
        HolderBase idGenerator = new HolderBase(workDatabase);
        Object nextId = workDatabase.t(new TransactionTask(idGenerator, 2));
        int alarmId = ((Number) nextId).intValue();
        dao.insertSystemIdInfo(new SystemIdInfo(workId.workSpecId, workId.generation, alarmId));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        String commandTag = AlarmCommands.TAG;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        AlarmCommands.putWorkId(intent, workId);
        PendingIntent service2 = PendingIntent.getService(context, alarmId, intent, 201326592);
        if (alarmManager2 != null) {
            AlarmCompat.setExact(alarmManager2, 0, triggerAt, service2);
        }
    }

    /**
     * Only looks up an existing matching PendingIntent; when none exists or AlarmManager is
     * unavailable, nothing is cancelled or logged.
     */
    public static void cancelAlarm(Context context, WorkId workId, int i) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        String commandTag = AlarmCommands.TAG;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        AlarmCommands.putWorkId(intent, workId);
        PendingIntent service = PendingIntent.getService(context, i, intent, 603979776);
        if (service != null && alarmManager != null) {
            WorkLogger.getInstance().debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workId + ", " + i + ")");
            alarmManager.cancel(service);
        }
    }
}
