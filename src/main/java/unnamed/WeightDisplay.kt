package unnamed

/** A weight unit as the daily tab shows it: 0 lbs, 1 kg (UserSettings.unitType). */
class WeightUnitType(@JvmField val value: Int) {
    val kgUnit: String get() = StringUtils.weightUnitName(value)
}

/** A weight stored in lbs, in the given unit. */
fun Float.toDisplayWeight(unit: WeightUnitType): Double = StringUtils.convertWeight(this, unit.value)

fun Double.formatDecimal(digits: Int): String = StringUtils.formatDecimal(this, digits)

fun Double.roundTo(digits: Int): Double = StringUtils.round(this, digits)

fun Float.roundTo(digits: Int): Float = StringUtils.round(this.toDouble(), digits).toFloat()
