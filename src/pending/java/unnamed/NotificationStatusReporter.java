/*
 * A notifier that, unless MigrationDone reports completion, announces a sequence of status
 * messages built from its ReminderSchedule, and that decides from progress updates when to show
 * them and which stage to set. onProgressUpdate triggers showStatusNotification at the last step
 * unless suppressNext is set, and suppressNext is cleared after it skips one showing.
 */
package unnamed;

import android.content.Context;

public final class NotificationStatusReporter extends BaseNotifier {
    public boolean suppressNext;

    public NotificationStatusReporter(ReminderSchedule reminderSchedule, int i) {
        super(reminderSchedule, i);
    }

    @Override // unnamed.BaseNotifier
    public final void showStatusNotification(Context context, boolean z, boolean z2) {
        ReminderSchedule reminderSchedule = this.schedule;
        try {
            context.getClass();
            // Once migration is complete, no messages are announced; any exception in the sequence
            // is printed and not rethrown.
            if (!MigrationDone.isComplete()) {
                RetryAction retryAction = new RetryAction(this, context, z);
                started = true;
                String string = context.getString(2131953194);
                string.getClass();
                AdConfig.announce(context, string, false, null);
                AdConfig.announce(context, "" + reminderSchedule.getTiming(false).time, false, null);
                if (reminderSchedule.hasExtraNotice()) {
                    String string2 = context.getString(2131953190);
                    string2.getClass();
                    AdConfig.announce(context, string2, false, null);
                }
                String label = reminderSchedule.getLabelInfo(false).label;
                label.getClass();
                // The retry action goes only with the label message and with the closing half-time
                // message.
                AdConfig.announce(context, label, false, retryAction);
                if (reminderSchedule.getLabelInfo(false).showHalfTime) {
                    AdConfig.announce(context, "" + reminderSchedule.getTiming(false).time / 2, false, null);
                    String string3 = context.getString(2131953177);
                    string3.getClass();
                    AdConfig.announce(context, string3, false, retryAction);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // unnamed.BaseNotifier
    public final void onProgressUpdate(Context context, int i, int i2, boolean z, boolean z2, boolean z3) {
        context.getClass();
        // i2 - 1 is the last step; with i2 = 10, step 9 shows the status with the first flag
        // false, and i2 = 15 or more sets it true.
        if (i == i2 - 1) {
            if (this.suppressNext) {
                this.suppressNext = false;
            } else {
                showStatusNotification(context, i2 >= 15, true);
            }
        }
        // Step 1 sets stage 2, steps 2 and 3 set stage 1, later steps set stage 0, and steps at or
        // below 0 leave the stage as it is.
        if (i <= 3 && i > 0) {
            setStage(i == 1 ? 2 : 1);
        }
        if (i > 3) {
            setStage(0);
        }
    }
}
