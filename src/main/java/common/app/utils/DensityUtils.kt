package common.app.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat
import kotlin.reflect.KProperty

/** Window and view helpers of the dialog-like screens (BaseDialogActivity). */
object DensityUtils {

    /** A view looked up by id on first use, failing when the layout has none. */
    class RequiredView(private val id: Int, private val finder: (Activity, Int) -> View?) {
        private var view: View? = null

        @Suppress("UNCHECKED_CAST")
        operator fun <V : View> getValue(thisRef: Activity, property: KProperty<*>): V {
            val found = view ?: finder(thisRef, id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
            view = found
            return found as V
        }
    }

    @JvmStatic
    fun requiredView(id: Int, finder: (Activity, Int) -> View?): RequiredView = RequiredView(id, finder)

    /** Status bar icons dark when [light]. */
    @JvmStatic
    fun setupWindowStyle(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }

    /** Content drawn under a transparent status bar. */
    @JvmStatic
    fun setupWindowTheme(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Navigation bar icons dark when [light]. */
    @JvmStatic
    fun setupSystemBars(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = light
    }

    @JvmStatic
    fun getScreenHeight(activity: Activity): Float = activity.resources.displayMetrics.heightPixels.toFloat()

    @JvmStatic
    fun setClickListener(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener { onClick(it) }
    }
}
