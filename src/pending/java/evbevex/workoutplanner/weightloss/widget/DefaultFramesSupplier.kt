/*
 * Builds a new list of AnimType entries for codes 0, 1 and 2, each with false. The companion
 * shares one supplier, yet each call still returns a fresh list.
 */
package evbevex.workoutplanner.weightloss.widget

class DefaultFramesSupplier : () -> List<FramesTypeChooseDialog.AnimType> {
    override fun invoke(): List<FramesTypeChooseDialog.AnimType> {
        val animTypes = mutableListOf<FramesTypeChooseDialog.AnimType>()
        for (i in 0..2) {
            animTypes.add(FramesTypeChooseDialog.AnimType(i, false))
        }
        return animTypes
    }

    companion object {
        val DEFAULT_FRAMES = DefaultFramesSupplier()
    }

}
