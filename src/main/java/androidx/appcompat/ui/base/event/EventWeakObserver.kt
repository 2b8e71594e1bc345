package androidx.appcompat.ui.base.event

import java.lang.ref.WeakReference

/** Registers an observer with EventManager without keeping its screen alive. */
class EventWeakObserver(observer: EventObserver) : EventObserver {
    private val reference = WeakReference(observer)

    override fun listEvents(): Array<String>? = reference.get()?.listEvents()

    override fun onEvent(event: String, vararg args: Any?) {
        reference.get()?.onEvent(event, *args)
    }
}
