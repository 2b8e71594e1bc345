/*
 * Reads and writes per-workout-type version records in the map held by DiffDataStore. The key is
 * the workout type only when a workout plan is loaded, and 0 otherwise, so all types share one
 * record until then.
 */
package com.zaldadex.adjustdifficult.utils

import unnamed.CoroutineBuilders
import unnamed.DiffDataStore

object DiffDataVersionUtil {

    fun getVersion(workoutType: Int): DiffDataVersion? {
        val versionMap = DiffDataStore.versionMap
        val key = if (CoroutineBuilders.workoutPlan != null) {
            // 如果已下载对应的 workout plan，按原来的逻辑走
            workoutType
        } else {
            // 未下载，走默认数据
            0
        }
        // Returns null when there is no stored map, no inner map or no entry for the key.
        return versionMap?.map?.get(key)
    }

    fun setVersion(workoutType: Int, version: Int, needUpdate: Boolean = false, timeStamp: Long = System.currentTimeMillis()) {
        val versionMap = DiffDataStore.versionMap

        val key = if (CoroutineBuilders.workoutPlan != null) {
            // 如果已下载对应的 workout plan，按原来的逻辑走
            workoutType
        } else {
            // 未下载 WorkoutPlan, 用 0
            0
        }

        // Missing outer or inner maps are created here, so the first write also works. The whole
        // wrapper is then stored back into DiffDataStore.
        val vMap = versionMap ?: DiffDataVersionMap(mutableMapOf<Int, DiffDataVersion>())
        val map = (vMap.map ?: mutableMapOf<Int, DiffDataVersion>())
        // The record stores the key and not workoutType. For example, setVersion(5, 3) with no
        // plan loaded saves workoutType 0, which getVersion(7) then also returns.
        map[key] = DiffDataVersion(key, version, needUpdate, timeStamp)
        vMap.map = map
        DiffDataStore.versionMap = vMap
    }
}
