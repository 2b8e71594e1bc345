package unnamed

/** An exercise as a difficulty preview lists it: its name and its count, in seconds when it is timed. */
class DiffEntry(@JvmField val name: String, @JvmField val count: Int, @JvmField val isDuration: Boolean) {
    val isTimed: Boolean
        get() = isDuration
}

/** A row of the fine-adjust preview: the same exercise before and after the change (either side may be missing). */
class DiffItem(@JvmField val before: DiffEntry?, @JvmField val after: DiffEntry?)

/** A row of the difficulty preview (AdjustDiffPreviewActivity): the same exercise before and after the change. */
class PreviewPair(@JvmField val before: DiffEntry?, @JvmField val after: DiffEntry?)
