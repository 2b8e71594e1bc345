package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;

/** The step card's permission request state (DailyStepView.permissionHelper): the page that asked, its local receiver and callback, released on pause. */
public final class StepPermissionHelper {
    public Activity activity;
    public BroadcastReceiver receiver;
    public Object callback;
}
