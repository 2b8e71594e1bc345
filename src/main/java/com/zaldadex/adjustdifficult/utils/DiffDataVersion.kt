/*
 * Version record for one workout type's difficulty data, with an update flag.
 */
package com.zaldadex.adjustdifficult.utils

data class DiffDataVersion(
    var workoutType: Int,
    var version: Int,

    // 是否需要更新
    var needUpdate: Boolean,

    // version 对应更新时间
    var timeStamp: Long
)
