package unnamed

/** Rounds a px measure to whole px (GuideFragment: `Rounding.round(Dimens.dp(8))`). */
object Rounding {
    @JvmStatic fun round(value: Float): Int = Math.round(value)
}
