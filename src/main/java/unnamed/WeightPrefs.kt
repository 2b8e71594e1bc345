package unnamed

/** The weight settings under the names that the weight screens use: each reads or writes [UserSettings] (lbs; unit 1 kg, 0 lbs). */
object WeightPrefs {
    @JvmStatic fun getWeightUnit(): Int = UserSettings.getWeightUnit()

    @JvmStatic fun setWeightUnit(unit: Int) = UserSettings.setWeightUnit(unit)

    @JvmStatic fun saveWeightUnit(unit: Int) = UserSettings.setWeightUnit(unit)

    /** The height's unit: 0 cm, else ft+in. */
    @JvmStatic fun getUnit(): Int = UserSettings.getHeightUnit()

    @JvmStatic fun getGender(): Int = UserSettings.getGender()

    @JvmStatic fun getWeight(): Float = UserSettings.currentWeight

    @JvmStatic fun getCurrentWeight(): Float = UserSettings.currentWeight

    @JvmStatic fun currentWeight(): Double = UserSettings.currentWeight.toDouble()

    @JvmStatic fun setCurrentWeight(lbs: Float) = UserSettings.setWeight(lbs)

    /** A weight recorded on the given day. */
    @JvmStatic fun saveWeight(lbs: Double, time: Long) {
        UserSettings.setWeight(lbs.toFloat())
        UserSettings.weightUpdateTime = time
    }

    @JvmStatic fun getWeightTime(): Long = UserSettings.weightUpdateTime

    @JvmStatic fun getPreviousWeight(): Float = UserSettings.getLastWeight()

    @JvmStatic fun setLastWeight(lbs: Double) = UserSettings.setLastWeight(lbs)

    @JvmStatic fun getInitialWeight(): Float = UserSettings.getStartWeight()

    @JvmStatic fun getGoalWeight(): Float = UserSettings.getGoalWeight()

    @JvmStatic fun setTargetWeight(lbs: Float) = UserSettings.setTargetWeight(lbs)
}
