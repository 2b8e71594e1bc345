package unnamed

/** GuideFragment's gender choice: option 1 / 2 saved as GenderUtil's gender (1 male, 2 female); the first option is selected when the gender is male. */
object SystemCapabilities {
    @JvmStatic fun saveSelectedOption(option: Int) = GenderUtil.setGender(option)

    @JvmStatic fun isFirstOptionSelected(): Boolean = GenderUtil.isMale()
}
