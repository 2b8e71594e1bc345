package unnamed

import android.app.dly.model.DailyCardConfig
import android.content.Context
import com.chibatching.kotpref.ContextProvider
import com.chibatching.kotpref.KotprefModel
import com.google.gson.Gson
import kotlin.reflect.KProperty

/**
 * The daily tab's settings (kotpref file "daily_sp"): the cards' order and shown state (a [DailyCardConfig] as JSON),
 * whether a weight was set from the tab, the settings guide seen, a new custom goal. Beside a key the sync keeps
 * its update time under key + "__udt", as in [UserSettings].
 */
object DailyPrefs : KotprefModel(object : ContextProvider {
    override fun getApplicationContext(): Context = AppHolder.app
}) {
    override val kotprefName: String = "daily_sp"

    /** properties[1]: a weight was set from the daily tab. */
    @JvmField val weightSetFlag = booleanPref(false, "weight_set")

    private var cardConfigJson by stringPref("", "daily_card_config")
    private var weightSet by weightSetFlag
    var guideVisited by booleanPref(false, "guide_visited")
    var hasNewCustomGoal by booleanPref(false, "has_new_custom_goal")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(DailyPrefs::cardConfigJson, DailyPrefs::weightSet)

    /** The saved card config, or null while none is saved. */
    @JvmStatic fun getConfig(): DailyCardConfig? =
        cardConfigJson.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, DailyCardConfig::class.java) }

    @JvmStatic fun getCardConfig(): DailyCardConfig? = getConfig()

    @JvmStatic fun saveConfig(config: DailyCardConfig) {
        cardConfigJson = Gson().toJson(config)
    }

    @JvmStatic fun spWrapper(): DailyPrefs = this
}
