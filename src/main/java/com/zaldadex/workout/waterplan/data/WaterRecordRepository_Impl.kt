/*
 * Supplies the concrete hooks Room calls when it builds this database. These are an invalidation
 * tracker for the water_records table, an open delegate from WaterRecordOpenHelper, empty
 * auto-migration lists and a single lazily built WaterRecordDao. clearAllTables empties
 * water_records through Room's performClear.
 */
package com.zaldadex.workout.waterplan.data

import androidx.room.InvalidationTracker as TableInvalidationTracker
import androidx.room.RoomOpenDelegate as DatabaseOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration as DbMigration
import unnamed.WaterRecordDao
import unnamed.WaterRecordOpenHelper
import kotlin.reflect.KClass

class WaterRecordRepository_Impl : WaterRecordRepository() {

    /**
     * One store is created per repository, on the first waterRecordDao call.
     */
    private val dao = lazy { WaterRecordDao(this) }

    override fun createInvalidationTracker(): TableInvalidationTracker {
        // With no shadow tables and no views, water_records is the only table watched for changes.
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return TableInvalidationTracker(
            this, _shadowTablesMap, _viewTables,
            "water_records"
        )
    }

    public override fun createOpenDelegate(): DatabaseOpenHelper {
        return WaterRecordOpenHelper(
            this
        )
    }

    /**
     * Both migration hooks return empty collections, so no automatic migration is applied between
     * schema versions.
     */
    override fun createAutoMigrations(autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<DbMigration> {
        val _autoMigrations = arrayListOf<DbMigration>()
        return _autoMigrations
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _daoImpl = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Registers WaterRecordDao with no extra implementation classes.
        _daoImpl.put(WaterRecordDao::class, emptyList())
        return _daoImpl
    }


    /**
     * The false flag tells performClear there are no foreign keys to suspend while the table is
     * emptied.
     */
    override fun clearAllTables() {
        performClear(false, "water_records")
    }

    override fun waterRecordDao(): WaterRecordDao = dao.value

}
