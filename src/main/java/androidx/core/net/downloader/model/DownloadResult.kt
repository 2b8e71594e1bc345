/*
 * Holds a download outcome as a success flag with an optional task and exception, both defaulting
 * to null; @JvmOverloads lets Java callers omit them.
 */
package androidx.core.net.downloader.model

import com.liulishuo.okdownload.DownloadTask

data class DownloadResult @JvmOverloads constructor(var success: Boolean, var downloadTask: DownloadTask? = null, var exception: Exception? = null)
