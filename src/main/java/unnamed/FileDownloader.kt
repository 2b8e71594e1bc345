package unnamed

import android.os.Handler
import android.os.Looper
import androidx.core.net.downloader.download
import com.liulishuo.okdownload.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/**
 * Downloads a file from the app's media server (the music tracks) through the app's downloader
 * (androidx.core.net.downloader on okdownload); the callback hears the end on the main thread. The media server is not
 * reachable here, so the downloads end in the callback's failure.
 */
class FileDownloader {
    fun download(url: String, file: File, callback: FileDownloadCallback, tag: String?, priority: Int, name: String?) {
        val main = Handler(Looper.getMainLooper())
        GlobalScope.launch(Dispatchers.IO) {
            val failure: Exception? = try {
                val task = DownloadTask.Builder(url, file.parentFile ?: File(".")).setFilename(file.name).build()
                val result = download(task, false, null)
                if (result.success) null else result.exception ?: IOException("download failed: $url")
            } catch (e: Exception) {
                e
            }
            main.post {
                if (failure == null) callback.onSuccess(file) else callback.onFailure(failure)
            }
        }
    }

    companion object {
        @JvmField
        val instance: Lazy<FileDownloader> = lazy { FileDownloader() }
    }
}
