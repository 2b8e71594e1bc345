package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The step counter's trouble shooting (the step history's menu): shown while counting is on; it opens the app's system
 * settings, where battery optimisation and the activity permission that stop counting are set.
 */
public final class TroubleShootingHelper {
    public static volatile TroubleShootingHelper instance;
    public static final Object lock = new Object();
    public final int kind;

    public TroubleShootingHelper(int kind) {
        this.kind = kind;
    }

    public static TroubleShootingHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TroubleShootingHelper(0);
                }
            }
        }
        return instance;
    }

    public boolean isEnabled(Context context) {
        return StepState.isServiceEnabled(context);
    }

    public void open(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
