package androidx.core.lg.sync

import android.content.Context
import base.common.core.utils.android.AppContext
import unnamed.WorkResult

/** One way of syncing the signed-in user's data with the backup; [doWork] reports code 1 (done) or 2 (failed). */
abstract class BaseSyncUserDataWorker {
    val context: Context = AppContext.get()

    abstract suspend fun doWork(forcePush: Boolean = false): WorkResult
}
