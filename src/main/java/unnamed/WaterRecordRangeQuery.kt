package unnamed

import androidx.sqlite.SQLiteConnection
import com.zaldadex.workout.waterplan.data.WaterRecord

/** Query block for `DBUtil.performBlocking`: the records not deleted that were logged from start to end (ms). */
class WaterRecordRangeQuery(@JvmField val start: Long, @JvmField val end: Long) : (SQLiteConnection) -> List<WaterRecord> {

    override fun invoke(connection: SQLiteConnection): List<WaterRecord> =
        connection.prepare("SELECT * FROM `water_records` WHERE `deleted` = 0 AND `date` BETWEEN ? AND ? ORDER BY `date`").use {
            it.bindLong(1, start)
            it.bindLong(2, end)
            WaterRecordQueries.readAll(it)
        }
}
