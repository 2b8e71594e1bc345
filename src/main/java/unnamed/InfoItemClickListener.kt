package unnamed

/** A tap on a row of the exercise info list runs the page's action (consumed: whether the row keeps the tap). */
class InfoItemClickListener(@JvmField val action: () -> Unit, val consumed: Boolean) {
    fun onClick() {
        action()
    }
}
