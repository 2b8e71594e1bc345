package androidx.core.net.downloader.exception

class UnZipException(message: String, cause: Throwable? = null) : Exception(message, cause)
