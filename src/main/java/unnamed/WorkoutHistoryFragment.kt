/*
 * Shows workout history as one flat list of month headers, weekly summaries and workout rows,
 * loaded in pages of weeks. buildWeekList walks backward one week at a time, from today or from
 * before the last loaded week. It stops after about 30 workouts or once it passes the week of the
 * first stored workout. flattenItems turns those weeks into adapter items. Both initView and the
 * refresh event build the list on a background thread and post the adapter update to the view.
 * Taps on workout rows go to the host WorkoutDataDetailActivity, and showItemMenu opens a popup
 * aligned to the row's button.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import evbevex.workoutplanner.weightloss.R
import android.app.dly.detail.workouts.WorkoutDataDetailActivity
import android.app.dly.detail.workouts.adapter.HistoryMultiAdapter
import android.app.dly.detail.workouts.calendar.WorkoutCalendarView
import org.jetbrains.anko.doAsync
import java.util.Objects
import evbevex.workoutplanner.weightloss.feature.daily.MyDeletePopup as WorkoutPopupWindow
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class WorkoutHistoryFragment : BaseListFragment(), OnItemLongClickListener,
    OnItemClickListener, HistoryListener {
    /**
     * Assigned on the background thread before the post that reads it, so the adapter never sees
     * it uninitialized.
     */
    lateinit var historyList: ArrayList<MultiItemEntity>
    var headerView: View? = null
    /**
     * Holds every loaded week; its last entry is the paging point for the next buildWeekList call.
     */
    var weekItems = ArrayList<WeekWorkoutsInfo>()
    /**
     * Uses the host activity's adapter when the host is a WorkoutDataDetailActivity, and otherwise
     * an empty HistoryMultiAdapter. Because it calls requireActivity on first access, the fragment
     * must be attached then.
     */
    private val adapterLazy = lazy {
        (requireActivity() as? WorkoutDataDetailActivity)?.createHistoryAdapter(ArrayList<HistoryItem>()) ?: HistoryMultiAdapter(null)
    }
    val historyAdapter: HistoryMultiAdapter
        get() = adapterLazy.value

    override fun getLayoutId(): Int {
        return R.layout.fragment_workout_history
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView?>(R.id.recyclerView)?.let { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.isNestedScrollingEnabled = false
            doAsync {
                // On a first view weekItems is empty, so loading starts from today. On a recreated
                // view it keeps its old weeks, so loading continues from before the last one.
                val newWeeks = buildWeekList(weekItems.lastOrNull())
                weekItems.addAll(newWeeks)
                historyList = flattenItems(newWeeks)
                // Adapter changes are posted so they run on the view's thread, not the doAsync
                // thread.
                recyclerView.post {
                    // This cast is unchecked; because of erasure, the elements are not checked at
                    // runtime.
                    historyAdapter.setNewData(historyList as MutableList<HistoryItem>)
                    historyAdapter.setOnItemLongClickListener(this@WorkoutHistoryFragment)
                    historyAdapter.setOnItemClickListener(this@WorkoutHistoryFragment)
                    recyclerView.adapter = historyAdapter
                }
            }
        }
    }

    /**
     * Does nothing if header is null; each findViewById uses !!, so a missing child view throws.
     */
    fun bindCalendarHeader(header: View?, createCalendar: Boolean) {
        header ?: return
        val monthTitle = header.findViewById<TextView>(R.id.tvMonthTitle)!!
        val btnPreMonth = header.findViewById<ImageView>(R.id.btnPreMonth)!!
        val btnNextMonth = header.findViewById<ImageView>(R.id.btnNextMonth)!!
        val calendarView = header.findViewById<WorkoutCalendarView>(R.id.calendarView)!!
        // The title always starts at the current month, whatever the calendar shows.
        monthTitle.text = ToolkitUtils.formatMonthYear(System.currentTimeMillis())
        btnNextMonth.apply {
            // Next uses navigation mode 0 and previous uses mode 1 on the same calendar view.
            setOnClickListener(
                CalendarNavListener(
                    calendarView,
                    0
                )
            )
        }
        btnPreMonth.apply {
            setOnClickListener(
                CalendarNavListener(
                    calendarView,
                    1
                )
            )
        }
        calendarView.isClickable = false
        calendarView.setWeekTypeface(
            FontLoader.load(R.font.lato_regular, requireActivity())
        )
        // The visibility change goes through a background thread and back through post, so it runs
        // on the UI thread after the current frame's work. When createCalendar is false, the
        // buttons keep their layout visibility.
        doAsync {
            calendarView.post {
                if (createCalendar) {
                    btnNextMonth.visibility = View.VISIBLE
                    btnPreMonth.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only the key listed in eventNames triggers a reload, and every other key is ignored.
     */
    override fun onEvent(key: String, vararg args: Any?) {
        if (key == StringUtils.decodeString("", "")) {
            doAsync {
                val newWeeks = buildWeekList(null)
                // weekItems is replaced rather than extended, so older pages loaded earlier are
                // dropped and paging restarts from today.
                weekItems = newWeeks
                historyList = flattenItems(newWeeks)
                // If the view is already gone, view is null and the adapter is not updated.
                view?.post {
                    historyAdapter.setNewData(historyList as MutableList<HistoryItem>)
                }
            }
        }
    }

    override fun createPresenter(): Presenter = DailyPresenter()

    override fun eventNames(): Array<String> = arrayOf(
        StringUtils.decodeString("", "")
    )

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A missing item at the position ends the method.
        val item = historyAdapter.getItem(position) as MultiItemEntity? ?: return
        val type = item.itemType
        // Only item types 0 and 3 are treated as WorkoutItem; for any other type the tap is
        // ignored.
        if (type == 0 || type == 3) {
            val activity = requireActivity()
            if (activity is WorkoutDataDetailActivity) {
                val workoutItem = item as WorkoutItem
                val workoutInfo = workoutItem.workout
                activity.onWorkoutSelected(workoutInfo)
            }
        }
    }

    /**
     * Returning true consumes the long press, so nothing else handles it; the row menu opens
     * through showItemMenu instead.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        true

    override fun showItemMenu(
        anchorView: ImageView,
        position: Int
    ) {
        val item = historyAdapter.getItem(position) as MultiItemEntity?
        val itemType = item?.itemType
        // A null item gives a null itemType, which fails both comparisons, so the method also
        // returns in that case.
        if (itemType != 0 && itemType != 3) return
        val workout = (item as WorkoutItem).workout
        // requireNonNull throws if the fragment is not attached to an activity.
        val popupWindow = WorkoutPopupWindow(Objects.requireNonNull(activity))
        // The payload gives the popup's listener the row item, its position, its workout and this
        // fragment.
        val payload = PopupPayload(0).apply {
            this.item = item
            host = this@WorkoutHistoryFragment
            this.position = position
            this.workout = workout
        }
        val contentView = popupWindow.contentView
        val width = popupWindow.width
        // The content is measured before it is shown, so its width is known for the offset.
        // WRAP_CONTENT is measured UNSPECIFIED, and any other size is measured EXACTLY.
        val widthMode =
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        val widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width), widthMode)
        val height = popupWindow.height
        val heightMode =
            if (height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        contentView.measure(
            widthSpec,
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(height), heightMode)
        )
        // showAsDropDown lines up the popup's left edge with the anchor's left edge. This offset
        // shifts it so the right edges line up, plus dp_4. Example: content 300 px, anchor 48 px
        // and dp_4 of 8 px give -300 + 48 + 8 = -244. The popup then ends 8 px past the anchor's
        // right edge.
        val xOffset = -popupWindow.contentView.measuredWidth + anchorView.width +
                popupWindow.context.resources.getDimensionPixelSize(R.dimen.dp_4)
        popupWindow.showAsDropDown(anchorView, xOffset, 0)
        // The listener is assigned after the popup is shown.
        popupWindow.listener = payload
    }

    companion object {
        /**
         * For each week this adds a MonthItem, then a WeekSummaryItem, then one WorkoutItem per
         * workout, and only the last of those has showDividerLine true. Example: weeks with 2 and
         * 1 workouts give Month, Summary, W(false), W(true), Month, Summary, W(true), which is 7
         * items. A MonthItem is added for every week, even when that week's title is empty. An
         * empty input gives an empty list.
         */
        fun flattenItems(weekList: ArrayList<WeekWorkoutsInfo>): ArrayList<MultiItemEntity> {
            val weekStart = ArrayList<MultiItemEntity>()
            if (weekList.isNotEmpty()) {
                for (weeklyData in weekList) {
                    weekStart.add(
                        MonthItem(
                            weeklyData.yearMonth
                        )
                    )
                    weekStart.add(
                        WeekSummaryItem(
                            weeklyData.workoutsInfo
                        )
                    )
                    weeklyData.workouts.forEachIndexed { index, workout ->
                        if (index < weeklyData.workouts.size - 1) {
                            val item = WorkoutItem(
                                workout,
                                showDividerLine = false
                            )
                            weekStart.add(item)
                        } else {
                            val item = WorkoutItem(
                                workout,
                                showDividerLine = true
                            )
                            weekStart.add(item)
                        }
                    }
                }
            }
            return weekStart
        }

        /**
         * With no last week it starts at the start of today. Otherwise it starts at the end of the
         * week before last's end, so pages never overlap.
         */
        fun buildWeekList(last: WeekWorkoutsInfo?): ArrayList<WeekWorkoutsInfo> {
            var latestTime: Long = ToolkitUtils.truncateToDay(System.currentTimeMillis())
            if (last != null) {
                latestTime = ToolkitUtils.getEndOfPreviousWeek(last.workoutsInfo.endTime)
            }
            // If no workout is stored, it returns an empty list at once.
            val firstWorkoutInDb = HistoryDataSource.firstWorkout()
                ?: return ArrayList()
            val firstWeekStart = ToolkitUtils.getStartOfWeek(
                firstWorkoutInDb.startTime
            )
            val weekList = ArrayList<WeekWorkoutsInfo>()
            var weekStart: Long = ToolkitUtils.getStartOfWeek(latestTime)
            var count = 0
            var previousWeek: WeekWorkoutsInfo? = null
            // It walks backward while the week start is not earlier than the week of the first
            // stored workout.
            while (weekStart >= firstWeekStart) {
                val weekEnd = ToolkitUtils.getEndOfWeek(weekStart)
                val workoutsInfo =
                    HistoryDataSource.getWorkoutsInfo(weekStart, weekEnd)
                if (workoutsInfo.count > 0) {
                    val yearMonth: Long = ToolkitUtils.getStartOfMonth(weekStart)
                    // The first week found in this call is compared with last's month, or with 0
                    // when there is no last week, so it always gets a title. Each later week is
                    // compared with the week found just before it.
                    val lastYearMonth = if (previousWeek == null)
                        last?.monthStartTime ?: 0L
                    else
                        previousWeek.monthStartTime
                    val weekWorkouts =
                        HistoryDataSource.workoutsBetween(
                            workoutsInfo.startTime,
                            workoutsInfo.endTime
                        )
                    if (weekWorkouts.isNotEmpty()) {
                        // A week gets a month title only when its month differs from the previous
                        // week's; otherwise the title is empty. The month comes from weekStart, so
                        // a week that spans two months is filed under the month it starts in.
                        previousWeek =
                            if (yearMonth != lastYearMonth) {
                                WeekWorkoutsInfo(
                                    yearMonth,
                                    ToolkitUtils.formatMonthYear(
                                        yearMonth
                                    ),
                                    workoutsInfo,
                                    weekWorkouts
                                )
                            } else {
                                WeekWorkoutsInfo(
                                    yearMonth,
                                    "",
                                    workoutsInfo,
                                    weekWorkouts
                                )
                            }
                        weekList.add(previousWeek)
                        // The limit is checked only after a whole week has been added, so a page
                        // can go past 30. Example: 28 workouts followed by a week of 5 gives 33.
                        count += weekWorkouts.size
                        if (count >= 30) {
                            break
                        }
                    } else {
                        // This week had a count but no workouts in its range, so it is skipped;
                        // this branch and the fall-through below each step back exactly one week.
                        weekStart = ToolkitUtils.getStartOfPreviousWeek(
                            weekStart
                        )
                        continue
                    }
                }
                weekStart = ToolkitUtils.getStartOfPreviousWeek(weekStart)
            }
            return weekList
        }
    }
}
