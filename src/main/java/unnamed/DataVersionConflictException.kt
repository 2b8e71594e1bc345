package unnamed

/** The remote backup changed since this device last synced, and the push was not forced. */
class DataVersionConflictException(message: String?) : Exception(message)
