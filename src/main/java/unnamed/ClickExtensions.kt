package unnamed

import android.view.View

/** The pages' click listener: the view runs the action with itself when tapped. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
