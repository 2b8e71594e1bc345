package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.zaldadex.workout.waterplan.data.WaterRecord

/**
 * The water records of the drink tracker: one row per drink, keyed by the time it was logged.
 * A record logged again (sync) replaces the stored one.
 */
class WaterRecordDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val insertAdapter = object : EntityInsertAdapter<WaterRecord>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `water_records` (`date`,`day`,`deleted`,`cup_size`,`cup_unit`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: WaterRecord) {
            statement.bindLong(1, entity.date)
            statement.bindLong(2, entity.day)
            statement.bindLong(3, entity.deleted.toLong())
            statement.bindLong(4, entity.cupSize.toLong())
            statement.bindLong(5, entity.cupUnit.toLong())
        }
    }

    fun insert(record: WaterRecord) {
        performBlocking(database, false, true) { insertAdapter.insert(it, record) }
    }
}
