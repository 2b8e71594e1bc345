/*
 * Holds a count, calories and time between start and end times, all zero by default; getType
 * always returns 11.
 */
package com.zaldadex.workout.data.model

data class WorkoutsInfo(
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var count: Int = 0,
    var calories: Double = 0.0,
    var time: Int = 0
) : IWorkoutModel {
    override fun getType(): Int {
        return 11
    }
}
