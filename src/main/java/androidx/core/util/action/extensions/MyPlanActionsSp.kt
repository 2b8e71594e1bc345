/*
 * Stores one plan's action list as a Gson JSON string in its own Kotpref file named from the key,
 * so each plan's actions can be rewritten or cleared apart from other plans.
 */
package androidx.core.util.action.extensions

import com.chibatching.kotpref.KotprefModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylalor.workouthelper.vo.ActionListVo

class MyPlanActionsSp(private val key: Long) : KotprefModel() {
    override val kotprefName: String = "my_plan_actions_$key"

    var planActionsJson: String by stringPref("", "plan_actions")

    fun getPlanActions(): MutableList<ActionListVo> {
        return try {
            // If parsing throws, the error is printed and an empty list is returned.
            Gson().fromJson<MutableList<ActionListVo>>(planActionsJson, object : TypeToken<MutableList<ActionListVo>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf<ActionListVo>()
        }
    }

    fun savePlanActions(actions: List<ActionListVo>) {
        planActionsJson = Gson().toJson(actions)
    }
}
