package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** The app's fonts by resource id (androidx ResourcesCompat keeps them cached). */
object FontCache {
    @JvmStatic
    fun get(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
