package unnamed

/** The continuation type of the app's hand-written suspend blocks (kotlin.coroutines.Continuation). */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
