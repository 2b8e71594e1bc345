package unnamed

import androidx.appcompat.widget.Toolbar

/** Shows the toolbar's up arrow (the back navigation that the screen sets up) when it has none yet. */
fun Toolbar.enableHomeAsUp() {
    if (navigationIcon == null) {
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }
}
