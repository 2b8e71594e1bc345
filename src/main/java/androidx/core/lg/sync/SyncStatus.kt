/*
 * Holds a serializable sync status code and the time it was created, defaulting to now.
 */
package androidx.core.lg.sync

import java.io.Serializable

data class SyncStatus(var status: Int = 0,
                      var time: Long = System.currentTimeMillis()) : Serializable
