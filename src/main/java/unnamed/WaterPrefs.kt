package unnamed

import android.content.Context
import com.chibatching.kotpref.ContextProvider
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty

/**
 * The water tracker's settings (kotpref file "water_sp"): the unit (0 ml, else oz), the drink reminder's
 * notification switch (0 off), whether the tracker is unlocked, the chosen cup (an index into the cup sizes), the
 * daily target (an index into the target options), and the drink reminders: on or off, their mode, the time between
 * two (ms) and the hours of the day they run from and to. The settings screen calls them DrinkSettings.
 */
object WaterPrefs : KotprefModel(object : ContextProvider {
    override fun getApplicationContext(): Context = AppHolder.app
}) {
    override val kotprefName: String = "water_sp"

    @JvmField val cupIndexPref = intPref(0, "cup_index")

    var unitType by intPref(0, "unit_type")
    var notificationFlag by intPref(0, "notification_flag")
    var isUnlocked by booleanPref(false, "unlocked")
    private var cupIndex by cupIndexPref
    var targetIndex by intPref(0, "target_index")
    var reminderEnabled by booleanPref(true, "reminder_enabled")
    var reminderStartHour by intPref(8, "reminder_start_hour")
    var reminderStartMinute by intPref(0, "reminder_start_minute")
    var reminderEndHour by intPref(22, "reminder_end_hour")
    var reminderEndMinute by intPref(0, "reminder_end_minute")
    private var reminderModeValue by intPref(0, "reminder_mode")
    private var intervalMillisValue by intPref(60 * 60 * 1000, "reminder_interval")

    fun unit(): Int = unitType

    fun setUnit(unit: Int) {
        unitType = unit
    }

    fun reminderMode(): Int = reminderModeValue

    fun intervalMillis(): Int = intervalMillisValue

    fun setIntervalMillis(millis: Int) {
        intervalMillisValue = millis
    }

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(WaterPrefs::cupIndex)
}
