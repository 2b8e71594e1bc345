/*
 * Runs a sync worker off the main thread and reports how it ended. The worker's doWork runs on the
 * IO dispatcher. Back in the calling scope, and only while that scope is still active, the result
 * code is turned into a log line, an analytics event and a listener callback. Code 1 means success
 * and code 2 means failure. Any other code produces no report.
 */
package androidx.core.lg.sync

import android.content.Context

import androidx.core.lg.getLoginedType

import common.utils.ext.getPackageInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runSyncUserData(
    worker: BaseSyncUserDataWorker,
    forcePush: Boolean,
    context: Context,
    syncDataListener: SyncManager.SyncDataListener?
) {
    val result = withContext(Dispatchers.IO) {
        worker.doWork(forcePush)
    }
    // Only report the outcome if the calling scope is still alive
    if (isActive) {
        if (result.code == 1) {
            SyncLog.d("sync completed success")
            // The event value joins the login type and the app's versionCode, for example "x->42",
            // and uses -1 when package info is null.
            SyncManager.sendEvent(
                "account_sync_success", "${getLoginedType()}->${
                    context.getPackageInfo(context.packageName)?.versionCode ?: -1
                }"
            )
            syncDataListener?.onSuccess()
        } else {
            val errMsg = result.errMsg
            if (result.code == 2) {
                SyncLog.d("sync completed fail: $errMsg")
                SyncManager.sendEvent("account_sync_fail", "$errMsg")
                syncDataListener?.onError(SyncException(errMsg))
            }
        }
    }
}
