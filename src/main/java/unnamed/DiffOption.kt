package unnamed

/**
 * An option of AdjustDiffFeedBackActivity's list: its type (-2..2 in step one, 0..2 in step two) and label.
 * `enabled` is the list's gone flag (the screen sets it to hide the adjustments at a difficulty bound).
 * The screen's back callback (Java) names the class AdjustItem; the screen's Kotlin names it DiffOption.
 */
class AdjustItem(@JvmField val type: Int, @JvmField var label: String) {
    @JvmField
    var selected = false

    @JvmField
    var enabled = false
}

typealias DiffOption = AdjustItem
