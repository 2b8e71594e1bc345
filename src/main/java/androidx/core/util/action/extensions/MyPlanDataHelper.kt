/*
 * Keeps all training plans as one Gson JSON map from id to plan, while each plan's actions live in
 * a separate MyPlanActionsSp keyed by the absolute id. Every read parses the whole JSON again, so
 * returned plans are new objects, and edits to them are kept only through a write method. Deletion
 * is soft: isDeleted and updateTime are set and the record stays in the map. Each writer reads,
 * changes and rewrites the whole map.
 */
package androidx.core.util.action.extensions

import com.chibatching.kotpref.KotprefModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.cylalor.workouthelper.vo.MyTrainingPlan
import kotlin.math.abs

object MyPlanDataHelper : KotprefModel() {
    override val kotprefName: String
        get() = "my_training_plans"

    var trainingPlansJson by stringPref("", "my_training_plans_json")
    var renameCode by intPref(1, "my_training_rename_code", true)

    var curPlanId: Long by longPref(0, "current_plan_id_record", true)

    /**
     * Empty or unparsable JSON gives an empty mutable map; a parse error is printed.
     */
    private fun getMyTrainingPlansMap(): MutableMap<Long, MyTrainingPlan> {
        return if (trainingPlansJson.isEmpty()) hashMapOf<Long, MyTrainingPlan>() else {
            try {
                Gson().fromJson<MutableMap<Long, MyTrainingPlan>>(
                    trainingPlansJson,
                    object : TypeToken<MutableMap<Long, MyTrainingPlan>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                hashMapOf<Long, MyTrainingPlan>()
            }
        }
    }

    fun getMyTrainingPlans(): List<MyTrainingPlan> {
        val plansMap = getMyTrainingPlansMap()
        // Drops soft-deleted plans and sorts by createTime, newest first; actions are not loaded.
        return if (plansMap.isEmpty()) arrayListOf<MyTrainingPlan>()
        else plansMap.values.filterNot { it.isDeleted }.sortedByDescending { it.createTime }.toList()
    }

    fun getAllMyTrainingPlanRecordsMap(): Map<Long, MyTrainingPlan> {
        // Keeps deleted plans too and loads actions for each one.
        return getMyTrainingPlansMap().mapValuesTo(hashMapOf()) {
            val plan = it.value
            plan.actions = MyPlanActionsSp(abs(plan.id)).getPlanActions()
            plan
        }
    }

    fun getMyTrainingPlanRecordById(id: Long) : MyTrainingPlan? {
        val plansMap = getMyTrainingPlansMap()
        if (plansMap.isEmpty()) return null

        return plansMap[id]?.also { plan ->
            plan.actions = MyPlanActionsSp(abs(id)).getPlanActions()
        }
    }

    fun getMyTrainingPlanById(id: Long) : MyTrainingPlan? {
        val plansMap = getMyTrainingPlansMap()
        if (plansMap.isEmpty()) return null

        // Returns null for deleted ids as well as unknown ones, unlike
        // getMyTrainingPlanRecordById.
        return plansMap[id]?.takeIf { !it.isDeleted }?.also { plan ->
            plan.actions = MyPlanActionsSp(abs(id)).getPlanActions()
        }
    }

    fun getMyTrainingPlanWithActionsMap(): Map<Long, MyTrainingPlan> {
        return getMyTrainingPlansMap().filterValues { !it.isDeleted }
            .mapValuesTo(hashMapOf()) {
                val plan = it.value
                plan.actions = MyPlanActionsSp(abs(plan.id)).getPlanActions()
                plan
            }
    }

    fun saveMyTrainingPlan(myTrainingPlan: MyTrainingPlan) {
        val map = getMyTrainingPlansMap()
        map[myTrainingPlan.id] = myTrainingPlan

        // Only this writer applies MyTrainingExclusionStrategy; the other writers use a plain
        // Gson.
        val gson = GsonBuilder()
        gson.setExclusionStrategies(MyTrainingExclusionStrategy())
        trainingPlansJson = gson.create().toJson(map)

        // Because of abs, ids 5 and -5 share one actions file.
        MyPlanActionsSp(abs(myTrainingPlan.id)).savePlanActions(myTrainingPlan.actions)
    }

    fun applyClearAll() {
        val map = getMyTrainingPlansMap()
        map.keys.forEach {
            // Clears each plan's actions file but keeps the plan records and marks them deleted.
            MyPlanActionsSp(abs(it)).clear()
            map[it]?.isDeleted = true
            map[it]?.updateTime = System.currentTimeMillis()
        }
        trainingPlansJson = Gson().toJson(map)
    }

    fun deletePlan(id: Long) {
        val map = getMyTrainingPlansMap()
        map[id]?.isDeleted = true
        map[id]?.updateTime = System.currentTimeMillis()
        trainingPlansJson = Gson().toJson(map)
    }

    fun existPlanName(name: String) : Boolean {
        // Exact, case-sensitive match against plans that are not deleted.
        return getMyTrainingPlans().find { it.name == name && !it.isDeleted } != null
    }

    fun renamePlan(planId: Long, newName: String) {
        val map = getMyTrainingPlansMap()
        // For an unknown id nothing changes, but the map is still rewritten.
        map[planId]?.name = newName
        map[planId]?.updateTime = System.currentTimeMillis()
        trainingPlansJson = Gson().toJson(map)
    }
}
