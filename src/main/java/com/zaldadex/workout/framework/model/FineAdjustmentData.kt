package com.zaldadex.workout.framework.model

/**
 * A fine adjustment of a workout (the FineAdjustmentData table): which step it is, its type, and how
 * much the exercise times and counts are scaled.
 */
data class FineAdjustmentData(
    var workoutId: Long = 0L,
    var adjustIndex: Int = 0,
    var adjustType: Int = 0,
    var exerciseTimeAdjustValue: Float = 1f,
    var exerciseCountAdjustValue: Int = 1
)
