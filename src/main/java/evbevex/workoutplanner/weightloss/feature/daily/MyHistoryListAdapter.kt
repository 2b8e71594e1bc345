/*
 * Renders the workout rows of a history list on top of HistoryMultiAdapter, which supplies the
 * view holder, context, data list and header count. For each WorkoutItem, bindWorkoutItem builds a
 * display name, fills in the image, end time, date, total time and calories, and hides the detail
 * views when a routine workout has no stored day progress. Taps on the more icon go to
 * iconClickListener with a position that discounts header rows, and the row at position data.size
 * gets an extra bottom margin.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.app.dly.detail.workouts.adapter.HistoryMultiAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import evbevex.workoutplanner.weightloss.R
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AppHelper2
import unnamed.AppHolder
import unnamed.BindingMessageBuilder
import unnamed.BuilderHelper
import unnamed.HistoryItem
import unnamed.StringBuilders
import unnamed.WorkoutItem
import unnamed.LWJConstants
import unnamed.ToolkitUtils
import unnamed.ViewClickUtils

/**
 * The list is passed on through an unchecked cast rather than copied, so the adapter works on the
 * caller's own list object.
 */
class MyHistoryListAdapter(list: List<HistoryItem?>?) : HistoryMultiAdapter(list as MutableList<HistoryItem>?) {

    /**
     * A fun interface, so callers can assign a Kotlin lambda to iconClickListener directly.
     */
    fun interface IconClickListener {
        fun onIconClick(view: ImageView, position: Int)
    }

    @JvmField
    var iconClickListener: IconClickListener? = null

    @JvmField
    var itemList: List<*>? = null

    /**
     * Binds one workout row of the history list.
     */
    override fun bindWorkoutItem(holder: HistoryMultiAdapter.HistoryMultiViewHolder, item: WorkoutItem) {
        val workout = item.workout
        val context = context
        val workoutId = workout.workoutId
        // In the check below, a base workout's progress is looked up under its own id at level 0;
        // any other routine workout is looked up under the base id of its routine type at its own
        // level.
        val day = workout.day
        // True when a routine workout has no stored progress for this day
        val isSync = (LWJConstants.isLwjWorkout(workoutId)
                && (if (LWJConstants.isBaseWorkout(workoutId)) AppHolder
                .getDayProgress(context, workoutId, day, 0) else AppHolder.getDayProgress(
                context,
                LWJConstants.getBaseWorkoutId(LWJConstants.getRoutineType(workoutId)),
                day,
                LWJConstants.getLevel(workoutId)
        )) == null)

        var workoutName = AppHelper2.getWorkoutName(context, workout.workoutId)
        // Routine workouts get their day appended with lwj_exercise_routines, one-based, so stored
        // day 0 reads as 1; when there is no stored progress, a second string resource is appended
        // after the day text.
        if (LWJConstants.isLwjWorkout(workout.workoutId)) {
            if (isSync) {
                val dayText = context.getString(
                        R.string.lwj_exercise_routines,
                        (workout.day + 1).toString()
                )
                val suffix = context.getString(2131952638)
                val build = StringBuilders.create(workoutName)
                BuilderHelper.append("", "", dayText, build)
                workoutName = BuilderHelper.append("", "", suffix, build).toString()
            } else {
                workoutName = BuilderHelper.append(
                        "", "",
                        context.getString(
                                R.string.lwj_exercise_routines,
                                (workout.day + 1).toString()
                        ),
                        StringBuilders.create(workoutName)
                ).toString()
            }
        }

        holder.getView<ImageView>(R.id.ivWorkout).setImageResource(
                AppHelper2.getWorkoutImage(
                        context,
                        workout.workoutId
                )
        )
        holder.setText(R.id.tvWorkoutName, workoutName)
        // The end time uses a decoded pattern with Locale.ENGLISH, so this text does not follow
        // the device language.
        holder.setText(
                R.id.tvWorkoutEndTime,
                SimpleDateFormat(BindingMessageBuilder.decode("", ""), Locale.ENGLISH)
                        .format(workout.endTime)
        )
        holder.setText(R.id.tvWorkoutDayTime, ToolkitUtils.formatShortDate(workout.date))

        val duration = workout.exerciseTime
        val rest = workout.restTime
        // The duration shown is exercise time plus rest time. For example, 600 plus 120 is
        // formatted as 720.
        holder.setText(R.id.tvWorkoutDuration, ToolkitUtils.formatMinutesSeconds(rest + duration))
        holder.setText(
                R.id.tvWorkoutCal,
                BindingMessageBuilder.formatNumber(workout.calories, 1)
        )

        // Only item type 0 shows the divider; every other type hides it.
        if (item.itemType == 0) {
            holder.setVisible(R.id.dividerView, true)
        } else {
            holder.setVisible(R.id.dividerView, false)
        }
        // When there is no stored progress, end time, duration, calories and their dividers are
        // all hidden together.
        val visible = !isSync
        holder.setVisible(R.id.tvWorkoutEndTime, visible)
        holder.setVisible(R.id.view_divider_1, visible)
        holder.setVisible(R.id.durationLayout, visible)
        holder.setVisible(R.id.view_divider_2, visible)
        holder.setVisible(R.id.calorieLayout, visible)

        ViewClickUtils.setClickListener(
                holder.getView(R.id.ivMore),
                { view: ImageView -> iconClickListener?.onIconClick(view, holder.layoutPosition - headerLayoutCount) }
        )

        // With exactly one header, the last data row sits at adapter position data.size. For
        // example, 3 items sit at positions 1 to 3, and only position 3 gets the 40dp bottom
        // space.
        if (holder.getPosition() == data.size) {
            val spaceHeight = context.resources.getDimension(R.dimen.dp_40).toInt()
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, 0, 0, spaceHeight)
            holder.itemView.layoutParams = params
        }
    }
}
