/*
 * Holds one plan's joined state and timestamps, and turns it into ContentValues keyed by the
 * column-name constants in the companion so a row can be written directly.
 */
package com.zaldadex.workout.framework.db

import android.content.ContentValues

data class PlanStatus(
    val id: Long,
    val planId: Long,
    var joined: Boolean,
    var joinedTime: Long,
    var updateTime: Long
) {
    /**
     * All five columns are always present, each under its matching constant, with joined stored as
     * a Boolean value.
     */
    fun toContentValues(): ContentValues {
        return ContentValues().apply {
            put(ID_NAME, id)
            put(PLAN_ID_NAME, planId)
            put(JOINED_NAME, joined)
            put(JOINED_TIME, joinedTime)
            put(UPDATE_TIME_NAME, updateTime)
        }
    }

    companion object {

        const val ID_NAME = "id"
        const val PLAN_ID_NAME = "plan_id"
        const val JOINED_NAME = "joined"
        const val JOINED_TIME = "joined_time"
        const val UPDATE_TIME_NAME = "update_time"
    }
}
