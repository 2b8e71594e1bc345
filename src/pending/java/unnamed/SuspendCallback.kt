package unnamed

/** Suspend callbacks: one loads from an [AsyncSource], the other runs the captured [CompletionAction]. */
class SuspendCallback(private val target: Any? = null) {

    suspend operator fun invoke(source: AsyncSource, flag: Boolean): Any? {
        return AsyncSource.load(source)
    }

    suspend operator fun invoke(scope: CoroutineScopeWrapper, throwable: Throwable) {
        CompletionAction.execute(target as CompletionAction)
    }

}
