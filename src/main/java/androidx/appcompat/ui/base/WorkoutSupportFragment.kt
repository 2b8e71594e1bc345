package androidx.appcompat.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.ui.base.event.EventManager
import androidx.appcompat.ui.base.event.EventObserver
import androidx.appcompat.ui.base.event.EventWeakObserver
import androidx.fragment.app.Fragment

/** Base of the pages that name their layout by `getLayout()`: inflates it, then runs the setup hooks; receives app events. */
abstract class WorkoutSupportFragment : Fragment(), EventObserver {

    lateinit var mActivity: Activity

    lateinit var rootView: View

    private val eventWeakObserver: EventWeakObserver by lazy { EventWeakObserver(this) }

    abstract fun getLayout(): Int

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventManager.getInstance().register(eventWeakObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(getLayout(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observe()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.getInstance().unregister(eventWeakObserver)
    }

    open fun initData() {
        /* no-op */
    }

    open fun initView() {
        /* no-op */
    }

    open fun initViewModel() {
        /* no-op */
    }

    open fun observe() {
        /* no-op */
    }

    open fun onBackPressed() {
        mActivity.finish()
    }

    override fun listEvents(): Array<String>? = null

    override fun onEvent(event: String, vararg args: Any?) {
        /* no-op */
    }
}
