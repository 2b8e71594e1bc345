package com.zaldadex.workout.data.model

import java.io.Serializable

/** A week of the calories history: its totals, each day's workouts and each day's step calories. */
data class WeekCaloriesInfo @JvmOverloads constructor(
    var monthStartTime: Long,
    var yearMonth: String,
    var workoutsInfo: WorkoutsInfo,
    var daysWorkoutsInfo: List<WorkoutsInfo> = mutableListOf(),
    var dayStepsInfo: List<Float> = mutableListOf()
) : Serializable
