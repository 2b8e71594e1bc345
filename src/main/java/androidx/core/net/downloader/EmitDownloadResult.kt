package androidx.core.net.downloader

import androidx.core.content.res.Resource
import androidx.core.net.downloader.model.DownloadResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downloads the resource and emits the result to the collector.
 */
class EmitDownloadResult(
    val resource: Resource
) : suspend (FlowCollector<DownloadResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadResult>) {
        collector.emit(downloadResource(resource))
    }
}
