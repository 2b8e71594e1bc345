package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.yield

/** Merged helpers: the current time, hiding the soft keyboard, a coroutine's turn to yield, a workout's analytics label, the user's height as text. */
object Clock {
    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    suspend fun yieldTurn() = yield()

    /** The label that the workout's analytics events carry: workout id, day and level. */
    @JvmStatic
    fun formatTime(level: Int, day: Int, workoutId: Long): String = "${workoutId}_${day}_$level"

    /** The same key under the name the workout-instruction screen's extras use (ActivityExtraSupplier case 0). */
    @JvmStatic
    fun createKey(level: Int, day: Int, workoutId: Long): String = formatTime(level, day, workoutId)

    /** The same label under the workout screen's name (ExerciseExtrasSupplier 3). */
    @JvmStatic
    fun forDay(level: Int, day: Int, workoutId: Long): String = formatTime(level, day, workoutId)

    /** The user's height in their unit: cm to one decimal (unit 0), else feet and whole inches. */
    @JvmStatic
    fun formatHeight(settings: UserSettings): String {
        val unit = settings.heightUnit()
        val value = StringUtils.convertHeight(settings.height().toDouble(), unit)
        if (unit == 0) {
            return BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toString() + " cm"
        }
        val inches = Math.round(value).toInt()
        return "${inches / 12}' ${inches % 12}\""
    }

    /** A flag of the app's default preferences (the debug screens' switches). */
    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).getBoolean(key, defaultValue)

    /** The workout-instruction screen's start log value: workout, day and level. */
    @JvmStatic
    fun formatProgress(level: Int, day: Int, workoutId: Long): String = "${workoutId}_${day}_$level"
}
