package unnamed

import android.view.View

/** View helpers under the name the difficulty feedback screen calls them by. */
object ViewExtensions {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
