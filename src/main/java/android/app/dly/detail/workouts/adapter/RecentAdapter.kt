/*
 * Binds recently used workouts to rows. Each row shows a name label from the hosting
 * WorkoutDataDetailActivity and a subtitle made of two phrases. The first phrase is a progress or
 * elapsed-time phrase, and the second is a days-left or worked-count phrase. Binding stops when
 * the item is null or the context is another activity. The workoutId, progress and lastTime fields
 * are force-unwrapped, so a null there throws.
 */
package android.app.dly.detail.workouts.adapter

import android.app.dly.detail.workouts.WorkoutDataDetailActivity
import android.widget.ImageView
import com.zaldadex.workout.data.model.RecentWorkout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.ToolkitUtils

open class RecentAdapter(
    private val items: MutableList<Any>
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_workouts_recent_list,items) {
    final override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as RecentWorkout? ?: return
        val label = (context as? WorkoutDataDetailActivity)?.getIncreaseHeightLabel(data.day,true,data.workoutId!!)
            ?: return
        holder.setText(R.id.tvWorkoutName, label)

        val currentTimeMillis = System.currentTimeMillis()

        // The branches run in order, so any progress of 0 or more wins over the time-based texts.
        // After that, a lastTime at or after the subtractOneHour cutoff uses the one-hour string,
        // and one between the day and hour cutoffs shows elapsed hours. For example, 3.5 hours ago
        // is 12,600,000 ms, which divides by 3,600,000 to 3.
        val startTimeStr = when {
            data.progress!! >= 0 -> context.getString(R.string.done_percent, "${data.progress!!.toInt()}%")
            data.lastTime!! >= ToolkitUtils.subtractOneHour(currentTimeMillis) -> context.getString(R.string.one_hour_ago)
            data.lastTime!! >= ToolkitUtils.subtractOneDay(currentTimeMillis) &&
                    data.lastTime!! < ToolkitUtils.subtractOneHour(currentTimeMillis) -> {
                // whole hours since the last workout
                context.getString(R.string.one_day_ago, ((System.currentTimeMillis() - data.lastTime!!) / (1000 * 60 * 60)).toInt().toString())
            }
            data.lastTime!! < ToolkitUtils.subtractOneDay(currentTimeMillis) -> {
                val lastTime = data.lastTime!!
                val calendar = java.util.Calendar.getInstance()
                calendar.timeInMillis = currentTimeMillis
                // Adding -2 to DAY_OF_WEEK moves the calendar back two days. A lastTime inside
                // that window uses the last-day string; anything older is formatted as a date.
                calendar.add(java.util.Calendar.DAY_OF_WEEK,-2)
                if ((lastTime) >= calendar.timeInMillis) {
                    context.getString(R.string.tile_name_wc_last_day)
                } else {
                    ToolkitUtils.formatDateSmart(data.lastTime!!)
                }
            }
            else -> ToolkitUtils.formatDateSmart(data.lastTime!!)
        }

        // A leftDayCount of 0 or 1 takes the singular text and above 1 the plural. A negative
        // count falls through to workedCount: for example, -1 with workedCount 3 gives the
        // worked-count text, while workedCount 1 gives the round title.
        val leftDayCountStr = when {
            data.leftDayCount in 0..1 -> context.getString(R.string.day_left, data.leftDayCount.toString())
            data.leftDayCount > 1 -> context.getString(R.string.days_left, data.leftDayCount.toString())

            data.workedCount > 1 -> {
                context.getString(R.string.recent_workout_worked_count, data.workedCount.toString())
            }
            else -> context.getString(R.string.round_title,data.workedCount.toString())
        }

        // The two phrases are joined by a comma and a space.
        holder.setText(R.id.tvSubText, "$startTimeStr, $leftDayCountStr")
        val iconView = holder.getView<ImageView>(R.id.ivWorkout)
        (context as? WorkoutDataDetailActivity)?.createIntensityStyle()
    }
}
