package com.zaldadex.workout.waterplan.data

import unnamed.DaoQuery
import unnamed.DatabaseLock
import unnamed.WaterRecordStore

abstract class WaterRecordRepository : DaoQuery() {

    abstract fun getRecordDao(): WaterRecordStore

    companion object {

        /**
         * Volatile so a value set on one thread is seen by others.
         */
        @Volatile
        @JvmField
        var instance: WaterRecordRepository? = null

        /**
         * Shared by every repository instance.
         */
        @JvmField
        val lock = DatabaseLock(6)
    }

}
