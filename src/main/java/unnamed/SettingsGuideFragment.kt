/*
 * Shows a guide step with four rows (birth year, current weight, target weight, height) that start
 * from GenderUtil defaults, and passes each row to GuideClickListener with an index from 0 to 3. A
 * label alpha of exactly 0.5f means the row still holds its default, and saveChangedValues,
 * onResume and restoreState all test for it. setupViews fills in the defaults. onSaveState and
 * restoreState carry texts, alphas and lastValue across recreation, and refreshDisplays redraws
 * the labels from UserSettings. The companion formats weights and heights in the user's units and
 * logs a profile summary.
 */
package unnamed

import android.os.Bundle

import evbevex.workoutplanner.weightloss.R

import java.math.BigDecimal
import java.math.RoundingMode

class SettingsGuideFragment : BaseGuideFragment() {

    private val vb: PersonalInfoBinding by ViewBindingDelegate(1, ViewBindingFactory(1, 17))

    override fun getLayoutResId() = R.layout.layout_guide_4

    fun getBinding(): PersonalInfoBinding = vb

    /**
     * Target weight shown in the target row. It starts as the default target weight, and
     * saveChangedValues stores it when that row is still at alpha 0.5f.
     */
    @JvmField
    var lastValue: Double = 0.0

    override fun setupViews() {
        canProceed = true
        val binding = getBinding()
        binding.tvBirthYear.text = GenderUtil.defaultBirthYear().toString()
        binding.tvCurrentWeight.text = formatWithUnit(GenderUtil.defaultWeight())
        binding.tvTargetWeight.text = formatWithUnit(GenderUtil.defaultTargetWeight())
        binding.tvHeight.text = formatDefaultValue()
        lastValue = GenderUtil.defaultTargetWeight()

        binding.birthYearRow.setOnClickListener(GuideClickListener(this, 0))
        binding.currentWeightRow.setOnClickListener(GuideClickListener(this, 1))
        binding.targetWeightRow.setOnClickListener(GuideClickListener(this, 2))
        binding.heightRow.setOnClickListener(GuideClickListener(this, 3))
        DailyPrefs.guideVisited = true
        // Context is only used while the fragment is attached. On tablets the content gets equal
        // side padding: in landscape that is 18.9% of screen width per side (2000 px wide gives
        // 378 px left and right), and otherwise it comes from AdConfig2.getSidePadding.
        if (isAdded) {
            val context = context
            if (context != null && AdConfig2.isTablet(context)) {
                val root = if (AdConfig2.isLandscape(context)) (0.189f * context.resources.displayMetrics.widthPixels).toInt()
                else AdConfig2.getSidePadding(context)
                val rootView = binding.content
                rootView.setPadding(root, rootView.paddingTop, root, rootView.paddingBottom)
            }
        }
    }

    fun updateLabels() {
        getBinding().tvTargetWeight.text = formatWithUnit(lastValue)
        // A stored current weight of 0f counts as unset, so the label shows the default weight
        // rather than 0.0.
        val userWeight = UserSettings.currentWeight().takeUnless { it == 0f }?.toDouble() ?: GenderUtil.defaultWeight()
        getBinding().tvCurrentWeight.text = formatWithUnit(userWeight)
    }

    /**
     * Writes to UserSettings only for rows whose alpha is still 0.5f. The default current weight
     * goes into both the current and the initial weight, and the height stored is 180 for male and
     * 166 otherwise, the same numbers formatDefaultValue displays.
     */
    fun saveChangedValues() {
        if (getBinding().tvBirthYear.alpha == 0.5f) {
            UserSettings.setBirthYear(GenderUtil.defaultBirthYear())
        }
        if (getBinding().tvCurrentWeight.alpha == 0.5f) {
            UserSettings.setCurrentWeight(GenderUtil.defaultWeight())
            UserSettings.setInitialWeight(GenderUtil.defaultWeight().toFloat())
        }
        if (getBinding().tvTargetWeight.alpha == 0.5f) {
            UserSettings.setTargetWeight(lastValue.toFloat())
        }
        if (getBinding().tvHeight.alpha == 0.5f) {
            val goalWeight = if (GenderUtil.isMale()) 180.0 else 166.0
            UserSettings.setHeight(goalWeight.toFloat())
        }
    }

    fun refreshDisplays() {
        updateLabels()
        getBinding().tvHeight.text =
            if (UserSettings.height() == 0f) formatDefaultValue() else Clock.formatHeight(UserSettings)
    }

    override fun onSaveState(outState: Bundle) {
        requireNotNull(outState)
        outState.putString(weightTextKey, getBinding().tvBirthYear.text.toString())
        outState.putString(heightTextKey, getBinding().tvCurrentWeight.text.toString())
        outState.putString(bmiTextKey, getBinding().tvTargetWeight.text.toString())
        outState.putString(goalTextKey, getBinding().tvHeight.text.toString())
        outState.putDouble(lastValueKey, lastValue)
        outState.putFloat(weightAlphaKey, getBinding().tvBirthYear.alpha)
        outState.putFloat(heightAlphaKey, getBinding().tvCurrentWeight.alpha)
        outState.putFloat(bmiAlphaKey, getBinding().tvTargetWeight.alpha)
        outState.putFloat(goalAlphaKey, getBinding().tvHeight.alpha)
    }

