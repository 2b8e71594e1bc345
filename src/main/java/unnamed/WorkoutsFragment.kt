/*
 * Drives a workouts list screen. setupViews binds an AllWorkoutAdapter to the recycler view, wires
 * the header clicks and widens the side padding on tablets. observeViewModel starts a
 * WorkoutsLoadTask and collects the list and loading parts of the view model state. Refresh calls
 * send RefreshWorkoutsAction and matching fragment events send ReloadWorkoutsAction to that same
 * view model, while the toolbar menu opens the search or tag screens.
 */
package unnamed

import android.view.MenuItem

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity

import java.util.Locale

import kotlinx.coroutines.launch

import org.jetbrains.anko.internals.AnkoInternals

class WorkoutsFragment : BaseFragment<Any>() {
    override val viewModel: WorkoutsViewModel by viewModels()
    /**
     * Kept untyped and cast to AllWorkoutAdapter at each use in setupViews, so the lazy
     * initializer must yield that adapter or the cast throws ClassCastException.
     */
    private val adapter by lazy(WorkoutsLazyInit(6))
    private val secondaryValue by lazy(WorkoutsLazyInit(7))
    override fun getLayoutId(): Int {
        return R.layout.fragment_workouts_v2
    }

    val viewBindingProperty: FragmentWorkoutsV2Binding by ViewBindingDelegate(
        1,
        BaseItem2(1, 0)
    )

    fun getViewModelState(): WorkoutsViewModel {
        return viewModel
    }

    override fun setupViews() {
        viewBindingProperty.recyclerView.adapter = adapter as AllWorkoutAdapter
        (adapter as AllWorkoutAdapter).callback = CallbackAdapter(this, 3)
        // The header view and the round layout share WorkoutsHeaderClick, told apart by index 0 or
        // 1, and both pass a 600 ms interval to the throttled click helper.
        AdEventLogger.setOnThrottledClickListener(
            viewBindingProperty.header.headerView,
            600L,
            WorkoutsHeaderClick(this, 0)
        )
        AdEventLogger.setOnThrottledClickListener(
            viewBindingProperty.header.roundLayout,
            600L,
            WorkoutsHeaderClick(this, 1)
        )
        // activity and resources need an attached fragment, so the tablet padding is applied only
        // while isAdded holds and the host activity is non-null.
        if (isAdded) {
            val hostActivity = activity
            hostActivity?.let {
                if (EventMapper.isTablet(hostActivity)) {
                    var weight = 0.05f
                    if (EventMapper.isLargeTablet(hostActivity)) {
                        weight = 0.1f
                    }
                    // Padding is a share of screen width in pixels: a 1600 px wide tablet gets 80
                    // px, or 160 px if isLargeTablet also holds, and the adapter receives the same
                    // value through basePadding.
                    val dp = (resources.displayMetrics.widthPixels.toFloat() * weight).toInt()
                    viewBindingProperty.header.constraintLayout.setPadding(
                        dp,
                        viewBindingProperty.header.constraintLayout.paddingTop,
                        dp,
                        viewBindingProperty.header.constraintLayout.paddingBottom
                    )
                    (adapter as AllWorkoutAdapter).basePadding = dp
                }
            }
        }
    }

    override fun observeViewModel() {
        // lifecycleScope cancels the load task when the fragment lifecycle is destroyed; both
        // collectors watch the same state, one property each.
        lifecycleScope.launch(block = WorkoutsLoadTask(this, null, 1))
        EventMapper.collectState(
            getViewModelState().state,
            this,
            WorkoutsListProperty,
            ListStateCollector(this, null, 1)
        )
        EventMapper.collectState(
            getViewModelState().state,
            this,
            WorkoutsLoadingProperty,
            LoadingStateCollector(this, null, 1)
        )
    }

    override fun setupToolbar() {
        super.setupToolbar()
        var toolbarTitle: String = getString(2131953087)
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        toolbarTitle = toolbarTitle.uppercase(Locale.ROOT)
        setToolbarTitle(toolbarTitle)
        setMenu(R.menu.menu_workouts_fragment)
        toolbar?.let { ViewHelpers.styleToolbar(it) }
    }

    override fun onStartFlow() {
        super.onStartFlow()
        // Launches another WorkoutsLoadTask, with index 2 instead of the 1 used in
        // observeViewModel.
        lifecycleScope.launch(block = WorkoutsLoadTask(this, null, 2))
    }

    override fun createPresenter(): Presenter {
        return DailyPresenter()
    }

    override fun refreshData() {
        super.refreshData()
        if (!isAdded) return
        getViewModelState().dispatch(RefreshWorkoutsAction)
    }

    override fun onFragmentEvent(s: String?, vararg os: Any?) {
        // By operator precedence this reads (neither name) or not added, so the code goes on only
        // for one of the two decrypted event names while attached; the list then scrolls to the
        // top, the top layout resets and a reload is dispatched.
        if (s != StringUtils.decrypt("", "")
            && s != StringUtils.decrypt("", "") || !isAdded
        ) {
            return
        }
        if (isAdded) {
            viewBindingProperty.recyclerView.scrollToPosition(0)
        }
        viewBindingProperty.topLayout.reset()
        getViewModelState().dispatch(ReloadWorkoutsAction)
    }

    override fun getTitles(): Array<String?> {
        return arrayOf(
            StringUtils.decrypt("", ""),
            StringUtils.decrypt("", "")
        )
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_search -> {
                AnalyticsLogger.logEvent(StringUtils.decrypt("", ""), "")
                val params = emptyArray<Pair<String, Any?>>()
                activity?.let {
                    AnkoInternals.internalStartActivity(it, SearchActivity::class.java, params)
                }
            }
            R.id.action_categories -> {
                AnalyticsLogger.logEvent(StringUtils.decrypt("", ""), "")
                val params = emptyArray<Pair<String, Any?>>()
                activity?.let {
                    AnkoInternals.internalStartActivity(it, WorkoutsTagActivity::class.java, params)
                }
            }
        }
        // Every item, null or unknown included, counts as handled; the two known items log an
        // event and start their activity with no extras, and skip the start when there is no
        // activity.
        return true
    }

    companion object
}
