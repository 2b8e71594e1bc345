/*
 * Shows a workouts screen with a motion layout, a two-tab strip over a view pager and a
 * recent-workouts card. onViewCreated builds the binding by looking each view up by id, stores it,
 * and only then calls the base onViewCreated. At the first missing view it reports that view's
 * resource name and returns instead. setupViews and observeViewModels skip all work while the
 * binding is null. refreshData pushes loads into the recent and popular child fragments, and
 * onResume and onHiddenChanged reload the view model's workouts on the IO dispatcher.
 */
package unnamed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import java.util.Locale

class WorkoutsFragment2 :
    BaseFragment<WorkoutsViewModel>() {

    /**
     * Assigned only when onViewCreated finds every view. All readers go through binding?.let, so
     * before that the views are left unconfigured.
     */
    var binding: FragmentWorkoutsBinding? = null
    /**
     * setupViews reads entries 0 and 1 of this list, so the workouts_tabs_name array needs at
     * least two items or tab setup throws IndexOutOfBoundsException.
     */
    val tabTitles = MethodHandleHelper { resources.getStringArray(R.array.workouts_tabs_name).toList() }
    val pagerAdapter = MethodHandleHelper { WorkoutsPagerAdapter(this) }
    /**
     * refreshData reads these same recent and popular holders and touches each fragment only once
     * it reports isAdded.
     */
    val recentWorkoutsHolder = MethodHandleHelper { RecentWorkoutsFragment() }
    val popularWorkoutsHolder = MethodHandleHelper { PopularWorkoutsFragment() }
    /**
     * trackTabEvent passes this value to AnalyticsLogger.logWithTracker together with the tag for
     * the tab position.
     */
    val adHolder = MethodHandleHelper { TabTracker() }

    companion object {

        const val DEFAULT_TAB_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_workouts

    override fun setupViews() {
        binding?.let { fragmentWorkoutsBinding ->
            ClickUtils.setOnThrottledClick(fragmentWorkoutsBinding.permissionGuide.tvMore) {
                activity?.startActivity<RecentWorkoutsActivity>()
            }
        }
        // The pager gets its adapter before setupWithViewPager below, so the tab layout is linked
        // to a pager that already has its pages.
        binding?.let { binding ->
            binding.pager.adapter = pagerAdapter.value
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // whole tab setup is skipped in that case.
        if (isAdded) {
            binding?.let { binding ->
                binding.tabLayout.setupWithViewPager(binding.pager)
                // setupWithViewPager creates tabs from the adapter's page titles. These are
                // cleared and replaced by two tabs labelled with entries 0 and 1 of tabTitles.
                binding.tabLayout.removeAllTabs()
                val firstTab =
                    binding.tabLayout.newTab().apply { text = tabTitles.value[0] }
                binding.tabLayout.addTab(firstTab)
                val secondTab =
                    binding.tabLayout.newTab().apply { text = tabTitles.value[1] }
                binding.tabLayout.addTab(secondTab)
                // The callback forwards the tab position to trackTabEvent, which logs only while
                // this fragment is added and visible.
                TabLayoutUtils.setupTabs(requireActivity(), binding.tabLayout) {
                    trackTabEvent(it)
                }
            }
        }
    }

    /**
     * Both observers are tied to this fragment's lifecycle and use the binding captured here.
     * Recent workouts go to RecentWorkoutsView.bind and popular ones to bindWeek.
     */
    override fun observeViewModels() {
        binding?.let { fragmentBinding ->
            viewModel.recentWorkouts.observe(this) {
                RecentWorkoutsView.bind(this, fragmentBinding, it)
            }
            viewModel.popularWorkouts.observe(this) {
                RecentWorkoutsView.bindWeek(fragmentBinding, it)
            }
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Uppercasing with Locale.ROOT keeps the title independent of the device locale, so a
        // Turkish locale, for instance, does not turn i into a dotted capital İ.
        setTitle(getString(2131953087).uppercase(Locale.ROOT))
        setMenu(R.menu.menu_workouts_fragment)
        toolbar?.let { ToolbarUtils.applyStyle(it) }
    }

    override fun getViewModelClass(): Class<WorkoutsViewModel> = WorkoutsViewModel::class.java

    /**
     * Launching refreshData in lifecycleScope instead of calling it directly ties the work to this
     * fragment's lifecycle.
     */
    override fun onReady() {
        super.onReady()
        lifecycleScope.launch {
            refreshData()
        }
    }

    override fun getPermissions(): Array<String> = arrayOf(
        StringCodec.decode("", ""),
        StringCodec.decode("", "")
    )

    /**
     * Does nothing unless this fragment is added. Each child fragment is also checked with isAdded
     * before work is launched in its own lifecycleScope, so a detached child is skipped. The
     * recent fragment gets loadData and then loadRecentWorkouts, and the popular fragment gets
     * loadData and then refreshState.
     */
    override fun refreshData() {
        if (isAdded) {
            val popular = popularWorkoutsHolder.value
            if (popular.isAdded) {
                popular.lifecycleScope.launch {
                    popular.loadData()
                }
            }
            val recent = recentWorkoutsHolder.value
            if (recent.isAdded) {
                recent.lifecycleScope.launch {
                    recent.loadData()
                }
            }
            binding?.motionLayout?.z()
            val recentFragment = recentWorkoutsHolder.value
            // The view model is read only after isViewModelInitialized passes. The activity is
            // taken here, on the calling thread and before the switch to Dispatchers.IO, so
            // loadRecentWorkouts gets an activity obtained while the fragment was known to be
            // added.
            if (recentFragment.isAdded && recentFragment.isViewModelInitialized()) {
                val recentActivity = recentFragment.requireActivity()
                val recentViewModel = recentFragment.viewModel
                recentViewModel.viewModelScope.launch(Dispatchers.IO) {
                    recentViewModel.loadRecentWorkouts(recentActivity)
                }
            }
            val popularFragment = popularWorkoutsHolder.value
            if (popularFragment.isAdded) {
                popularFragment.lifecycleScope.launch {
                    popularFragment.refreshState()
                }
            }
        }
    }

    /**
     * Position 0 selects one page name and tracker tag, and every other position selects the
     * second pair. Nothing is logged when the fragment is not added or is not visible.
     */
    fun trackTabEvent(position: Int) {
        if (isAdded && isVisible) {
            val pageName = if (position == 0) StringCodec.decode("", "") else StringCodec.decode("", "")
            AnalyticsLogger.logPage(pageName)
            if (position == 0) {
                AnalyticsLogger.logWithTracker(adHolder.value, StringCodec.decode("", ""))
            } else {
                AnalyticsLogger.logWithTracker(adHolder.value, StringCodec.decode("", ""))
            }
        }
    }

    /**
     * Hide and show transactions do not take a fragment through onResume, so this reload covers
     * the fragment being shown again. Hiding it (hidden = true) triggers nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadWorkouts()
            }
        }
    }

    /**
     * Runs on every resume in the view model's scope on Dispatchers.IO, so the load is not tied to
     * this fragment's view and ends only when it completes or the view model is cleared.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadWorkouts()
        }
    }

    /**
     * Two event names trigger refreshData, and any other event is ignored along with the extra
     * args.
     */
    override fun handleEvent(event: String, vararg args: Any?) {
        when (event) {
            StringCodec.decode("", ""), StringCodec.decode("", "") -> {
                refreshData()
            }

            else -> {
            }
        }
    }

    /**
     * id always holds the view currently being looked up, so the report at the end names the first
     * one missing. For example, if motionLayout and tabLayout are present but view_line is absent,
     * id is R.id.view_line when control falls through to that report.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = requireRootView()
        var id = R.id.motionLayout
        val motionLayout = ViewLookup.findChild(R.id.motionLayout, root) as MotionLayout?
        if (motionLayout != null) {
            id = R.id.tabLayout
            val tabLayout = ViewLookup.findChild(R.id.tabLayout, root) as TabLayout?
            if (tabLayout != null) {
                id = R.id.view_line
                val viewLine = ViewLookup.findChild(R.id.view_line, root)
                if (viewLine != null) {
                    id = R.id.viewPager
                    val pager = ViewLookup.findChild(R.id.viewPager, root) as ViewPager?
                    if (pager != null) {
                        id = R.id.workoutRecent
                        val workoutRecent = ViewLookup.findChild(R.id.workoutRecent, root)
                        if (workoutRecent != null) {
                            // recentId does the same job for lookups inside workoutRecent, and
                            // those failures are reported with that view's resources. itemId does
                            // it for views inside itemWorkoutsRecentList, and each of those
                            // failures is reported and returned from at once.
                            var recentId = R.id.itemWorkoutsRecentList
                            val recentItem = ViewLookup.findChild(R.id.itemWorkoutsRecentList, workoutRecent)
                            if (recentItem != null) {
                                var itemId = R.id.card_icon
                                // The card is only checked for presence and is not kept in any
                                // binding.
                                if ((ViewLookup.findChild(R.id.card_icon, recentItem) as CardView?) == null) {
                                    ErrorReporter.report(
                                        StringCodec.decode("", "") + recentItem.resources.getResourceName(itemId)
                                    )
                                    return
                                }
                                itemId = R.id.ivWorkout
                                val ivWorkout = ViewLookup.findChild(R.id.ivWorkout, recentItem) as ImageView?
                                if (ivWorkout == null) {
                                    ErrorReporter.report(
                                        StringCodec.decode("", "") + recentItem.resources.getResourceName(itemId)
                                    )
                                    return
                                }
                                // This cast, like the casts of workoutRecent and root below,
                                // throws ClassCastException if the layout uses a different view
                                // type instead of being reported.
                                recentItem as RelativeLayout
                                itemId = R.id.tvSubText
                                val tvSubText = ViewLookup.findChild(R.id.tvSubText, recentItem) as TextView?
                                if (tvSubText == null) {
                                    ErrorReporter.report(
                                        StringCodec.decode("", "") + recentItem.resources.getResourceName(itemId)
                                    )
                                    return
                                }
                                itemId = R.id.tvWorkoutName
                                val tvWorkoutName = ViewLookup.findChild(R.id.tvWorkoutName, recentItem) as TextView?
                                if (tvWorkoutName == null) {
                                    ErrorReporter.report(
                                        StringCodec.decode("", "") + recentItem.resources.getResourceName(itemId)
                                    )
                                    return
                                }
                                val itemBinding = PickerBinding(ivWorkout, tvSubText, tvWorkoutName)
                                val recentRoot = workoutRecent as ConstraintLayout
                                recentId = R.id.lyRecentWorkoutTitle
                                if ((ViewLookup.findChild(R.id.lyRecentWorkoutTitle, workoutRecent) as LinearLayout?) != null) {
                                    recentId = R.id.tvMore
                                    val tvMore = ViewLookup.findChild(R.id.tvMore, workoutRecent) as TextView?
                                    if (tvMore != null) {
                                        recentId = R.id.weekRecentItemLayout
                                        val weekRecentItemLayout =
                                            ViewLookup.findChild(R.id.weekRecentItemLayout, workoutRecent) as FrameLayout?
                                        if (weekRecentItemLayout != null) {
                                            val recentBinding =
                                                PermissionGuideBinding(itemBinding, recentRoot, tvMore, weekRecentItemLayout)
                                            root as ConstraintLayout
                                            // The binding is complete only at this point, and it
                                            // is stored before super.onViewCreated so that
                                            // anything the base class runs from there sees it.
                                            binding = FragmentWorkoutsBinding(
                                                motionLayout,
                                                tabLayout,
                                                viewLine,
                                                pager,
                                                recentBinding
                                            )
                                            super.onViewCreated(view, savedInstanceState)
                                            return
                                        }
                                    }
                                }
                            }
                            // Reached when itemWorkoutsRecentList, lyRecentWorkoutTitle, tvMore or
                            // weekRecentItemLayout is missing. For example, a missing tvMore
                            // leaves recentId at R.id.tvMore.
                            ErrorReporter.report(
                                StringCodec.decode("", "") + workoutRecent.resources.getResourceName(recentId)
                            )
                            return
                        }
                    }
                }
            }
        }
        // Reached when motionLayout, tabLayout, view_line, viewPager or workoutRecent is missing.
        // As on every failure path, binding is not assigned and super.onViewCreated is not called.
        ErrorReporter.report(StringCodec.decode("", "") + root.resources.getResourceName(id))
    }

    /**
     * Each handled item logs an event before opening its activity, and the launch is skipped when
     * the fragment has no activity. true is returned for every item, including null and unknown
     * ids, so the click always counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_search -> {
                AnalyticsLogger.logEvent(StringCodec.decode("", ""), "")
                activity?.startActivity<SearchActivity>()
            }

            R.id.action_categories -> {
                AnalyticsLogger.logEvent(StringCodec.decode("", ""), "")
                activity?.startActivity<WorkoutsTagActivity>()
            }
        }
        return true
    }

}
