package android.app.dly.model

import java.io.Serializable
import java.util.HashMap

import unnamed.DailyCardConfigAdapter

/**
 * Holds the shown lists and maps per instance; the adapter below is in the companion, so it is
 * shared and not serialized.
 */
class DailyCardConfig : Serializable {

    var configList: MutableList<Int> = mutableListOf()
    var cardStatusMap: HashMap<Int, Boolean> = hashMapOf()

    companion object {

        var dailyCardConfigAdapter = DailyCardConfigAdapter()
    }

}
