package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.ui.base.event.EventManager
import androidx.appcompat.ui.base.event.EventObserver
import androidx.appcompat.ui.base.event.EventWeakObserver
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import evbevex.workoutplanner.weightloss.R

/**
 * Base of the main screen's tabs (plan, workouts, daily, me): the union of the hooks that their versions override.
 * T is the tab's model (a ViewModel named by getModelClass/getViewModelClass, or a presenter); tabs without one use Any.
 * Inflates the layout, runs the setup hooks, shows the toolbar's menu and title, and receives the app events it lists.
 */
abstract class BaseFragment<T : Any> : Fragment(), Toolbar.OnMenuItemClickListener, EventObserver {

    private val eventWeakObserver: EventWeakObserver by lazy { EventWeakObserver(this) }

    val toolbar: Toolbar? get() = view?.findViewById(R.id.toolbar)

    val hostContext: Context get() = requireContext()

    @Suppress("UNCHECKED_CAST")
    open val viewModel: T by lazy { ViewModelProvider(this)[getViewModelClass() as Class<ViewModel>] as T }

    open val presenter: T? get() = null

    open fun getLayoutId(): Int = 0

    open fun getLayoutResId(): Int = getLayoutId()

    open fun getModelClass(): Class<T>? = null

    open fun getViewModelClass(): Class<T>? = getModelClass()

    open fun createPresenter(): Any? = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventManager.getInstance().register(eventWeakObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initViews()
        setupViews()
        buildItems()
        updateTitle()
        initAppState()
        observeViewModel()
        observeViewModels()
        initData()
        onActivityCreated()
        onStartFlow()
        onReady()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        onSaveState(outState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.getInstance().unregister(eventWeakObserver)
    }

    open fun setupToolbar() = initToolbar()

    open fun initToolbar() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun initAppState() {}

    open fun observeViewModel() {}

    open fun observeViewModels() {}

    open fun initData() {}

    open fun onActivityCreated() {}

    open fun onStartFlow() {}

    open fun onReady() {}

    open fun onVisible() {
        updateTitle()
    }

    open fun buildItems() {}

    open fun updateTitle() {}

    open fun onSaveState(outState: Bundle) {}

    open fun refreshData() {}

    open fun isReady(): Boolean = isAdded && context != null

    fun setMenu(menuId: Int) {
        toolbar?.let {
            it.menu.clear()
            it.inflateMenu(menuId)
            it.setOnMenuItemClickListener(this)
        }
    }

    fun setToolbarMenu(menuId: Int) = setMenu(menuId)

    fun setToolbarTitle(title: String) {
        toolbar?.title = title
    }

    fun setTitle(title: String) = setToolbarTitle(title)

    override fun onMenuItemClick(item: MenuItem?): Boolean = true

    fun activityOrThrow(): FragmentActivity = requireActivity()

    fun requireActivityCompat(): FragmentActivity = requireActivity()

    fun requireContextOrThrow(): Context = requireContext()

    /** The screen that holds this tab (it throws when the tab is not attached). */
    fun requireHostActivity(): FragmentActivity = requireActivity()

    /** The screen that holds this tab, when it is one of the app's host screens and the tab is attached. */
    fun getHostActivity(): HostActivity? = activity as? HostActivity

    fun requireRootView(): View = requireView()

    fun getContextOrNull(): Context? = context

    fun getContextOrNull2(): Context? = context

    // The app events this tab receives: the versions list them under these names.
    open fun getPermissions(): Array<String> = emptyArray()

    open fun getRequiredPermissions(): Array<String> = getPermissions()

    open fun getTitles(): Array<String?> = arrayOf(*getRequiredPermissions())

    open fun getTabs(): Array<String> = getTitles().filterNotNull().toTypedArray()

    open fun getEventNames(): Array<String> = getTabs()

    override fun listEvents(): Array<String>? = getEventNames()

    override fun onEvent(event: String, vararg args: Any?) = onFragmentEvent(event, *args)

    open fun onFragmentEvent(s: String?, vararg os: Any?) {
        if (s != null) handleEvent(s, *os)
    }

    open fun handleEvent(event: String, vararg args: Any?) = onEventReceived(event, *args.filterNotNull().toTypedArray())

    open fun onEventReceived(event: String, vararg args: Any) {}
}
