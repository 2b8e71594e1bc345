/*
 * Dispatches a view click by its integer kind: kind 0 hands the clicked view to the action, and
 * every other kind passes action and view to a call chosen by kind.
 */
package unnamed

import android.view.View
import com.inmobi.media.oi

class ClickDispatcher(val kind: Int, val action: Action): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            // A null view never reaches the action; a null-cast error is reported instead.
            0 -> { (if (v != null) { action.invoke(v) } else { Errors.reportNullCast("null cannot be cast to non-null type T of com.zaldadex.workout.commonutils.ui.ClickExtensionsKt.click\$lambda-0") }) }
            1 -> { oi.a(action, v) }
            2 -> { oi.b(action, v) }
            3 -> { oi.c(action, v) }
            4 -> { oi.d(action, v) }
            5 -> { oi.e(action, v) }
            6 -> { oi.f(action, v) }
            7 -> { oi.g(action, v) }
            else -> { oi.h(action, v) }
        }
    }

}
