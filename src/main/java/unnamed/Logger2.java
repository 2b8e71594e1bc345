package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.core.lg.sync.SyncManager;
import evbevex.workoutplanner.weightloss.feature.sync.AppSyncWorker;

/** Log lines of the ad mediation code (and its disk cache), written to android.util.Log under one tag; and the start of the user-data sync. */
public final class Logger2 {
    private static final String TAG = "AdLog";

    private Logger2() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void log(Object source, String message) {
        Log.i(TAG, message);
    }

    public static void log(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    public static void debug(Object source, String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Object source, String message) {
        Log.e(TAG, message);
    }

    /** The sync of a workout that was quit (ExerciseActivity): as {@link #open}. */
    public static void reset(Context context, SyncManager.SyncDataListener listener, boolean verbose) {
        open(context, listener, verbose);
    }

    /** The sync when the result screen starts for an unpaid user (ExerciseResultActivity.initData): as {@link #open}. */
    public static void logSessionStart(Context context, SyncManager.SyncDataListener listener, boolean verbose) {
        open(context, listener, verbose);
    }

    /** Starts a sync of the signed-in user's data with the app's worker (it merges the data); verbose shows the syncing state on the account row. */
    public static void open(Context context, SyncManager.SyncDataListener listener, boolean verbose) {
        SyncManager.INSTANCE.syncUserData(context, AppSyncWorker.class, listener, verbose);
    }
}
