package unnamed

import java.util.Calendar

/** The user's gender (1 male, 2 female, 0 not chosen: counted as female) and the guide's defaults that depend on it. */
object GenderUtil {
    private const val LBS_PER_KG = 1 / 0.45359237

    @JvmStatic val gender: Int get() = UserSettings.getGender()

    @JvmStatic fun currentGender(): Int = gender

    @JvmStatic fun setGender(gender: Int) = UserSettings.setGender(gender)

    @JvmStatic fun isMale(): Boolean = gender == 1

    @JvmStatic fun check(): Boolean = isMale()

    @JvmStatic fun isFemale(): Boolean = !isMale()

    /** The guide's first weight, in lbs: 70 kg for men, 60 kg for women. */
    @JvmStatic fun defaultWeight(): Double = (if (isMale()) 70 else 60) * LBS_PER_KG

    /** The guide's first goal, in lbs: 5 kg under the first weight. */
    @JvmStatic fun defaultTargetWeight(): Double = (if (isMale()) 65 else 55) * LBS_PER_KG

    /** The guide's first birth year: 30 years ago. */
    @JvmStatic fun defaultBirthYear(): Int = Calendar.getInstance().get(Calendar.YEAR) - 30
}
