package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * A started in-app update (kind 4): Play's update manager, the flow chosen (1 immediate, 2 flexible, 0 none), whether it
 * started, and the screen's launcher for Play's update page with the callback told of its result.
 */
public final class MatchRequest {
    public final int kind;
    public Object client;
    public int updateType;
    public boolean started;
    public ActivityResultLauncher launcher;
    public Object callback;

    public MatchRequest(int kind) {
        this.kind = kind;
    }

    public static boolean launchUpdate(Context context, boolean flexible, AppUpdateInfo info,
                                       com.google.android.play.core.appupdate.AppUpdateManager client) {
        ActivityResultLauncher launcher = AppUpdateManager.matchRequest.launcher;
        if (launcher == null) {
            return false;
        }
        if (flexible) {
            client.registerListener(AppUpdateManager.callbacks);
        }
        int type = flexible ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
        return client.startUpdateFlowForResult(info, launcher, AppUpdateOptions.newBuilder(type).build());
    }
}
