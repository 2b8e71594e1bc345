package androidx.core.net.downloader

import android.app.Application
import com.liulishuo.okdownload.OkDownload
import i.l.a.f.f.b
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
    val connectionCreator = b.b_2(
        b.a().apply {
            b = 10000
            a = readTimeOut * 1000
        }
    )
    val builder = OkDownload.Builder(this)
    builder.d_4 = connectionCreator
    val download = builder.a()
    // Only the first initialization installs the singleton instance
    if (OkDownload.j == null) {
        synchronized(OkDownload::class.java) {
            if (OkDownload.j == null) {
                OkDownload.j = download
            }
        }
    }
    val dispatcher = OkDownload.a().a_4
    if (dispatcher.javaClass != i.l.a.f.g.b::class.java) {
        throw IllegalStateException("The current dispatcher is $dispatcher not DownloadDispatcher exactly!")
    }
    dispatcher.a_4 = max(1, maxParallelTaskCount)
}
