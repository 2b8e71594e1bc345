package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zaldadex.workout.waterplan.data.WaterRecord

/**
 * Query blocks over water_records for `DBUtil.performBlocking`: kind 4 = every record (deleted ones too,
 * as sync merges them), 16 = the earliest record that is not deleted (a list of at most one).
 */
class WaterRecordQueries(@JvmField val kind: Int) : (SQLiteConnection) -> List<WaterRecord> {

    override fun invoke(connection: SQLiteConnection): List<WaterRecord> {
        val sql = if (kind == 16) "SELECT * FROM `water_records` WHERE `deleted` = 0 ORDER BY `date` LIMIT 1"
        else "SELECT * FROM `water_records`"
        return connection.prepare(sql).use { readAll(it) }
    }

    companion object {
        /** The rows of a water_records query, in the order the statement gives them. */
        @JvmStatic
        fun readAll(statement: SQLiteStatement): List<WaterRecord> {
            val names = statement.getColumnNames()
            val date = names.indexOf("date")
            val day = names.indexOf("day")
            val deleted = names.indexOf("deleted")
            val cupSize = names.indexOf("cup_size")
            val cupUnit = names.indexOf("cup_unit")
            val list = ArrayList<WaterRecord>()
            while (statement.step()) {
                list.add(WaterRecord(statement.getLong(date), statement.getLong(day), statement.getInt(deleted),
                    statement.getInt(cupSize), statement.getInt(cupUnit)))
            }
            return list
        }
    }
}
