package androidx.core.lg.sync

/** A user-data sync that could not start or finish. */
class SyncException(message: String?) : Exception(message)
