package unnamed

import android.content.Context
import com.chibatching.kotpref.ContextProvider
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty

/**
 * The water tracker's settings (kotpref file "water_sp"): the unit (0 ml, else oz), the drink reminder's
 * notification switch (0 off), whether the tracker is unlocked, and the chosen cup (an index into the cup sizes).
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

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(WaterPrefs::cupIndex)
}
