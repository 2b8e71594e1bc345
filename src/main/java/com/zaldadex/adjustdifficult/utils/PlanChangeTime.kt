/*
 * Records the time a workout type's plan changed and the day it changed from.
 */
package com.zaldadex.adjustdifficult.utils

data class PlanChangeTime(

    var workoutType: Int,

    // 是从第几天的数据有变的
    var day: Int,

    // 变化时间
    var time: Long
)
