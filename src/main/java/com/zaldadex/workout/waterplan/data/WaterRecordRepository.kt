/*
 * Declares the Room database that exposes WaterRecordDao and keeps one shared instance built on
 * the water_records file. getDatabase simply calls getInstance.
 */
package com.zaldadex.workout.waterplan.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.WaterRecordDao

abstract class WaterRecordRepository : RoomDatabase() {

    abstract fun waterRecordDao(): WaterRecordDao

    companion object {

        @Volatile
        @JvmField
        var instance: WaterRecordRepository? = null

        @JvmField
        val lock = Any()

        @JvmStatic
        fun getInstance(context: Context): WaterRecordRepository =
            instance ?: synchronized(lock) {
                instance ?: Room.databaseBuilder(context.applicationContext, WaterRecordRepository::class.java, "water_records")
                    .build().also { instance = it }
            }

        @JvmStatic
        fun getDatabase(context: Context): WaterRecordRepository = getInstance(context)
    }

}
