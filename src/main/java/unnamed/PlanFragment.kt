/*
 * Shows the plan tab as a list backed by a lazily built PlanAdapter, filled by
 * PlanViewModel.loadPlans and laid out as a two-column grid on tablets. initViews wires the list
 * and starts the first load, and initAppState observes planData and starts a state collector on
 * the default dispatcher. The plans are loaded again from onResume when ActionSettings.planChanged
 * is set and from onEventReceived for four event names. A view-model refresh also runs from
 * onResume when DayUtils.daysBetween reports a nonzero gap since lastRefreshTime. The toolbar
 * carries a day-streak badge held in streakText, which onActivityCreated must set before
 * updateStreakBadge can show anything, and onPause hands launch-flag and reminder work to
 * coroutines.
 */
package unnamed

import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.main.MainActivity
import evbevex.workoutplanner.weightloss.feature.main.PlanAdapter
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity

import org.jetbrains.anko.internals.AnkoInternals
import kotlinx.coroutines.Dispatchers
import androidx.appcompat.ui.base.event.EventObserver

class PlanFragment : BaseFragment<PlanViewModel>(),EventObserver, PlanListFragment {
    private val binding: FragmentPlanBinding by ViewBindingDelegate(1, BindingFactory(1, 8))
     /**
      * Built on first access through PlanAdapterProvider; initViews casts the value to
      * PlanAdapter, so the provider has to produce that type.
      */
     val adapter = LazyValue<Any>(PlanAdapterProvider(this, 0))

    override fun getLayoutResId() = R.layout.fragment_plan
    override fun getModelClass() = PlanViewModel::class.java

    companion object {
        /** The tab's companion steps as the merged code holds them. */
        @JvmField
        val miscHelper = AppMiscHelper(0)
    }

    override fun initViews() {
        // Only tablets get a layout manager here: a two-column grid whose span sizes come from
        // PlanSpanSizeLookup, plus PlanItemDecoration spacing.
        if (DeviceUtils.isTablet(requireActivity())) {
            val manager = GridLayoutManager(requireActivity(), 2)
            manager.spanSizeLookup = PlanSpanSizeLookup(this)
            binding.list.layoutManager = manager
            binding.list.addItemDecoration(PlanItemDecoration(requireActivity()))
        }
        // The adapter is attached before loadPlans runs, so results delivered through the view
        // model have a list to land in.
        binding.list.adapter = adapter.value as PlanAdapter
        viewModel.loadPlans(requireActivity())

        // Starts PlanCoroutine variant 1 in the fragment's lifecycle scope with no explicit
        // dispatcher.
        CoroutineBuilders.launch(ResultThrower.getLifecycleScope(this), null, PlanCoroutine(this, null, 1), 3)
    }

    override fun initAppState() {
        // Observes with the fragment itself as lifecycle owner, and hands each planData value to
        // PlanFragmentAction variant 1.
        viewModel.planData.observe(this, ObserverAdapter(PlanFragmentAction(this, 1)))

        // The collector runs on Dispatchers.Default, off the main thread.
        CoroutineBuilders.launch(
            ResultThrower.getLifecycleScope(this),
            Dispatchers.Default,
            PlanStateCollector(this, null, this),
            2
        )
    }


    override fun onActivityCreated() {
        super.onActivityCreated()
        // Kotlin's uppercase() ignores the device locale, so the title is uppercased the same way
        // in every language.
        val title = getString(R.string.goal).uppercase()
        toolbar?.title = title

        // The day_streak item below is looked up in this menu, so setMenu must run first.
        setMenu(R.menu.menu_plan_fragment)

        val bar = toolbar
        if (bar != null) {
            val item = bar.menu.findItem(R.id.day_streak)
            item.isVisible = true
            val actionView = item.actionView
            if (actionView != null) {
                // streakText is assigned before updateStreakBadge, which writes only through this
                // reference.
                streakText = actionView.findViewById<TextView>(R.id.tvHomeDaysStreak)
                updateStreakBadge()
                // Taps on the badge go to PlanFragmentAction variant 0, with repeats inside 600 ms
                // throttled.
                AdEventLogger.setOnThrottledClickListener(actionView, 600L, PlanFragmentAction(this, 0))
            }

        }
    }

