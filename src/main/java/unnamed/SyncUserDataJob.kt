/*
 * Runs one step of a ZipSyncUserDataWorker. Type 0 sets progress to 100 and returns Unit. Any
 * other type returns mergeUserData's result, or -1 after printing the stack trace if it throws an
 * Exception.
 */
package unnamed

import androidx.core.lg.sync.ZipSyncUserDataWorker
import kotlinx.coroutines.CoroutineScope

class SyncUserDataJob(val worker: ZipSyncUserDataWorker, val type: Int) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when(type){
            0-> {
                worker.setWorkProgress(100)
                Unit
            }
            else-> try {
                worker.mergeUserData()
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }

        }
    }
}
