/*
 * Answers a load-more request from the drink list adapter by running a DrinkLoadMoreTask for the
 * activity through Anko's doAsync, with no exception handler passed.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity
import org.jetbrains.anko.doAsync

class DrinkLoadMoreListener(@JvmField val activity: DrinkDetailActivity, @JvmField val kind: Int) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        when (kind) {
            0 -> activity.doAsync(null, DrinkLoadMoreTask(activity, 1))
            else -> activity.doAsync(null, DrinkLoadMoreTask(activity, 1))
        }
    }
}
