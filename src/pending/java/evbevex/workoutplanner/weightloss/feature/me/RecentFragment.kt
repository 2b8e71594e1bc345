/*
 * Lists recently trained workouts and reopens one at its saved day and time when its row is
 * tapped. Each onResume loads the recent workouts from HistoryDataSource on a background thread,
 * stores them in recentList, and then gives them to the adapter on the UI thread. RecentAdapter
 * builds each row from CollectorHandle's checks on the workout id. Plan workouts show their day
 * number, plus a download notice when that day's data cannot be loaded. Other workouts show how
 * many times they were trained. Long presses are consumed and do nothing.
 */
package evbevex.workoutplanner.weightloss.feature.me

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.data.model.RecentWorkout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import evbevex.workoutplanner.weightloss.R

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import unnamed.AdConfig2
import unnamed.AnalyticsLogger
import unnamed.AppHelper2
import unnamed.AssetUtil
import unnamed.AssetUtils
import unnamed.BasePanelFragment
import unnamed.BuilderHelper
import unnamed.CollectorHandle
import unnamed.Errors
import unnamed.FragmentRecentBinding
import unnamed.HistoryDataSource
import unnamed.StringUtils
import unnamed.ViewBindingDelegate
import unnamed.click
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class RecentFragment : BasePanelFragment(), OnItemLongClickListener, OnItemClickListener {

    val binding: FragmentRecentBinding by ViewBindingDelegate(1, FragmentRecentBinding::bind)

    /**
     * Null until the first load finishes. It is replaced on every resume and passed to the adapter
     * as is.
     */
    var recentList: ArrayList<RecentWorkout>? = null
    val adapter by lazy { RecentAdapter(R.layout.item_workout_main, ArrayList()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recent
    }

    override fun initView() {
        // The empty-state text is set to the Recent string, and tapping its icon closes the
        // activity.
        binding.emptyRc.tvNoWorkouts.setText(R.string.Recent)
        binding.emptyRc.ivEmpty.click { requireActivity().finish() }
        if (AdConfig2.isWideScreen(requireActivity())) {
            val r = AdConfig2.getSideMargin(requireActivity())
            binding.emptyRc.ivEmpty.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = r
                marginEnd = r
            }
        }

        // The layout manager is set before the adapter, and listeners are registered before the
        // list receives any data.
        binding.rvRecent.layoutManager = LinearLayoutManager(requireActivity())
        adapter.setOnItemLongClickListener(this)
        adapter.setOnItemClickListener(this)
        binding.rvRecent.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // The history query runs off the main thread. Only the adapter update is posted back to
        // the UI thread.
        doAsync {
            recentList = HistoryDataSource.getRecentWorkouts()
            uiThread {
                adapter.setNewData(recentList)
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val recent = this.adapter.getItem(position) ?: return
        // For logging only, a custom sub-plan of a plan is mapped to its parent plan's workout id.
        // Every other workout logs its own id.
        val workoutId = if (CollectorHandle.isPlanWorkout(recent.workoutId.toLong())
            && CollectorHandle.isCustomSubPlan(recent.workoutId.toLong())) {
            CollectorHandle.toWorkoutId(CollectorHandle.getPlanId(recent.workoutId.toLong()))
        } else {
            recent.workoutId
        }
        AnalyticsLogger.log(StringUtils.decode("", ""), workoutId.toString())
        // The workout opens with the raw stored id, whatever id was logged above, along with the
        // saved day and last time.
        AppHelper2.openWorkout(
            requireActivity(),
            recent.workoutId.toLong(),
            recent.day,
            recent.lastTime.toLong(),
            StringUtils.decode("", "")
        )
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int): Boolean {
        // Returning true consumes the long press, so it performs no action and is not treated as a
        // tap.
        return true
    }

    class RecentAdapter(layoutResId: Int, data: MutableList<RecentWorkout>?) :
        BaseQuickAdapter<RecentWorkout, BaseViewHolder>(layoutResId, data) {
        /**
         * A null item leaves the row's views as they were.
         */
        public override fun convert(holder: BaseViewHolder, workout: RecentWorkout?) {
            if (workout == null) return
            var name = AppHelper2.getWorkoutName(mContext, workout.workoutId.toLong())
            val workoutId = workout.workoutId.toLong()
            // A plan day needs a download when its day data can't be loaded
            var need = if (CollectorHandle.isPlanWorkout(workoutId)) {
                // Original plans load the day directly with sub-plan index 0. Derived plans load
                // it through their parent plan's workout id and their own sub-plan index.
                val target = if (CollectorHandle.isOriginalPlan(workoutId)) {
                    AssetUtils.loadDayWorkout(mContext, workoutId, workout.day, 0)
                } else {
                    AssetUtils.loadDayWorkout(
                        mContext,
                        CollectorHandle.toWorkoutId(CollectorHandle.getPlanId(workoutId)),
                        workout.day,
                        CollectorHandle.getSubPlanIndex(workoutId)
                    )
                }
                target == null
            } else {
                false
            }

            if (CollectorHandle.isPlanWorkout(workout.workoutId.toLong())) {
                name = if (need) {
                    // The stored day is zero-based, so day 0 shows as day 1.
                    val dayText = mContext.getString(R.string.Day_to, (workout.day + 1).toString())
                    val downloadText = mContext.getString(R.string.need_download)
                    val builder = BuilderHelper.builderOf(name)
                    // The day text is joined to the name first, and the download notice is added
                    // after it.
                    BuilderHelper.appendParts("", "", dayText, builder)
                    Errors.joinParts("", "", downloadText, builder)
                } else {
                    Errors.joinParts(
                        "",
                        "",
                        mContext.getString(R.string.Day_to, (workout.day + 1).toString()),
                        BuilderHelper.builderOf(name)
                    )
                }

            }

            holder.setText(R.id.tvName, name)
            val time = AssetUtil.formatProgressTime(
                mContext,
                workout.progress.toFloat(),
                workout.lastTime.toLong()
            )

            // Plan rows get no training count. Other rows use the plural string only when
            // workedCount is above 1, so counts of 0 and 1 both use train_times_one.
            val info = if (CollectorHandle.isPlanWorkout(workout.workoutId.toLong())) {
                ""
            } else {
                if (workout.workedCount > 1) {
                    mContext.getString(R.string.train_times_more, workout.workedCount.toString())
                } else {
                    mContext.getString(R.string.train_times_one, workout.workedCount.toString())
                }
            }

            // When there is a count, it is joined to the progress time. Plan rows show the time
            // alone.
            if (info.isNotEmpty()) {
                holder.setText(R.id.tvInfo, Errors.joinParts("", "", info, BuilderHelper.builderOf(time)))
            } else {
                holder.setText(R.id.tvInfo, time)
            }
            // The row image is looked up by workout id alone.
            holder.getView<ImageView>(R.id.ivWorkout)
                .setImageResource(AppHelper2.getWorkoutImage(mContext, workout.workoutId.toLong()))
        }
    }
}
