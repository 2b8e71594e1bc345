/*
 * Broadcast receiver that logs every received action at verbose level and calls
 * AppUpdateManager.logUpdateStatus only when the action matches the text from StringUtils.text. A
 * null context or intent is ignored before anything is logged.
 */
package evbevex.workoutplanner.weightloss.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUpdateManager;
import unnamed.DebugLogger;
import unnamed.Errors;
import unnamed.StringUtils;
import unnamed.ToolkitUtils;

public final class AppUpgradeReceiver extends BroadcastReceiver {
    public final String logTag = StringUtils.text("", "");

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        DebugLogger.getLogger(logTag).verbose(Errors.buildMessage("", "", action, new StringBuilder()));
        String text = StringUtils.text("", "");
        // Only this one action triggers the update status log; every other action is just logged
        // above.
        if (ToolkitUtils.equalsNullable(action, text)) {
            AppUpdateManager.logUpdateStatus();
        }
    }
}
