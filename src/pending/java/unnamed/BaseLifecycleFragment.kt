/*
 * Base bottom-sheet fragment that registers one listener with ListenerRegistry in onCreate and
 * onStart, unregisters it in onStop, and calls onLifecycleReady after each start.
 */
package unnamed

import android.os.Bundle

abstract class BaseLifecycleFragment : BaseBottomSheetFragment(), LifecycleCallbacks {
    val lifecycleListener = LazyValue(factory = ListenerFactory(this, 4))

    override fun onLifecycleReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ListenerRegistry.instance().register(lifecycleListener.value)
    }

    override fun onStop() {
        super.onStop()
        ListenerRegistry.instance().unregister(lifecycleListener.value)
    }

    override fun onStart() {
        super.onStart()
        ListenerRegistry.instance().register(lifecycleListener.value)
        // Runs after registration, so overrides can rely on the listener being registered.
        onLifecycleReady()
    }
}
