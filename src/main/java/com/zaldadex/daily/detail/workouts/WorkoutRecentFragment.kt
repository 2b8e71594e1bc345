/*
 * Shows the recent workouts as a list and handles taps and long presses on its rows. initView
 * loads the list on a background thread and builds the adapter on the UI thread. The
 * "daily_history_refresh" event then compares the newest non-deleted database row with the head of
 * the list, and either redraws row 0 or reloads the whole list. A long press opens a delete popup
 * that removes the row from the shared list and marks the stored record as deleted instead of
 * removing it. mDataList and mAdapter are only set once that first load finishes, so the event and
 * click handlers expect the load to be done.
 */
package com.zaldadex.daily.detail.workouts

import androidx.appcompat.ui.base.WorkoutSupportFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.daily.detail.workouts.adapter.RecentAdapter
import com.zaldadex.daily.view.DeletePop
import com.zaldadex.workout.data.model.RecentWorkout
import com.zaldadex.workout.db.RecentWorkoutDao
import evbevex.workoutplanner.weightloss.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import shared.tracking.analytics.Analytics
import shared.workout.data.WorkoutDaoUtils
import android.view.View
import android.app.dly.detail.workouts.WorkoutDataDetailActivity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class WorkoutRecentFragment : WorkoutSupportFragment(),
    OnItemLongClickListener,
    OnItemClickListener {

    /**
     * The adapter and both handlers share this list; a full refresh replaces it and passes the new
     * list on through setNewData.
     */
    private lateinit var mDataList: MutableList<RecentWorkout>
    private lateinit var mAdapter: RecentAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_workout_recent
    }

    override fun initView() {
        super.initView()
        rootView.findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(mActivity)

            // The query runs on a background thread; the adapter is only built and attached on the
            // UI thread once the list is ready.
            this@WorkoutRecentFragment.doAsync {
                mDataList = WorkoutDaoUtils.getRecentWorkouts()
                uiThread {
                    mAdapter = RecentAdapter(mDataList)
                    mAdapter.setOnItemClickListener(this@WorkoutRecentFragment)
                    mAdapter.setOnItemLongClickListener(this@WorkoutRecentFragment)
                    adapter = mAdapter
                }
            }
        }
    }

    /**
     * This is the only event name routed to onEvent.
     */
    override fun listEvents(): Array<String>? {
        return arrayOf(
            "daily_history_refresh"
        )
    }

    override fun onEvent(event: String, vararg args: Any?) {
        when (event) {
            "daily_history_refresh" -> {
                // A one-row query that returns the newest record not marked deleted, by LastTime
                // descending.
                doAsync {
                    //查找最新的一条记录
                    val list = WorkoutDaoUtils.daoSession.recentWorkoutDao
                        .queryBuilder()
                        .where(RecentWorkoutDao.Properties.IsDeleted.eq(false))
                        .orderDesc(RecentWorkoutDao.Properties.LastTime)
                        .limit(1)
                        .list()
                    // If the table is empty, first is null and the list is left as it is.
                    val first = if (list.size > 0) list[0] else null

                    if (first != null) {
                        // Only the timestamps are compared. Example: the list head has lastTime
                        // 1000 and the newest row has 1000, so only row 0 is redrawn. If the
                        // newest row has 2000, the whole list is read again.
                        if (mDataList.firstOrNull()?.lastTime == first.lastTime) {
                            //最新的记录没有变化，刷新第一条记录
                            uiThread {
                                mAdapter.notifyItemChanged(0)
                            }
                        } else {
                            //刷新所有的内容
                            mDataList = WorkoutDaoUtils.getRecentWorkouts()
                            uiThread {
                                mAdapter.setNewData(mDataList)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The item is only checked for null; its fields are not read. The host is told to update its
     * current day only when it is a WorkoutDataDetailActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position) as RecentWorkout?
        item?.run {
            val activity = mActivity
            if (activity is WorkoutDataDetailActivity) {
                activity.updateCurrentDay()
            }
        }
    }

    /**
     * Dims the pressed row while the popup is open; both delete and cancel restore full opacity.
     * The method returns true on every path, so the press is always consumed.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        mAdapter.getItem(position)?.run {
            view.alpha = 0.5f
            DeletePop(activity!!).showAt(view, object : DeletePop.DeleteListener {
                override fun onDelete() {
                    // Removes by the position captured when the long press happened.
                    mDataList.removeAt(position)
                    val id: Long = workoutId
                    //标记为已删除，保留记录
                    if (WorkoutDaoUtils.daoSession != null) {
                        val workout = WorkoutDaoUtils.daoSession.recentWorkoutDao.load(id)
                        if (workout != null) {
                            workout.setIsDeleted(true)
                            workout.lastTime = System.currentTimeMillis()
                            workout.setWorkedCount(0)
                            WorkoutDaoUtils.daoSession.recentWorkoutDao.update(workout)
                        }
                    }
                    // Redraws the whole list after the removal.
                    mAdapter.notifyDataSetChanged()
                    view.alpha = 1f

                    Analytics.logEvent(activity, "count_workout_rec_delete", "")
                }

                override fun onCancel() {
                    view.alpha = 1f
                }
            })
            return true
        }

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
