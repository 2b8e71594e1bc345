package unnamed

import android.util.Log
import androidx.core.net.downloader.combinedDownload
import androidx.core.net.downloader.model.CombinedParam
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// What the exercise screen's prefetch of the next day (WorkoutSuspendLambda 2) calls: the action downloader's
// combined download under the names of the merged code, and the few text helpers of its log lines.

/** A download request: the actions [actionIds] in the frames types [framesTypes], for the man's or woman's set. */
fun DownloadTask(actionIds: List<*>, framesTypes: List<*>, isMan: Boolean): CombinedParam =
    CombinedParam(actionIds.map { (it as Number).toInt() }, framesTypes.map { (it as Number).toInt() }, isMan)

/** Small lists. */
object CollectionFactory {
    @JvmStatic
    fun single(value: Int): List<Int> = listOf(value)
}

/** The empty list. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

/** The action downloader as the merged suspend blocks call it: one combined download, resumed through [completion]. */
object ActionDownloader {
    @JvmStatic
    fun download(params: Array<CombinedParam>, onProgress: ((Int) -> Unit)?, completion: Continuation<Any?>, mask: Int): Any? {
        val block: suspend () -> Any? = { combinedDownload(params, onProgress) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** A tagged log line. */
object LogTagger {
    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }
}

/** Appends a hidden label (its first argument, as it is) and a number. */
object NumberAppendUtils {
    @JvmStatic
    fun appendIntAndBuild(label: String, key: String, builder: StringBuilder, value: Int): String =
        builder.append(label).append(value).toString()

    @JvmStatic
    fun appendLong(value: Long, label: String, key: String, builder: StringBuilder): StringBuilder =
        builder.append(label).append(value)
}

/** Appends a hidden label (its first argument, as it is) and a text or a flag. */
object TextAppendUtils {
    @JvmStatic
    fun appendTextAndBuild(label: String, key: String, text: String?, builder: StringBuilder): String =
        builder.append(label).append(text).toString()

    @JvmStatic
    fun appendBoolean(label: String, key: String, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(label).append(value)
}

/** The error of a failed download, as the prefetch's log line reads it. */
val androidx.core.net.downloader.model.DownloadResult.error: Exception?
    get() = exception
