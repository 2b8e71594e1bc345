package unnamed

import android.content.res.Resources

/** dp to px by the screen density (GuideFragment's margins and image heights). */
object Dimens {
    @JvmStatic fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density
}
