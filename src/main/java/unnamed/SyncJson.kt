package unnamed

import com.zaldadex.pedometer.model.StepInfo
import com.zaldadex.workout.data.model.RecentWorkout
import com.zaldadex.workout.data.model.Workout
import com.zaldadex.workout.framework.db.PlanStatus
import com.zaldadex.workout.waterplan.data.WaterRecord
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user-data sync's files of the workout history, the recent workouts, the water records, the step days and the plan
 * status: a JSON array of one object a record, with the values that AppSyncWorker reads back, under its keys, in its order.
 */
object SyncJson {
    @JvmStatic
    fun workoutsToJson(list: List<Workout>): String = JSONArray().apply {
        list.forEach {
            put(JSONObject().put(StringCodec.decode("", ""), it.workoutId).put(StringCodec.decode("", ""), it.day)
                .put(StringCodec.decode("", ""), it.startTime).put(StringCodec.decode("", ""), it.endTime)
                .put(StringCodec.decode("", ""), it.exerciseTime).put(StringCodec.decode("", ""), it.restTime)
                .put(StringCodec.decode("", ""), it.curActionIndex).put(StringCodec.decode("", ""), it.totalActionCount)
                .put(StringCodec.decode("", ""), it.calories).put(StringCodec.decode("", ""), it.date)
                .put(StringCodec.decode("", ""), it.updateTime).put(StringCodec.decode("", ""), it.isDeleted))
        }
    }.toString()

    @JvmStatic
    fun recentWorkoutsToJson(list: List<RecentWorkout>): String = JSONArray().apply {
        list.forEach {
            put(JSONObject().put(StringCodec.decode("", ""), it.workoutId).put(StringCodec.decode("", ""), it.day)
                .put(StringCodec.decode("", ""), it.lastTime).put(StringCodec.decode("", ""), it.workedCount)
                .put(StringCodec.decode("", ""), it.progress).put(StringCodec.decode("", ""), it.leftDayCount)
                .put(StringCodec.decode("", ""), it.isDeleted))
        }
    }.toString()

    @JvmStatic
    fun waterRecordsToJson(list: List<WaterRecord>): String = JSONArray().apply {
        list.forEach {
            put(JSONObject().put(StringCodec.decode("", ""), it.date).put(StringCodec.decode("", ""), it.day)
                .put(StringCodec.decode("", ""), it.deleted).put(StringCodec.decode("", ""), it.cupSize)
                .put(StringCodec.decode("", ""), it.cupUnit))
        }
    }.toString()

    /** A day: its start, steps, calories, last change and its hours (by hour, as HourInfo writes them). */
    @JvmStatic
    fun stepsToJson(list: List<StepInfo>): String = JSONArray().apply {
        list.forEach { info ->
            val hours = JSONObject()
            info.mHourMap.forEach { (hour, hourInfo) -> hours.put(hour.toString(), hourInfo.toJSONObject()) }
            put(JSONObject().put(StringCodec.decode("", ""), info.mDate).put(StringCodec.decode("", ""), info.totalSteps)
                .put(StringCodec.decode("", ""), info.totalCalorie).put(StringCodec.decode("", ""), info.timeStamp)
                .put(StringCodec.decode("", ""), hours))
        }
    }.toString()

    @JvmStatic
    fun planStatusToJson(list: List<PlanStatus>): String = JSONArray().apply {
        list.forEach {
            put(JSONObject().put(StringCodec.decode("", ""), it.id).put(StringCodec.decode("", ""), it.planId)
                .put(StringCodec.decode("", ""), it.joined).put(StringCodec.decode("", ""), it.joinedTime)
                .put(StringCodec.decode("", ""), it.updateTime))
        }
    }.toString()
}
