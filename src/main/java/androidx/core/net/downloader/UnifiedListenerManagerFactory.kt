/*
 * Supplies a new ActionUnifiedListenerManager on each call, for code that takes a factory
 * function.
 */
package androidx.core.net.downloader

import androidx.core.net.downloader.extensions.ActionUnifiedListenerManager

object UnifiedListenerManagerFactory : () -> ActionUnifiedListenerManager {
    override fun invoke(): ActionUnifiedListenerManager = ActionUnifiedListenerManager()
}
