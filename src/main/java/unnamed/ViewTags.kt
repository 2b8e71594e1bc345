package unnamed

import android.content.Context

/** The tablet layout sizes (AdConfig2's) under the names the difficulty feedback screen uses. */
object ViewTags {
    @JvmStatic
    fun isTablet(context: Context): Boolean = AdConfig2.isTablet(context)

    @JvmStatic
    fun getPadding(context: Context): Int = AdConfig2.getTabletPadding(context)

    @JvmStatic
    fun getLineOffset(context: Context): Int = AdConfig2.getSideMargin(context)
}