    /**
     * Sets restored even when no bundle is given. A missing key falls back to the default text, to
     * the default target weight for lastValue, and to 0.5f for each alpha.
     */
    override fun restoreState(savedState: Bundle?) {
        restored = true
        if (savedState != null) {
            with(getBinding()) {
                tvBirthYear.text =
                    savedState.getString(weightTextKey, GenderUtil.defaultBirthYear().toString())
                tvCurrentWeight.text = savedState.getString(
                    heightTextKey,
                    formatWithUnit(GenderUtil.defaultWeight())
                )
                tvTargetWeight.text = savedState.getString(bmiTextKey, formatWithUnit(GenderUtil.defaultTargetWeight()))
                tvHeight.text = savedState.getString(goalTextKey, formatDefaultValue())
            }
            lastValue = savedState.getDouble(lastValueKey, GenderUtil.defaultTargetWeight())
            with(getBinding()) {
                tvBirthYear.alpha = savedState.getFloat(weightAlphaKey, 0.5f)
                tvCurrentWeight.alpha = savedState.getFloat(heightAlphaKey, 0.5f)
                tvTargetWeight.alpha = savedState.getFloat(bmiAlphaKey, 0.5f)
                tvHeight.alpha = savedState.getFloat(goalAlphaKey, 0.5f)
            }
            // Must run after lastValue is restored because updateLabels reads it. It overwrites
            // the restored weight and height texts, so only the birth-year text stays as saved.
            refreshDisplays()
        }
    }

    /**
     * Each resume reformats the rows still at alpha 0.5f with the current unit settings. The
     * birth-year row is left as it is.
     */
    override fun onResume() {
        super.onResume()
        with(getBinding()) {
            if (tvCurrentWeight.alpha == 0.5f)
                tvCurrentWeight.text = formatWithUnit(GenderUtil.defaultWeight())
            if (tvTargetWeight.alpha == 0.5f)
                tvTargetWeight.text = formatWithUnit(GenderUtil.defaultTargetWeight())
            if (tvHeight.alpha == 0.5f)
                tvHeight.text = formatDefaultValue()
        }
    }

    companion object {
        @JvmField
        val weightTextKey: String = StringUtils.decode("", "")
        @JvmField
        val weightAlphaKey: String = StringUtils.decode("", "")
        @JvmField
        val heightTextKey: String = StringUtils.decode("", "")
        @JvmField
        val heightAlphaKey: String = StringUtils.decode("", "")
        @JvmField
        val bmiTextKey: String = StringUtils.decode("", "")
        @JvmField
        val bmiAlphaKey: String = StringUtils.decode("", "")
        @JvmField
        val goalTextKey: String = StringUtils.decode("", "")
        @JvmField
        val goalAlphaKey: String = StringUtils.decode("", "")
        @JvmField
        val lastValueKey: String = StringUtils.decode("", "")

        @JvmStatic
        fun formatDefaultValue(): String {
            val unit = UserSettings.heightUnit()
            val defaultWeight = if (GenderUtil.isMale()) 180.0 else 166.0

            val value = StringUtils.convertHeight(defaultWeight, unit)
            return if (unit == 0) {
                val weightStr = BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toString()
                val unitStr = if (unit == 0) "" else ""
                "$weightStr $unitStr"
            } else {
                // 英尺英寸格式
                val (feet, inches) = StringUtils.splitFeetInches(value)
                val inchesRounded = BigDecimal(inches.toDouble()).setScale(1, RoundingMode.HALF_UP).toInt()
                "$feet" + "" + "" + inchesRounded + "" + ""
            }
        }

        @JvmStatic
        fun formatWithUnit(value: Double): String {
            val settings = UserSettings
            val convertedValue = StringUtils.convertWeight(value, settings.weightUnit())
            val weightStr = BigDecimal(convertedValue).setScale(1, RoundingMode.HALF_UP).toString()
            val unitStr = StringUtils.weightUnitLabel(settings.weightUnit())
            return "$weightStr $unitStr"
        }

        @JvmStatic
        fun reportStats() {
            try {
                val age = ToolkitUtils.getYear(UserSettings.birthDate())
                val currentWeight = formatWithUnit(UserSettings.currentWeight().toDouble())
                val targetWeight = formatWithUnit(UserSettings.targetWeight().toDouble())
                val calendar = Clock.formatHeight(UserSettings)
                val message = age.toString() + StringUtils.decode("", "") + currentWeight +
                        StringUtils.decode("", "") + targetWeight + StringUtils.decode("", "") + calendar

                AnalyticsLogger.log(
                    StringUtils.decode("", ""),
                    message
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
