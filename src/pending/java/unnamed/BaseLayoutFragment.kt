/*
 * Base fragment that inflates layoutId, keeps the root view and the attached activity in fields,
 * and passes onCreate and onStart on to the onCreated and onStarted hooks. onCreate, onAttach and
 * onCreateView are final, so subclasses change behaviour only through layoutId and the two hooks.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseLayoutFragment : FragmentHost() {
    @JvmField
    var activity: Activity? = null

    @JvmField
    var rootView: View? = null

    abstract val layoutId: Int

    open fun onCreated() {
    }

    open fun onStarted() {
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreated()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        // Inflated with attachToRoot false so the container adds the returned view itself.
        val view = inflater.inflate(layoutId, group, false)
        rootView = view
        return view
    }

    override fun onStart() {
        super.onStart()
        onStarted()
    }
}
