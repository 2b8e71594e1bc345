package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The in-app update page's result (MainActivity registers it for AppUpdateManager's request): the request is no
 * longer running; a cancelled or failed update is logged and the app goes on.
 */
public final class UpdateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MatchRequest request;

    public UpdateResultCallback(MatchRequest request) {
        this.request = request;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        request.started = false;
        if (result.getResultCode() != Activity.RESULT_OK) {
            Log.i(AppUpdateManager.logTag, "update result " + result.getResultCode());
        }
    }
}
