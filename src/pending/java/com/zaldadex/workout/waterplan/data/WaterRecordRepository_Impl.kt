package com.zaldadex.workout.waterplan.data

import unnamed.DatabaseOpenHelper
import unnamed.DbMigration
import unnamed.TableInvalidationTracker
import unnamed.WaterRecordOpenHelper
import unnamed.WaterRecordStore
import unnamed.WaterRecordStore_Impl
import kotlin.reflect.KClass

class WaterRecordRepository_Impl : WaterRecordRepository() {

    /**
     * One store is created per repository, on the first getRecordDao call.
     */
    private val dao = lazy { WaterRecordStore_Impl(this) }

    override fun createInvalidationTracker(): TableInvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Only water_records is tracked; there are no shadow or view tables.
        return TableInvalidationTracker(
            this, _shadowTablesMap, _viewTables,
            "water_records"
        )
    }

    public override fun createOpenHelper(): DatabaseOpenHelper {
        return WaterRecordOpenHelper(
            this
        )
    }

    /**
     * No automatic migrations are supplied, and no migration specs are required below.
     */
    override fun createAutoMigrations(autoMigrationSpecsMap: LinkedHashMap<*, *>):
            List<DbMigration> {
        val _autoMigrations = arrayListOf<DbMigration>()
        return _autoMigrations
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out DbMigration.Spec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out DbMigration.Spec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun getDaoImplementations(): Map<KClass<*>, List<KClass<*>>> {
        val _daoImpl = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Registers WaterRecordStore with no extra implementation classes.
        _daoImpl.put(WaterRecordStore::class, emptyList())
        return _daoImpl
    }


    override fun getRecordDao(): WaterRecordStore = dao.value

}
