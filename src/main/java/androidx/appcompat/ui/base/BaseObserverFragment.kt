/*
 * Fragment base that registers with EventManager in onCreate, before its view exists, and
 * unregisters in onDestroy rather than onDestroyView, so events can still arrive while the view is
 * absent.
 */
package androidx.appcompat.ui.base

import android.os.Bundle

import androidx.appcompat.ui.base.event.EventManager
import androidx.appcompat.ui.base.event.EventObserver
import androidx.appcompat.ui.base.event.EventWeakObserver

abstract class BaseObserverFragment : BaseFragment(), EventObserver {

    /**
     * Lazy keeps one instance, so unregister receives the same object that was registered.
     */
    val eventWeakObserver: EventWeakObserver by lazy { EventWeakObserver(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventManager.getInstance().register(eventWeakObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.getInstance().unregister(eventWeakObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
