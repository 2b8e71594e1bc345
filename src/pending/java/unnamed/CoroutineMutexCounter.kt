package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoroutineMutexCounter(s: String) : CounterSource {
    val mutex: Mutex = Mutex()
    val counter: MultiTypeHolder<*> = MultiTypeHolder(8)
    val scope: FlowScope

    init {
        val j = FlowConfig(2, null, 12)
        scope = FlowScope(j)
    }

    override fun source(): DataFlowSource = scope

    override suspend fun withLock(r: ResultFunction): Any? = mutex.withLock { r.invoke() }

    override suspend fun increment(): Int = (counter.payload as AtomicInteger).incrementAndGet()

    override suspend fun currentCount(): Int = (counter.payload as AtomicInteger).get()

    // Runs the block whether or not the lock was free; it is told which, and the lock is released only if it was taken here.
    override suspend fun withTryLock(wn: SuspendFunction2): Any? {
        val locked = mutex.tryLock()
        try {
            return wn.invoke(locked)
        } finally {
            if (locked) mutex.unlock()
        }
    }
}
