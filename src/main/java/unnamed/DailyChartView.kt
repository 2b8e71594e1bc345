package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.Calendar

/**
 * The daily tab's week workouts card beside DailySummaryView: a bar a day (Sunday to Saturday) of this week's
 * workout minutes; a tap opens the workout detail (DailyOverviewFragment). Written from its callers.
 */
class DailyChartView(context: Context) : View(context) {
    private val minutes = FloatArray(7)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3F7FE8.toInt() }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE0E0E0.toInt() }

    init {
        minimumHeight = HealthDataHelper.dpToPx(context, 96f)
    }

    fun onSingleClick(action: () -> Unit) = throttleClick(600L) { action() }

    /** Reloads this week's minutes a day (in the background: the records are a database) and redraws. */
    fun refresh() {
        Thread {
            val start = DailySummaryView.weekStart(System.currentTimeMillis())
            val values = FloatArray(7)
            val calendar = Calendar.getInstance()
            for (workout in HistoryDataSource.workoutsBetween(start, Long.MAX_VALUE)) {
                calendar.timeInMillis = workout.endTime
                values[calendar.get(Calendar.DAY_OF_WEEK) - 1] += (workout.exerciseTime + workout.restTime) / 60f
            }
            Handler(Looper.getMainLooper()).post {
                values.copyInto(minutes)
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = maxOf(minutes.maxOrNull() ?: 0f, 1f)
        val slot = width / 7f
        val barWidth = slot / 2f
        for (i in 0 until 7) {
            val left = i * slot + (slot - barWidth) / 2f
            canvas.drawRect(left, 0f, left + barWidth, height.toFloat(), emptyPaint)
            val top = height - height * (minutes[i] / max)
            canvas.drawRect(left, top, left + barWidth, height.toFloat(), barPaint)
        }
    }
}
