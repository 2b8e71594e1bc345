package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.core.lg.sync.SyncManager;
import androidx.core.lg.sync.ZipSyncUserDataWorker;

/** Log lines of the ad mediation code (and its disk cache): written to android.util.Log under one tag. */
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

    /** Called when a workout is quit (ExerciseActivity): the log keeps no state of its own to reset, so it notes the call. */
    public static void reset(Object context, Object source, boolean force) {
        Log.i(TAG, "reset");
    }

    /** The result screen's start of an unpaid session (ExerciseResultActivity.initData): noted in the log. */
    public static void logSessionStart(Object context, Object source, boolean force) {
        Log.i(TAG, "session start");
    }

    /** Starts a sync of the signed-in user's data with the app's zip worker; verbose shows the syncing state on the account row. */
    public static void open(Context context, SyncManager.SyncDataListener listener, boolean verbose) {
        SyncManager.INSTANCE.syncUserData(context, ZipSyncUserDataWorker.class, listener, verbose);
    }
}
