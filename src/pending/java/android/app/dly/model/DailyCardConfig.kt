package android.app.dly.model

import java.io.Serializable
import java.util.ArrayList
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

        @JvmField var dailyCardConfigAdapter = DailyCardConfigAdapter()

        /** The daily tab's cards in their order: 1 weight, 2 workouts chart, 3 calories chart, 11 steps + water. */
        @JvmStatic fun loadCardOrder(): ArrayList<Int> =
            ArrayList<Int>(unnamed.DailyPrefs.getConfig()?.configList.orEmpty().ifEmpty { listOf(1, 2, 3, 11) })

        /** Whether each card shows (4 steps, 5 water beside the ordered ids); all show until the user hides them. */
        @JvmStatic fun loadCardStatus(): HashMap<Int, Boolean> =
            unnamed.DailyPrefs.getConfig()?.cardStatusMap?.takeIf { it.isNotEmpty() }
                ?: hashMapOf(1 to true, 2 to true, 3 to true, 4 to true, 5 to true, 11 to true)
    }

}
