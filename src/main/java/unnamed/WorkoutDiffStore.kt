/*
 * The difficulty that the user chose for each workout type (adjust difficulty), kept as one JSON map in the
 * app's preferences; the sync worker merges it with the cloud copy.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.zaldadex.adjustdifficult.model.WorkoutDiff
import com.zaldadex.adjustdifficult.model.WorkoutDiffMap

object WorkoutDiffStore {
    private const val PREFS = "adjust_diff_sp"
    private const val KEY_MAP = "workout_diff_map"

    private fun prefs() = AppHolder.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    val workoutDiffMap: WorkoutDiffMap?
        get() {
            val json = prefs().getString(KEY_MAP, null) ?: return null
            return try {
                Gson().fromJson(json, WorkoutDiffMap::class.java)
            } catch (e: Exception) {
                null
            }
        }

    @JvmStatic
    fun saveDiffMap(map: WorkoutDiffMap) {
        prefs().edit().putString(KEY_MAP, Gson().toJson(map)).apply()
    }

    /** The stored difficulty of a workout type, 0 (the plan as it ships) when none is stored. */
    @JvmStatic
    fun getDiff(workoutType: Long): Int = workoutDiffMap?.diffMap?.get(workoutType)?.diff ?: 0

    @JvmStatic
    fun setDiff(workoutType: Long, diff: Int) {
        val map = LinkedHashMap<Long, WorkoutDiff>(workoutDiffMap?.diffMap ?: emptyMap())
        map[workoutType] = WorkoutDiff(workoutType, diff, System.currentTimeMillis())
        saveDiffMap(WorkoutDiffMap(map))
    }
}
