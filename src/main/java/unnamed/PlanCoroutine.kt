package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The plan tab's launched steps: kind 1 (the fragment) shows the day-streak badge anew, kind 3 (the view model)
 * rebuilds the rows on a new day. Neither suspends.
 */
class PlanCoroutine(val owner: Any, val completion: Continuation<Any?>?, val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            1 -> (owner as PlanFragment).updateStreakBadge()
            else -> (owner as PlanViewModel).refresh()
        }
        return Unit
    }
}
