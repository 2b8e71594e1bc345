/*
 * Maps day numbers to per-day progress; lastProgressedDay starts at 0 unless given.
 */
package com.zaldadex.workout.data.model

import java.io.Serializable

data class WorkoutProgress(
    var dayProgress: Map<Int, DayProgress>,
    var lastProgressedDay: Int = 0
) : Serializable
