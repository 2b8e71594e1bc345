package unnamed

import android.content.Context
import com.chibatching.kotpref.ContextProvider
import com.chibatching.kotpref.KotprefModel
import java.util.Calendar
import kotlin.reflect.KProperty

/**
 * The user's body data, kept by kotpref in the user-data preferences ([PrefsHelper.NAME]): gender (1 male,
 * 2 female), birthday, height in cm with its unit (0 cm, else ft+in), weights in lbs with their unit
 * (1 kg, 0 lbs). Beside a key the sync keeps its update time under key + "__udt". The callers name one
 * value in several ways (weight, current weight, last weight ...): each name below reads the one setting.
 */
object UserSettings : KotprefModel(object : ContextProvider {
    override fun getApplicationContext(): Context = AppHolder.app
}) {
    override val kotprefName: String = PrefsHelper.NAME

    @JvmField val instance = this
    @JvmField val profile = this
    @JvmField val units = this
    @JvmField val store = this
    @JvmField val prefs = this

    /** properties[1]: a weight was recorded; properties[4]: the height's update time. */
    @JvmField val weightRecorded = booleanPref(false, "weight_recorded")
    @JvmField val syncTimeDelegate = longPref(0L, "height_update_time")

    private var genderValue by intPref(0, "gender")
    private var birthdayValue by longPref(0L, "birthday")
    private var heightValue by floatPref(0f, "height")
    private var heightUnitValue by intPref(0, "height_unit")
    private var weightUnitValue by intPref(0, "weight_unit")
    private var startWeightValue by floatPref(0f, "start_weight")
    private var targetWeightValue by floatPref(0f, "target_weight")
    private var lastWeightValue by floatPref(0f, "last_weight")
    private var isWeightRecorded by weightRecorded
    private var heightUpdateTime by syncTimeDelegate

    /** The current weight in lbs. */
    @JvmStatic var currentWeight by floatPref(0f, "current_weight")
    @JvmStatic var weightUpdateTime by longPref(0L, "weight_update_time")
    @JvmStatic var weightListJson by stringPref("", "weight_list")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(
        UserSettings::genderValue, UserSettings::isWeightRecorded, UserSettings::heightValue,
        UserSettings::weightUpdateTime, UserSettings::heightUpdateTime
    )

    /** Writes go through apply unless this is true. */
    @JvmField val commitImmediately = false

    @JvmStatic fun shouldCommit(): Boolean = commitImmediately

    @JvmStatic fun getInstance(context: Context?): UserSettings = this

    @JvmStatic fun spWrapper(): UserSettings = this

    /** kotpref reads each value from the preferences when asked: nothing to reload. */
    @JvmStatic fun refresh() {
    }

    @JvmStatic fun getGender(): Int = genderValue

    @JvmStatic fun setGender(gender: Int) {
        genderValue = gender
    }

    @JvmStatic fun getBirthday(): Long = birthdayValue

    @JvmStatic fun birthDate(): Long = birthdayValue

    @JvmStatic fun saveSelectedTime(time: Long) {
        birthdayValue = time
    }

    /** The birthday on January 1st of the year. */
    @JvmStatic fun setBirthYear(year: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, Calendar.JANUARY, 1)
        birthdayValue = calendar.timeInMillis
    }

    /** The height in cm; 0 when not set. */
    @JvmStatic fun getHeight(): Float = heightValue

    /** The step length in cm for the step counter's set-up: the usual estimate from the height (0.415 x height). */
    @JvmStatic fun getStepLength(): Float = heightValue * 0.415f

    @JvmStatic fun height(): Float = heightValue

    @JvmStatic fun setHeight(cm: Float) {
        heightValue = cm
        heightUpdateTime = System.currentTimeMillis()
    }

    @JvmStatic fun getHeightUnit(): Int = heightUnitValue

    @JvmStatic fun heightUnit(): Int = heightUnitValue

    @JvmStatic fun setHeightUnit(unit: Int) {
        heightUnitValue = unit
    }

    @JvmStatic fun getWeightUnit(): Int = weightUnitValue

    @JvmStatic fun weightUnit(): Int = weightUnitValue

    @JvmStatic fun setWeightUnit(unit: Int) {
        weightUnitValue = unit
    }

    @JvmStatic fun getWeight(): Float = currentWeight

    @JvmStatic fun latestWeight(): Double = currentWeight.toDouble()

    @JvmStatic fun getBodyWeight(): Float = currentWeight

    @JvmStatic fun currentWeight(): Float = currentWeight

    /** The weight's text in the user's unit, to one decimal. */
    @JvmStatic fun getWeightText(): String =
        StringUtils.formatDecimal(StringUtils.convertWeight(currentWeight, weightUnitValue), 1) + " " +
            StringUtils.getWeightUnitText(weightUnitValue)

    /** A new current weight in lbs. */
    @JvmStatic fun setWeight(lbs: Float) {
        currentWeight = lbs
        weightUpdateTime = System.currentTimeMillis()
    }

    @JvmStatic fun setCurrentWeight(lbs: Double) {
        setWeight(lbs.toFloat())
    }

    /** The daily tab's names (DailyFragment, DailyOverviewFragment): unit, current, start and goal weight (lbs). */
    val unitType: WeightUnitType get() = WeightUnitType(weightUnitValue)

    val currentBodyWeight: Float get() = currentWeight

    val originalBodyWeight: Float get() = startWeightValue

    @get:JvmName("goalWeightValue")
    val goalWeight: Float get() = targetWeightValue

    @JvmName("currentWeightValue")
    fun getCurrentWeight(): Float = currentWeight

    @JvmStatic fun getStartWeight(): Float = startWeightValue

    @JvmStatic fun setInitialWeight(lbs: Float) {
        startWeightValue = lbs
    }

    @JvmStatic fun getGoalWeight(): Float = targetWeightValue

    @JvmStatic fun targetWeight(): Float = targetWeightValue

    @JvmStatic fun setTargetWeight(lbs: Float) {
        targetWeightValue = lbs
    }

    @JvmStatic fun getLastWeight(): Float = lastWeightValue

    @JvmStatic fun setLastWeight(lbs: Float) {
        lastWeightValue = lbs
    }

    @JvmStatic fun setLastWeight(lbs: Double) {
        setLastWeight(lbs.toFloat())
    }
}
