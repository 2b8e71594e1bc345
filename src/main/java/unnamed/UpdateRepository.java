package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import evbevex.workoutplanner.weightloss.App;

/** The in-app update state: the app, the last update info that Google Play answered, and Play's update manager. */
public final class UpdateRepository {
    public static App app = AppHolder.app;
    public static AppUpdateInfo updateInfo;

    public static com.google.android.play.core.appupdate.AppUpdateManager getInstaller(Context context) {
        return AppUpdateManagerFactory.create(context);
    }

    /** Asks Play for the update info; the manager that asks is the one that later starts the update. */
    public static void fetchUpdateInfo(Context context, OnCompleteListener<AppUpdateInfo> callback) {
        com.google.android.play.core.appupdate.AppUpdateManager manager = getInstaller(context);
        AppUpdateManager.matchRequest.client = manager;
        manager.getAppUpdateInfo().addOnCompleteListener(callback);
    }
}
