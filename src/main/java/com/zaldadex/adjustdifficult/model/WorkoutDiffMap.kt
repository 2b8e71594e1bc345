/*
 * Maps each Long workout type to that workout's difficulty record.
 */
package com.zaldadex.adjustdifficult.model

data class WorkoutDiffMap(
    var diffMap: Map<Long, WorkoutDiff>
)
