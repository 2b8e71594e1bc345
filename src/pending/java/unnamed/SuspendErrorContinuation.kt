/*
 * Handles an error as a three-argument suspend lambda. invoke takes a ValueCollector, a Throwable
 * and a continuation, builds a fresh instance holding them and starts invokeSuspend. That step
 * unwraps the cause, passes it with errorList and the collector to ErrorDispatcher.dispatch, and
 * returns the unwrapped throwable, either at once or after resuming.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendErrorContinuation(errorList: List<Throwable?>, completion: Continuation<Any?>?, index: Int) : SuspendLambda(3, completion), Callback3 {
    @JvmField
    var until = 0
    @JvmField
    var value: Any? = null
    @JvmField
    var cause: Throwable? = null
    @JvmField
    val index = index
    @JvmField
    val errorList = errorList

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as ValueCollector?
        val throwable = p2 as Throwable
        // Any non-zero index is passed on as 1.
        return SuspendErrorContinuation(errorList, p3 as Continuation<Any?>?, if (index == 0) 0 else 1).apply {
            value = collector
            cause = throwable
        }.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var i: Throwable? = null
        val obj = COROUTINE_SUSPENDED
        when (until) {
            0-> {
                FeatureFlags.throwOnFailure(result)
                val collector = value as ValueCollector?
                val i2 = Assertions.unwrap(cause)
                // value now keeps the unwrapped throwable across the suspension. until moves to 1
                // before dispatch so that a resume enters the second branch.
                value = i2
                until = 1
                if (ErrorDispatcher.dispatch(errorList, i2, collector, this) == obj) return obj
                i = i2
            }
            1-> {
                i = value as Throwable?
                FeatureFlags.throwOnFailure(result)
            }
            else-> ActionMetaState.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        }
        return i
    }
}
