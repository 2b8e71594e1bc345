/*
 * On success, marks completed, casts the holder's activity to SignInHubActivity, sets its result
 * from its d and e fields and finishes it. The zbc argument is not kept.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbc;

public final class ResultCallback implements EventScheduler {
    public boolean completed;
    public final ActivityHolder holder;

    public ResultCallback(zbc hub, ActivityHolder holder) {
        this.completed = false;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        this.completed = true;
        // Throws ClassCastException if the held activity is any other type.
        SignInHubActivity activity = (SignInHubActivity) this.holder.activity;
        activity.setResult(activity.d, activity.e);
        activity.finish();
    }

    @Override
    public final String toString() {
        return this.holder.toString();
    }
}
