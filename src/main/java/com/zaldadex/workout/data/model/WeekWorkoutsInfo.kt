/*
 * Bundles an overall summary with its workouts and per-day summaries; JvmOverloads lets Java
 * callers omit both lists, which default empty.
 */
package com.zaldadex.workout.data.model

import java.io.Serializable

data class WeekWorkoutsInfo @JvmOverloads constructor(
    var monthStartTime: Long,
    var yearMonth: String,
    var workoutsInfo: WorkoutsInfo,
    var workouts: List<Workout> = mutableListOf(),
    var daysWorkoutsInfo: List<WorkoutsInfo> = mutableListOf()
) : Serializable
