package com.zaldadex.adjustdifficult.ui

import android.content.Context
import unnamed.WorkoutDiffStore

/** What AdjustDiffFeedBackActivity asks about a workout type's difficulty: its current step (-7..7, WorkoutDiffStore) and whether raising it is paid. */
object AdjustDiffAdHelper {
    fun getCurrentIndex(context: Context, workoutType: Int): Int = WorkoutDiffStore.getDiff(workoutType.toLong())

    // No file shows a paid adjustment: the feedback screen's pay button stays hidden.
    fun shouldPayForAdd(context: Context, workoutType: Int): Boolean = false
}
