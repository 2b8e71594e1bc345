/*
 * A single process-wide event bus: register reads the names an observer lists and adds it to each
 * name's list, notify looks up the list for one name and posts onEvent for each entry to the main
 * looper, and unregister removes the observer from the lists for the names it lists at that
 * moment. All three methods lock the same instance, so a list is never changed while notify walks
 * it.
 */
package androidx.appcompat.ui.base.event

import android.os.Handler
import android.os.Looper
import java.util.HashMap
import java.util.LinkedList

public class EventManager private constructor() {

    companion object {
        private val holder: EventManager by lazy { EventManager() }

        @JvmStatic
        public fun getInstance(): EventManager = holder
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val observers: HashMap<String?, LinkedList<EventObserver?>?> = HashMap()

    @Synchronized
    public fun notify(event: String, vararg args: Any) {
        val list: LinkedList<EventObserver?>? = observers[event]
        if (list != null) {
            // Posting means callbacks run after notify returns, and an observer unregistered in
            // between still gets the event.
            list.forEach {
                // deliver each event on the main thread
                handler.post { it?.onEvent(event, *args) }
            }
        }
    }

    @Synchronized
    public fun register(observer: EventObserver?) {
        if (observer != null) {
            val events = observer.listEvents()
            if (events != null) {
                for (event in events) {
                    var list = observers[event]
                    if (list == null) {
                        list = LinkedList()
                        observers[event] = list
                    }
                    if (!list.contains(observer)) {
                        list.add(observer)
                    }
                }
            }
        }
    }

    @Synchronized
    public fun unregister(observer: EventObserver?) {
        if (observer != null) {
            val events = observer.listEvents()
            if (events != null) {
                for (event in events) {
                    val list = observers[event]
                    if (list != null) list.removeLastOccurrence(observer)
                }
            }
        }
    }

}
