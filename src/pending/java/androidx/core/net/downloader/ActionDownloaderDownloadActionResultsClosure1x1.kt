package androidx.core.net.downloader

import androidx.core.content.res.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downloads the resource and emits the result to the collector.
 */
class ActionDownloaderDownloadActionResultsClosure1x1(
    val resource: Resource
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(downloadResource(resource))
    }
}
