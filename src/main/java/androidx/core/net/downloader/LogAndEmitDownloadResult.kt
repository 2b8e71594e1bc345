package androidx.core.net.downloader

import androidx.core.content.res.Resource
import androidx.core.net.downloader.extensions.logw
import androidx.core.net.downloader.model.DownloadResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the task, downloads the resource and emits the result to the collector.
 */
class LogAndEmitDownloadResult(
    val resource: Resource
) : suspend (FlowCollector<DownloadResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadResult>) {
        logw("发送下载任务 ${resource.actionId}, ${resource.key}")
        collector.emit(downloadResource(resource))
    }
}
