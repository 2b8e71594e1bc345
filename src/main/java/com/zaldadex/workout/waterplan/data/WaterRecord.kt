/*
 * A mutable record holding two Long values, date and day, and three Int values: deleted, cupSize
 * and cupUnit.
 */
package com.zaldadex.workout.waterplan.data

data class WaterRecord(
    var date: Long,
    var day: Long,
    var deleted: Int,
    var cupSize: Int,
    var cupUnit: Int
)
