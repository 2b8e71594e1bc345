package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldadex.workout.data.model.DayProgress
import com.zaldadex.workout.data.model.WorkoutProgress

/**
 * How far each workout's days were done, kept as one JSON map (workout id -> WorkoutProgress) under
 * "workout_progress_set" in the preferences "workout_progress_sp": the workout screen saves a day's progress,
 * the sync merges the map with the cloud's.
 */
object WorkoutProgressStore {
    private const val PREFS = "workout_progress_sp"
    private const val KEY = "workout_progress_set"

    @JvmStatic
    val context: Context
        get() = AppHolder.app

    @JvmStatic
    fun getAllProgress(): MutableMap<Long, WorkoutProgress> {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "") ?: ""
        if (json.isEmpty()) return HashMap()
        return Gson().fromJson(json, object : TypeToken<HashMap<Long, WorkoutProgress>>() {}.type) ?: HashMap()
    }

    @JvmStatic
    fun saveProgress(workoutId: Long, progress: WorkoutProgress) {
        val all = getAllProgress()
        all[workoutId] = progress
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, Gson().toJson(all)).apply()
    }

    /** Keeps the whole map (a plan's reset removes its entry). */
    @JvmStatic
    fun saveAll(all: Map<Long, WorkoutProgress>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, Gson().toJson(all)).apply()
    }

    /** The day's progress: `index` of `total` exercises done, in percent. */
    @JvmStatic
    fun saveProgress(day: Int, index: Int, total: Int, workoutId: Long) {
        val old = getAllProgress()[workoutId]
        val days = HashMap(old?.dayProgress ?: emptyMap())
        val percent = if (total <= 0) 0 else Math.min(100, index * 100 / total)
        days[day] = DayProgress(percent, System.currentTimeMillis())
        saveProgress(workoutId, WorkoutProgress(days, day))
    }

    /** The plans whose progress the store keeps. */
    @JvmField
    val plans: List<Long> = PlanIds.ALL

    /** The day of a plan at a level to do next: the last day worked on, or the day after it once that one is done. */
    @JvmStatic
    fun resolveDay(level: Int, planId: Long): Int {
        val progress = getAllProgress()[PlanIds.combine(level, planId)] ?: return 0
        val day = progress.lastProgressedDay
        val done = (progress.dayProgress[day]?.progress ?: 0) >= 100
        return if (done) day + 1 else day
    }
}
