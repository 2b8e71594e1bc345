package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The splash screen's "storage is low" alert (kind 1): its button closes the screen, so the app doesn't start without space. */
public final class AlertListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public AlertListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
