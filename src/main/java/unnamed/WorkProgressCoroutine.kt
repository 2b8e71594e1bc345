package unnamed

import androidx.core.lg.sync.ZipSyncUserDataWorker

/**
 * Reports the worker's progress: state 0 reports 10 + 50 * [progress],
 * any other state reports 65 + 35 * [progress].
 */
suspend fun reportProgress(worker: ZipSyncUserDataWorker, progress: Float, state: Int) {
    when (state) {
        0 -> worker.setWorkProgress(10 + (progress * 50.0f).toInt())
        else -> worker.setWorkProgress(65 + (progress * 35.0f).toInt())
    }
}
