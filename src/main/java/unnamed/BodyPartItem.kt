package unnamed

/** A body part of the guide's body-part page: its part id (6 = full body), icon, name, and whether it is picked. */
class BodyPartItem(@JvmField val id: Int, @JvmField val iconRes: Int, @JvmField val name: String) {
    @JvmField
    var selected = false
}
