/*
 * Holds one workout type's difficulty value and its last update time.
 */
package com.zaldadex.adjustdifficult.model

data class WorkoutDiff(
    val workoutType: Long,
    var diff: Int,
    var updateTime: Long
)
