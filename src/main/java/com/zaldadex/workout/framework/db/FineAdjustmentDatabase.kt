/*
 * Declares the Room database type that exposes the fine-adjustment DAO and holds one shared
 * volatile instance.
 */
package com.zaldadex.workout.framework.db

import androidx.room.RoomDatabase
import unnamed.FineAdjustmentDao

abstract class FineAdjustmentDatabase : RoomDatabase() {

    abstract fun fineAdjustmentDao(): FineAdjustmentDao

    companion object {
        @Volatile var instance: FineAdjustmentDatabase? = null
    }
}
