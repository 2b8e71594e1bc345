package androidx.core.net.downloader.model

import i.l.a.c

data class DownloadResult @JvmOverloads constructor(var success: Boolean, var downloadTask: c? = null, var exception: Exception? = null)
