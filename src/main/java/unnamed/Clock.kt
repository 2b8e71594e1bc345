package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.yield

/** Merged helpers: the current time, hiding the soft keyboard, and a coroutine's turn to yield. */
object Clock {
    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    suspend fun yieldTurn() = yield()
}
