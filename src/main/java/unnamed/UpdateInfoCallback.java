package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/** Keeps the update info that Play answered (kind 0), ends the pending check and tells the update flow's collectors. */
public final class UpdateInfoCallback implements OnCompleteListener<AppUpdateInfo> {
    public final int kind;

    public UpdateInfoCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<AppUpdateInfo> task) {
        AppUpdateManager.requestInFlight.set(false);
        if (!task.isSuccessful()) {
            DebugLogger.forTag(AppUpdateManager.logTag).warn(String.valueOf(task.getException()));
            return;
        }
        AppUpdateInfo info = task.getResult();
        UpdateRepository.updateInfo = info;
        AppUpdateManager.installStatus = info.installStatus();
        AppUpdateManager.updateEvents.tryEmit(info);
    }
}
