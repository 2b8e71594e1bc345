package unnamed

import androidx.core.lg.sync.FileSyncUserDataWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the job that reports sync progress: stage 0 maps [fraction] to 10..60, any other stage to 65..100.
 */
fun setWorkProgressJob(
    worker: FileSyncUserDataWorker,
    fraction: Float,
    stage: Int
): suspend CoroutineScope.() -> Unit {
    if (stage == 0) {
        return { worker.setWorkProgress((50.0f * fraction).toInt() + 10) }
    }
    return { worker.setWorkProgress((35.0f * fraction).toInt() + 65) }
}
