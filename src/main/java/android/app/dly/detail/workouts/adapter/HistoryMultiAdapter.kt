/*
 * Binds a mixed workout history list of four item types. Types 0 and 3 share the workout card
 * layout, 2 is a week summary and 1 uses the year layout but shows a month title. convert first
 * picks a card background by position in the group and sets an outline provider for types 0 and 2.
 * It then branches on the type: month titles, week counts queried from HistoryDataSource, or
 * workout details through the overridable bindWorkoutItem. Workout rows take their name from the
 * hosting WorkoutDataDetailActivity when that is the context.
 */
package android.app.dly.detail.workouts.adapter

import android.app.dly.detail.workouts.WorkoutDataDetailActivity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.AnalyticsHolder
import unnamed.HistoryDataSource
import unnamed.HistoryItem as HistoryEntry
import unnamed.HistoryListener
import unnamed.MonthItem as MonthEntry
import unnamed.StringUtils
import unnamed.ToolkitUtils
import unnamed.WeekSummaryItem as WeekEntry
import unnamed.WorkoutItem as WorkoutEntry
import java.text.SimpleDateFormat
import java.util.Locale

open class HistoryMultiAdapter(
    private val items: MutableList<HistoryEntry>?
) : BaseMultiItemQuickAdapter<HistoryEntry, HistoryMultiAdapter.HistoryMultiViewHolder>(items) {

    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var listener: HistoryListener

    /**
     * The type ids registered here must match itemType values on the entries, and each type's
     * entries are cast to MonthEntry, WeekEntry or WorkoutEntry below.
     */
    init {
        addItemType(0, R.layout.item_workouts_history_list_card_normal)
        addItemType(3, R.layout.item_workouts_history_list_card_normal)
        addItemType(2, R.layout.item_workouts_history_list_week_info)
        addItemType(1, R.layout.item_workouts_history_list_year_info)
    }

    final override fun convert(holder: HistoryMultiViewHolder, item: HistoryEntry) {
        val viewHolder = holder
        val resId: Int
        val data = item ?: return
        // Week rows open a card (top), type 0 workouts sit inside it (middle) and type 3 closes it
        // (bottom).
        when (data.itemType) {
            0 -> {
                resId = R.drawable.card_item_middle
                holder.itemView.outlineProvider = viewHolder.defaultHolder.value as ViewOutlineProvider
            }
            3 -> {
                resId = R.drawable.card_item_bottom
            }
            2 -> {
                resId = R.drawable.card_item_top
                holder.itemView.outlineProvider = viewHolder.outlineHolder.value as ViewOutlineProvider
            }
            else -> {
                resId = -1
            }
        }
        // -1 marks type 1, whose background is left as the layout or a recycled view set it.
        if (resId != -1) {
            holder.itemView.background = holder.itemView.context.getDrawable(resId)
        }

        if (data.itemType == 1) {
            val title = (data as MonthEntry).title
            val tvTitle = holder.getView<TextView>(R.id.tvMonthTitle)
            // An empty month title collapses the heading instead of leaving a blank gap.
            if (title.isNotEmpty()) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            } else {
                tvTitle.visibility = View.GONE
            }
            return
        }
        if (data.itemType == 2) {
            val info = (data as WeekEntry).info
            holder.setText(R.id.tvWeekRange, ToolkitUtils.formatWeekRange(info.startTime))
            holder.setText(R.id.tvYear, ToolkitUtils.getYear(info.startTime).toString())
            // The count is queried for the week's time range on every bind, not cached.
            val weekInfo = HistoryDataSource.getWorkoutsInfo(info.startTime,info.endTime)
            holder.setText(R.id.tvWorkoutCount,weekInfo.count.toString())

            // Only counts above one take the plural text, so both 0 and 1 use the singular string.
            if (weekInfo.count>1) {
                holder.setText(R.id.tvWorkoutText,R.string.workouts_summary_count_text)
            } else {
                holder.setText(R.id.tvWorkoutText,R.string.workout_summary_count_text)
            }

            return
        }
        if (data.itemType == 0 ||
            data.itemType == 3) {
            bindWorkoutItem(viewHolder, data as WorkoutEntry)
            return
        }

    }

    open fun bindWorkoutItem(holder: HistoryMultiViewHolder, entry: WorkoutEntry) {
        val workout = entry.workout
        // Outside WorkoutDataDetailActivity the workout name is bound as an empty string.
        val label = if (context is WorkoutDataDetailActivity) {
            (context as WorkoutDataDetailActivity).getIncreaseHeightLabel(workout.day,false, workout.workoutId)
        } else {
            ""
        }
        val iconView = holder.getView<ImageView>(R.id.ivWorkout)
        if (context is WorkoutDataDetailActivity) {
            val activity = context as WorkoutDataDetailActivity
            activity.createIntensityStyle()
        }

        holder.setText(R.id.tvWorkoutName, label)
        // The 12-hour pattern with Locale.ENGLISH gives text like "07:05 PM" whatever the device
        // locale.
        val timeText = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(workout.endTime)
        holder.setText(R.id.tvWorkoutEndTime, timeText)
        holder.setText(R.id.tvWorkoutDayTime, ToolkitUtils.formatShortDate(workout.date))
        // The shown duration covers exercise plus rest time.
        holder.setText(R.id.tvWorkoutDuration, ToolkitUtils.formatMinutesSeconds(workout.exerciseTime + workout.restTime))
        holder.setText(R.id.tvWorkoutCal, StringUtils.formatDecimal(workout.calories,1))

        // The divider separates middle cards; the bottom card (type 3) ends the group, so it has
        // none.
        if (entry.itemType == 0) {
            holder.setVisible(R.id.dividerView,true)
        } else {
            holder.setVisible(R.id.dividerView,false)
        }
    }

    /**
     * Each view holder gets its own pair of holders that supply the outline providers used in
     * convert.
     */
    class HistoryMultiViewHolder(view: View) : BaseViewHolder(view) {
        val outlineHolder = AnalyticsHolder(OutlineBackgroundProvider.INSTANCE)

        val defaultHolder = AnalyticsHolder(DefaultItemFactory.INSTANCE)
    }
}
