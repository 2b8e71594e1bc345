package unnamed

/** GuideFragment's (layout_guide_0_v2) binding: ViewBindingFactory2 case 28 builds a GenderSelectBinding; option one = male (saved as 1, GenderUtil's male), option two = female. */
typealias LayoutGuide0V2Binding = GenderSelectBinding

val GenderSelectBinding.titleView get() = tvTitle
val GenderSelectBinding.optionsLayout get() = lyHint
val GenderSelectBinding.topImage get() = ivMaleImg
val GenderSelectBinding.bottomImage get() = ivFemaleImg
val GenderSelectBinding.optionOneLayout get() = lyMale
val GenderSelectBinding.optionTwoLayout get() = lyFemale
val GenderSelectBinding.optionOneCard get() = viewMaleBg
val GenderSelectBinding.optionTwoCard get() = viewFemaleBg
val GenderSelectBinding.optionOneText get() = tvMale
val GenderSelectBinding.optionTwoText get() = tvFemale
val GenderSelectBinding.optionOneCheck get() = ivCheckMale
val GenderSelectBinding.optionTwoCheck get() = ivCheckFemale
