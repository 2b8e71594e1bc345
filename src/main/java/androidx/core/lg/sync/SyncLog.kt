package androidx.core.lg.sync

import android.util.Log
import androidx.core.lg.LoginLog

/** Sync messages, logged when the sign-in log is enabled. */
object SyncLog {
    fun d(msg: String) {
        if (LoginLog.INSTANCE.enableLog) Log.i("--sync-log--", msg)
    }
}
