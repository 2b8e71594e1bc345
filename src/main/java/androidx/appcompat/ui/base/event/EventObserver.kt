package androidx.appcompat.ui.base.event

/** Receives the app events (EventManager.notify) whose names it lists. */
interface EventObserver {
    fun listEvents(): Array<String>?

    fun onEvent(event: String, vararg args: Any?)
}
