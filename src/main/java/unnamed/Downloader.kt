package unnamed

import androidx.core.net.downloader.download
import com.liulishuo.okdownload.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/** Downloads one file through the app's downloader (androidx.core.net.downloader on okdownload) and tells the request how it ended. */
class Downloader {
    fun start(url: String, file: File, request: DownloadRequest) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val task = DownloadTask.Builder(url, file.parentFile ?: File(".")).setFilename(file.name).build()
                val result = download(task, false, null)
                request.onResult(result.success, result.exception)
            } catch (e: Exception) {
                request.onResult(false, e)
            }
        }
    }

    companion object {
        @JvmField
        val defaultExecutorHolder: Lazy<Downloader> = lazy { Downloader() }

        /** The Kotlin default-arguments form that AppHelper calls (tag and mask unused). */
        @JvmStatic
        fun startDownload(downloader: Downloader, url: String, file: File, request: DownloadRequest, tag: Any?, mask: Int) {
            downloader.start(url, file, request)
        }
    }
}
