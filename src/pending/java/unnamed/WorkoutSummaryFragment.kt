package unnamed

import android.app.dly.detail.workouts.adapter.SummaryAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import evbevex.workoutplanner.weightloss.R
import org.jetbrains.anko.doAsync

class WorkoutSummaryFragment : BaseListFragment() {


    private val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() = viewCache.clear()

    val workouts by lazy { mutableListOf<WeekWorkoutsInfo>() }

    val adapter by lazy {
        SummaryAdapter()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_workout_summary
    }

    override fun initView() {
        val rv = requireView().findViewById<RecyclerView?>(R.id.recyclerView) ?: return
        rv.layoutManager = LinearLayoutManager(requireContext())
        // Paging only starts once the first page is full
        if (workouts.size >= 5) {
            with(adapter) {
                setEnableLoadMore(true)
                setOnLoadMoreListener(::loadMoreWorkouts, rv)
            }
        }

        adapter.also { rv.adapter = it }


        layoutInflater.inflate(
            R.layout.layout_workout_summary_empty_view,
            requireView().findViewById<View>(R.id.recyclerView) as ViewGroup,
            false
        ).also {
            it.findViewById<TextView>(R.id.tvMonthTitle).text =
                TimeFormatter.formatMonth(System.currentTimeMillis())
            adapter.emptyView = it
            it.findViewById<TextView>(R.id.btnStartFirstWorkout).setOnClickListener {
                startFirstWorkout()
            }
        }

    }

    fun loadMoreWorkouts() {
        val lastItem = workouts[workouts.lastIndex]
        val newItems = HistoryDataSource.getNextWeeks(lastItem)
        if (newItems.size > 0) {
            adapter.addData(newItems)
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd(true)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun eventNames(): Array<String> =
        arrayOf("daily_summary_refresh")

    override fun onEventReceived(eventName: String, vararg data: Any) {
        when (eventName) {
            "daily_summary_refresh" -> doAsync {
                loadWorkout(INITIAL_PAGE, 5)
            }
        }
    }

}
