/*
 * Shows a workout history list grouped by month and week, with a calendar header that marks every
 * day having a stored, non-deleted workout. Loading runs on a background thread: the week records
 * are fetched, flattened into adapter rows by buildItems, and then initViewIfNeeded runs on the UI
 * thread. A "daily_history_refresh" event either redraws only the calendar or reloads both lists.
 * Long clicks and child clicks open a delete popup that edits mDataList in place by position,
 * deletes the workout from storage, refreshes the adapter and calendar, and notifies other
 * screens.
 */
package com.zaldadex.daily.detail.workouts

import android.database.Cursor
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.ui.base.WorkoutSupportFragment
import androidx.appcompat.ui.base.event.EventManager
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.base.utils.DateUtils
import com.zaldadex.daily.detail.workouts.adapter.HistoryMultiAdapter
import com.zaldadex.daily.detail.workouts.calendar.WorkoutCalendarView
import com.zaldadex.daily.detail.workouts.model.HistoryItem
import com.zaldadex.daily.detail.workouts.model.MonthItem
import com.zaldadex.daily.detail.workouts.model.WeekItem
import com.zaldadex.daily.detail.workouts.model.WorkoutItem
import com.zaldadex.daily.view.DeletePop
import com.zaldadex.data.DensityUtils
import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import com.zaldadex.workout.db.WorkoutDao
import com.cytevex.widget.calendarview.Calendar
import com.tracking.events.Analytics
import com.widget.calendar.utils.CalendarUtils
import evbevex.workoutplanner.weightloss.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.ArrayList
import java.util.HashMap
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class WorkoutHistoryFragment : WorkoutSupportFragment(), OnItemLongClickListener,
    OnItemClickListener, HistoryMultiAdapter.OnItemChildClickListener {
    /**
     * Flat rows shown by the adapter. A reload replaces the whole list, while a delete mutates it
     * in place. As a lateinit property, reading it before the background load assigns it throws.
     */
    lateinit var mDataList: MutableList<HistoryItem>
    private lateinit var mOriginalDataList: MutableList<WeekWorkoutsInfo>

    /**
     * Built on first access from whatever list mDataList holds at that moment. When the host is a
     * WorkoutDataDetailActivity, that activity creates the adapter; otherwise a plain
     * HistoryMultiAdapter is used.
     */
    val mAdapter: HistoryMultiAdapter by lazy {
        val dataList = mDataList
        val currentActivity = mActivity
        if (currentActivity is WorkoutDataDetailActivity) {
            currentActivity.createHistoryAdapter(dataList)
        } else {
            HistoryMultiAdapter(mDataList)
        }
    }

    /**
     * Header holding the calendar views. bindCalendar and its UI-thread update do nothing while
     * this is null.
     */
    private var headerView: View? = null


    override fun getLayout(): Int {
        return R.layout.fragment_workout_history
    }

    private fun getOriginalDataList(): MutableList<WeekWorkoutsInfo> {
        return mOriginalDataList
    }

    private fun getDataList(): MutableList<HistoryItem> {
        return mDataList
    }

    override fun initView() {
        super.initView()
        val layoutManager = LinearLayoutManager(mActivity)
        val recyclerView = getRootView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.apply {
            this.layoutManager = layoutManager
            isNestedScrollingEnabled = false
            // The load runs off the main thread and assigns both lists before any UI work.
            // initViewIfNeeded is posted back to the UI thread only after both lists are set.
            this@WorkoutHistoryFragment.doAsync {
                val data = DensityUtils.getWeekWorkoutsInfos(null, defaultPage)
                mOriginalDataList = data
                mDataList = buildItems(getOriginalDataList())
                uiThread {
                    this@WorkoutHistoryFragment.initViewIfNeeded()
                }
            }
        }
    }

    /**
     * Each week record yields a month row, a week row, then one row per workout, with only the
     * week's last workout flagged true. For example, weeks A (2 workouts) and B (1 workout) give
     * Month, Week, a1(false), a2(true), Month, Week, b1(true), which is 7 rows. An empty input
     * gives an empty list, and a week with no workouts yields only its month and week rows.
     */
    private fun buildItems(data: MutableList<WeekWorkoutsInfo>): MutableList<HistoryItem> {
        val result = mutableListOf<HistoryItem>()
        if (data.isEmpty()) return result

        for (week in data) {
            result.add(MonthItem(week.yearMonth))
            result.add(WeekItem(week.workoutsInfo))

            for ((index, workout) in week.workouts.withIndex()) {
                if (index < week.workouts.size - 1) {
                    result.add(WorkoutItem(workout, false))
                } else {
                    result.add(WorkoutItem(workout, true))
                }
            }
        }
        return result
    }

    private fun getAdapter(): HistoryMultiAdapter {
        return mAdapter
    }

    override fun listEvents(): Array<String>? {
        return arrayOf("daily_history_refresh")
    }

    override fun onEvent(event: String, vararg args: Any?) {
        when (event) {
            "daily_history_refresh" -> {
                doAsync {
                    //先判断最后一条是否更新
                    val workout = DensityUtils.getLastWorkout()
                    if (workout != null) {
                        val firstWorkout = getOriginalDataList().firstOrNull()?.workouts?.firstOrNull()
                        // The first workout of the first loaded week is treated as the newest one.
                        // Matching end times mean the list is already current, so only the
                        // calendar's marked days are redrawn.
                        if (firstWorkout != null && workout.endTime == firstWorkout.endTime) {
                            //更新日历
                            uiThread {
                                bindCalendar(headerView, true)
                            }
                        } else {
                            // Otherwise both lists are reloaded from the first page and the view
                            // is re-initialised on the UI thread.
                            mOriginalDataList = DensityUtils.getWeekWorkoutsInfos(null, defaultPage)
                            mDataList = buildItems(getOriginalDataList())
                            uiThread {
                                this@WorkoutHistoryFragment.initViewIfNeeded()
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int,
    ): Boolean {
        // Returning true consumes the long click even when no item exists at that position.
        val itemData = getAdapter().getItem(position) ?: return true
        showDeleteMenu(itemData, view, position)
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val itemData = getAdapter().getItem(position)
        // Row types 0 and 3 are treated as workout rows and cast to WorkoutItem. The detail is
        // opened only when the host is a WorkoutDataDetailActivity, with prepareWorkoutDetail
        // called before showWorkoutDetail.
        if (itemData != null && itemData.itemType == 0 || itemData != null && itemData.itemType == 3) {
            val mActivity = mActivity
            if (mActivity is WorkoutDataDetailActivity) {
                val w = (itemData as WorkoutItem).workout
                mActivity.prepareWorkoutDetail()
                mActivity.showWorkoutDetail(w)
            }
        }
    }

    fun showDeleteMenu(itemData: HistoryItem, view: View, position: Int) {

        // Only workout rows (types 0 and 3) get a menu; clicks on other rows are ignored. The row
        // stays dimmed to half alpha until the popup reports delete or cancel.
        if (itemData.itemType == 0 || itemData.itemType == 3) {
            val data = (itemData as WorkoutItem).workout
            view.alpha = 0.5f

            // The !! throws if the fragment is no longer attached to an activity.
            val deletePop = DeletePop(activity!!)
            deletePop.showAt(view, object : DeletePop.DeleteListener {
                override fun onDelete() {
                    if (itemData.itemType == 3) {
                        // Removal goes from the highest index down, so each earlier index stays
                        // valid. For example, with the workout at 5, the week row at 4 and the
                        // month row at 3, rows 5, 4 and 3 are removed in that order.
                        if (getDataList()[position - 1].itemType == 2) {//删除的是该周唯一一条数据,就把周信息和月份都删掉
                            getDataList().removeAt(position)
                            getDataList().removeAt(position - 1)
                            getDataList().removeAt(position - 2)
                        } else if (getDataList()[position - 1].itemType == 0) {
                            //删除的是一周中最后一条，把上一条设置为一周最后一条
                            getDataList().removeAt(position)
                            // The row that moved into position - 1 is replaced with a copy flagged
                            // as its week's last workout.
                            getDataList()[position - 1] = WorkoutItem((getDataList()[position - 1] as WorkoutItem).workout, true);
                        }
                    } else {
                        // A type 0 row is not last in its week, so removing it alone keeps the
                        // grouping intact.
                        getDataList().removeAt(position)
                    }
                    // A single leftover row is cleared, so the adapter ends up with an empty list.
                    if (getDataList().size == 1) {
                        getDataList().clear()
                    }
                    // Storage is updated after the in-memory list. The activity, adapter, summary
                    // screen and calendar are then refreshed in turn, and the row's alpha is
                    // restored.
                    DensityUtils.deleteWorkout(data)
                    //更新
                    if (mActivity is WorkoutDataDetailActivity) {
                        (mActivity as WorkoutDataDetailActivity).onHistoryDeleted(getAdapter())
                    }

                    getAdapter().notifyDataSetChanged()
                    EventManager.getInstance().notify("daily_summary_refresh")
                    bindCalendar(headerView, true)
                    view.alpha = 1.0f
                    Analytics.sendEvent(activity, "count_workout_his_delete", "")
                }

                override fun onCancel() {
                    view.alpha = 1.0f
                }
            })
        }

    }

    /**
     * Same path as a long click, but a missing item returns silently.
     */
    override fun onItemChildClick(view: View, position: Int) {
        val itemData = getAdapter().getItem(position) ?: return
        showDeleteMenu(itemData, view, position)
    }

    fun bindCalendar(view: View?, refresh: Boolean) {
        if (view == null) return

        val tvMonthTitle = view.findViewById<TextView>(R.id.tvMonthTitle)
        val preBtn = view.findViewById<ImageView>(R.id.btnPreMonth)
        val nextBtn = view.findViewById<ImageView>(R.id.btnNextMonth)
        val calendarView = view.findViewById<WorkoutCalendarView>(R.id.calendarView)
        // The title always shows the current month, whichever page the calendar shows.
        tvMonthTitle.text = DateUtils.getMonthTitle(System.currentTimeMillis(), false, 1)
        // The listener code 0 moves forward and 1 moves back, matching the next and previous
        // buttons.
        nextBtn.setOnClickListener(CalendarNavListener(0, calendarView))
        preBtn.setOnClickListener(CalendarNavListener(1, calendarView))
        calendarView.isClickable = false
        calendarView.setWeekTypeface(ResourcesCompat.getFont(mActivity, R.font.lato_regular))
        // Workout dates are read on a background thread, and the marked days are applied on the UI
        // thread.
        doAsync {
            val currentTimeMillis = System.currentTimeMillis()
            val dateList = ArrayList<Long>()
            //查询所有未删除训练的日期（去重，倒序）
            val daoSession = DensityUtils.daoSession
            if (daoSession != null) {
                var cursor: Cursor? = null
                try {
                    val date = WorkoutDao.Properties.Date
                    cursor = daoSession.database.rawQuery(
                        "SELECT DISTINCT " + date.columnName + " FROM WORKOUT where "
                                + WorkoutDao.Properties.IsDeleted.columnName + " = 0 ORDER BY " + date.columnName + " DESC",
                        null
                    )
                    // An empty result leaves dateList empty, so an empty map is set and no day is
                    // marked.
                    if (cursor.moveToFirst()) {
                        do {
                            dateList.add(cursor.getLong(cursor.getColumnIndex(WorkoutDao.Properties.Date.columnName)))
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                    // On a query error, any dates read before the failure are still used.
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            }
            // Attaching one empty Scheme to a day is what makes the calendar mark it.
            fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
                val calendar = CalendarUtils.createCalendar(year, month, day)
                calendar.addScheme(Calendar.Scheme())
                return calendar
            }
            val map = HashMap<String, Calendar>()
            for (item in dateList) {
                val year = DateUtils.getYear(item)
                val month = DateUtils.getMonth(item)
                val day = DateUtils.getDayOfMonth(item)
                // The key is the calendar's string form, so several timestamps on the same day
                // collapse into one entry. Two equal Calendar objects are built, one for the key
                // and one for the value.
                map[getSchemeCalendar(year, month, day).toString()] = getSchemeCalendar(year, month, day)
            }
            uiThread {
                // The calendar is found through headerView as it stands when the query finishes,
                // not through the view parameter.
                val headerCalendarView = headerView?.findViewById<WorkoutCalendarView>(R.id.calendarView)
                headerCalendarView?.setSchemeDate(map)
            }
        }
    }

    // value 为 0 时翻到下一页，为 1 时翻到上一页
    class CalendarNavListener(value: Int, view: View) : View.OnClickListener {
        private val value = value
        private val calendarView: View = view

        /**
         * Pagers are checked in order: year, then rtl, then month, and the first visible one moves
         * one page with animation. A value other than 0 or 1 does nothing, and a view that is not
         * a WorkoutCalendarView throws on the cast.
         */
        override fun onClick(v: View?) {
            when (value) {
                0 -> {
                    val calendarView1 = calendarView as WorkoutCalendarView
                    if (calendarView1.yearViewPager.visibility == View.VISIBLE) {
                        calendarView1.yearViewPager.setCurrentItem(
                            calendarView1.yearViewPager.getCurrentItem() + 1,
                            true
                        )
                    } else if (calendarView1.rtlViewPager.visibility == View.VISIBLE) {
                        calendarView1.rtlViewPager.setCurrentItem(calendarView1.rtlViewPager.currentItem + 1, true)
                    } else
                        calendarView1.monthViewPager.setCurrentItem(calendarView1.monthViewPager.currentItem + 1, true)
                }
                1 -> {
                    val calendarView1 = calendarView as WorkoutCalendarView
                    if (calendarView1.yearViewPager.visibility == View.VISIBLE) {
                        calendarView1.yearViewPager.setCurrentItem(
                            calendarView1.yearViewPager.getCurrentItem() - 1,
                            true
                        )
                    } else if (calendarView1.rtlViewPager.visibility == View.VISIBLE) {
                        calendarView1.rtlViewPager.setCurrentItem(calendarView1.rtlViewPager.currentItem - 1, true)
                    } else calendarView1.monthViewPager.setCurrentItem(calendarView1.monthViewPager.currentItem - 1, true)
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the second argument to DensityUtils.getWeekWorkoutsInfos on both the initial
         * load and a refresh reload.
         */
        val defaultPage = 30
    }

}
