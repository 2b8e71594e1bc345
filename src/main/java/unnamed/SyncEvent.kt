package unnamed

/** Posted on the app's event bus when the sync merged a part of the user's data (5: the workout history). */
class SyncEvent(@JvmField val type: Int)
