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

        /** A card's icon in the daily settings: 1 weight, 2 workouts, 3 calories, 4 steps, 5 water. */
        @JvmStatic fun getCardIcon(type: Int): Int = when (type) {
            1 -> evbevex.workoutplanner.weightloss.R.drawable.icon_daily_card_weight
            2 -> evbevex.workoutplanner.weightloss.R.drawable.icon_daily_card_workouts
            3 -> evbevex.workoutplanner.weightloss.R.drawable.icon_daily_card_calories
            4 -> evbevex.workoutplanner.weightloss.R.drawable.icon_daily_card_steps
            else -> evbevex.workoutplanner.weightloss.R.drawable.icon_daily_card_water
        }
    }

}
