/*
 * Room database implementation that connects FineAdjustmentDatabase to its DAO, open helper and
 * invalidation tracker. The DAO is built lazily on the first request and reused afterwards, while
 * the open delegate and tracker are created whenever Room asks for them. No type converters,
 * auto-migration specs or auto-migrations are registered.
 */
package com.zaldadex.workout.framework.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.FineAdjustmentDao
import unnamed.FineAdjustmentDao_Impl
import unnamed.FineAdjustmentOpenHelper

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ConstPropertyName", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "RemoveRedundantQualifierName",
    "RedundantSuppression", "FunctionName")
public class FineAdjustmentDatabase_Impl : FineAdjustmentDatabase() {
  /**
   * Lazy, so the DAO is constructed once, on the first fineAdjustmentDao call, and shared
   * afterwards; it receives this database.
   */
  private val _fineAdjustmentDao: Lazy<FineAdjustmentDao> = lazy { FineAdjustmentDao_Impl(this) }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openDelegate = FineAdjustmentOpenHelper(this)
    return config.sqliteOpenHelperFactory!!.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(RoomOpenHelper(config, _openDelegate, FineAdjustmentOpenHelper.IDENTITY_HASH)).build())
  }

  public override fun clearAllTables() {
    openHelper.writableDatabase.execSQL("DELETE FROM `FineAdjustmentData`")
  }

  /**
   * Empty shadow-table and view maps mean no views are tracked; only the FineAdjustmentData table
   * name is observed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this,
          mutableMapOf<String, String>(), mutableMapOf<String, Set<String>>(), "FineAdjustmentData")

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    // The DAO is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(FineAdjustmentDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs:
      Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun fineAdjustmentDao(): FineAdjustmentDao = _fineAdjustmentDao.value
}
