package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import evbevex.workoutplanner.weightloss.R
import java.util.Calendar

/**
 * The daily tab's week summary card (DailyOverviewFragment puts it first, beside DailyChartView): this week's
 * workouts, minutes and calories from the workout records. Written from its callers (refreshData off the main thread).
 */
class DailySummaryView(context: Context) : LinearLayout(context) {
    private val countText = valueText()
    private val minutesText = valueText()
    private val caloriesText = valueText()

    init {
        orientation = VERTICAL
        val padding = HealthDataHelper.dpToPx(context, 12f)
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { setText(R.string.daily_this_week) })
        addView(countText)
        addView(minutesText)
        addView(caloriesText)
    }

    private fun valueText() = TextView(context).apply { gravity = Gravity.START }

    /** Reads this week's totals (a database query: call it off the main thread) and shows them. */
    fun refreshData() {
        val start = weekStart(System.currentTimeMillis())
        val info = HistoryDataSource.getWorkoutsInfo(start, Long.MAX_VALUE)
        Handler(Looper.getMainLooper()).post {
            countText.text = context.getString(R.string.daily_summary_workouts, info.count)
            minutesText.text = context.getString(R.string.daily_summary_minutes, info.time / 60)
            caloriesText.text = context.getString(R.string.daily_summary_calories, Math.round(info.calories).toInt())
        }
    }

    companion object {
        /** Sunday 0:00 of the week of [time], as the week charts count weeks. */
        fun weekStart(time: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.SUNDAY
            calendar.timeInMillis = time
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            return calendar.timeInMillis
        }
    }
}
