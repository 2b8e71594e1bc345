package unnamed

// Forwards each value tagged with this collector's index, then yields.
class EmitCollector(
    val collector: EmitTarget,
    val index: Int,
) : CoroutineScopeWrapper {
    override suspend fun emit(value: Any?) {
        val c = IndexedEmit(index, value)
        collector.send(c)
        Clock.yieldTurn()
    }
}
