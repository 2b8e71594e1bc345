package androidx.core.util.action.extensions

import com.chibatching.kotpref.KotprefModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalor.workouthelper.vo.ActionListVo

/**
 * The exercises of one day of a workout as the user edited them; empty when the day is unedited.
 */
class EditedWorkoutPlanSp(workoutId: Long, day: Int) : KotprefModel() {
    override val kotprefName: String = "edited_workout_plan_${workoutId}_$day"

    private val planActionsJson: String by stringPref("", "plan_actions")

    val planActions: List<ActionListVo>
        get() = try {
            Gson().fromJson<List<ActionListVo>>(planActionsJson, object : TypeToken<List<ActionListVo>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
}
