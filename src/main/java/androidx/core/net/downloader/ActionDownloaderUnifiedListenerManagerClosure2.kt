package androidx.core.net.downloader

import androidx.core.net.downloader.extensions.ActionUnifiedListenerManager

object ActionDownloaderUnifiedListenerManagerClosure2 : () -> ActionUnifiedListenerManager {
    override fun invoke(): ActionUnifiedListenerManager = ActionUnifiedListenerManager()
}