    /**
     * Stays null until onActivityCreated finds the badge's action view; while null,
     * updateStreakBadge changes nothing.
     */
    var streakText: TextView? = null

    fun updateStreakBadge() {
        // A missing streak counts as 0 and hides the badge; a 5-day streak shows "5", and 999 is
        // the largest count shown as a number.
        val count = StreakUtils.currentStreak()?.days ?: 0
        streakText?.apply {
            if (count <= 0) visibility = View.GONE
            else {
                visibility = View.VISIBLE
                // Counts above 999 show a fixed label instead of the number
                text = if (count <= 999) "$count" else StringCodec.decode("", "")
            }
        }

    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the search item is handled, yet true is returned for every item, including unknown
        // or null ones.
        when (item?.itemId) {
            R.id.action_search -> {
                AnalyticsLogger.log(StringCodec.decode("", ""), "")
                val host = activity
                if (host != null) {
                    AnkoInternals.internalStartActivity(host, SearchActivity::class.java, emptyArray<Pair<String, Any?>>())
                }
                SplashActivity.onNavigate(requireActivity())
            }
        }
        return true
    }

    override fun onVisible() {
        super.onVisible()
        // The shared ActivityHelper is bound to the host activity each time the tab becomes
        // visible.
        val helper = ActivityHelper.instance.value as ActivityHelper
        helper.bind(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // When the fragment is not added, only the launch flag is consumed and nothing else runs.
        if (isAdded.not()) {
            (requireActivity() as? MainActivity)?.consumeLaunchFlag()

            return
        }
        if (isVisible) {
            val main = requireActivity() as? MainActivity
            if (main != null) {
                CoroutineBuilders.launch(ResultThrower.getLifecycleScope(main), null, MainActivityTask(main, null, 1), 3)
            }
        }
        // consumeLaunchFlag is reached only while visible; the reminder task runs when it returns
        // anything but true, or when the host is not a MainActivity.
        if (isVisible && (requireActivity() as? MainActivity)?.consumeLaunchFlag() != true) {
            // The timestamp is taken on the calling thread before the IO task starts, so the task
            // gets the pause time, not its own start time.
            val now = System.currentTimeMillis()
            CoroutineBuilders.launch(ResultThrower.getLifecycleScope(this), Dispatchers.IO, PlanReminderTask(this, now, null), 2)
        }
    }
    /**
     * Four tab titles, in display order.
     */
    override fun getTabs(): Array<String> {
        return arrayOf(
            StringCodec.decode("", ""),
            StringCodec.decode("", ""),
            StringCodec.decode("", ""),
            StringCodec.decode("", ""),
        )
    }

    override fun onResume() {
        super.onResume()
        if (ActionSettings.planChanged) {
            viewModel.loadPlans(requireActivity())
            // Cleared after reloading so the next resume does not reload again unless the flag is
            // set anew.
            ActionSettings.planChanged = false
        }
        val model = viewModel
        // A gap of 0 days since the last refresh skips it, e.g. a second resume on the same day;
        // this check runs even when plans were just reloaded above.
        if (DayUtils.daysBetween(model.lastRefreshTime, System.currentTimeMillis()) == 0) return
        // Launched in the view model's scope, so it is not tied to this fragment's lifecycle.
        CoroutineBuilders.launch(CollectorHandle.viewModelScope(model), null, PlanCoroutine(model, null, 3), 3)
    }

    override fun onEventReceived(event: String, vararg args: Any) {
        when (event) {
            // Any of these four events reloads the plans; all other events are ignored.
            StringCodec.decode("", ""), StringCodec.decode("", ""),
            StringCodec.decode("", ""), StringCodec.decode("", "") -> {
                viewModel.loadPlans(requireActivity())
            }
        }
    }
}
