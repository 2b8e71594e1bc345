/*
 * Sets up the OkDownload library for the app. It builds an instance whose connections use a 10 s
 * connect timeout and the given read timeout, and tries to install it as the singleton. It then
 * requires the active dispatcher to be exactly DownloadDispatcher before setting the global limit
 * on parallel tasks.
 */
package androidx.core.net.downloader

import android.app.Application
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import kotlin.math.max

private const val DEFAULT_MAX_PARALLEL_TASK_COUNT = 10
private const val DEFAULT_READ_TIME_OUT = 30

/**
 * 初始化下载器
 *
 * @param [readTimeOut] 下载超时时长 默认30s
 * @param [maxParallelTaskCount] 最大并发数 默认10
 */
fun Application.initActionDownloader(
    readTimeOut: Int = DEFAULT_READ_TIME_OUT,
    maxParallelTaskCount: Int = DEFAULT_MAX_PARALLEL_TASK_COUNT,
) {
    val connectionCreator = DownloadUrlConnection.Factory(
        DownloadUrlConnection.Configuration().apply {
            connectTimeout(10000)
            // The timeout is given in seconds and turned into milliseconds, so the default 30
            // becomes 30000.
            readTimeout(readTimeOut * 1000)
        }
    )
    val builder = OkDownload.Builder(this)
    builder.connectionFactory(connectionCreator)
    val download = builder.build()
    // Only the first initialization installs the singleton instance
    try {
        OkDownload.setSingletonInstance(download)
    } catch (e: IllegalArgumentException) {
    }
    val dispatcher = OkDownload.with().downloadDispatcher()
    if (dispatcher.javaClass != DownloadDispatcher::class.java) {
        throw IllegalStateException("The current dispatcher is $dispatcher not DownloadDispatcher exactly!")
    }
    // max keeps the limit at least 1, so a count of 0 or a negative count becomes 1.
    DownloadDispatcher.setMaxParallelRunningCount(max(1, maxParallelTaskCount))
}
