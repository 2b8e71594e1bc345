package unnamed

/** A synced setting: its value and when it was last changed (0: never), as the user-data sync compares them. */
class SpInfo<T>(@JvmField val data: T, @JvmField val updateTime: Long) {
    fun timestamp(): Long = updateTime
}
