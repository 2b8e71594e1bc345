package com.zaldadex.workout.data.model

import java.io.Serializable

/** How far one day of a plan was done (percent) and when that was saved. */
data class DayProgress(
    var progress: Int = 0,
    var saveTime: Long = 0L
) : Serializable
