/*
 * A guide screen that shows age, weight, target weight and height, starting from device defaults,
 * and saves them to ConfigStore. A text view whose alpha is exactly 0.5 is treated as still
 * holding its default: saveValues writes defaults only for such fields, y() re-formats them, and
 * o0 restores 0.5 when no alpha was saved. goalWeight holds the target weight apart from
 * ConfigStore, and k0 and o0 save and restore it along with the texts and alphas. The companion
 * formats weights and heights in the units ConfigStore reports.
 */
package unnamed

import android.os.Bundle
import evbevex.workoutplanner.weightloss.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.reflect.KProperty

class GuideFourFragment : BaseGuideFragment() {

    /**
     * Stays 0.0 until initViews sets it to the default target weight or o0 restores it;
     * refreshWeight shows it and saveValues stores it.
     */
    @JvmField
    var goalWeight: Double = 0.0

    @JvmField
    val bindingDelegate = ViewBindingProperty(1, GuideViewBinder(1, 4))

    override fun getLayoutId(): Int {
        return R.layout.layout_guide_4
    }

    val binding: LayoutGuide4Binding
        get() = bindingDelegate.getValue(this, delegatedProperties[0]) as LayoutGuide4Binding

    override fun initViews() {
        this.viewsInitialized = true
        this.binding.tvAge.setText(DateUtils.formatAge(DeviceUtils.defaultAge()))
        this.binding.tvWeight.setText(GuideFourFragment.formatValue(DeviceUtils.defaultWeight()))
        this.binding.tvTargetWeight.setText(GuideFourFragment.formatValue(DeviceUtils.defaultTargetWeight()))
        this.binding.tvHeight.setText(GuideFourFragment.formatHeight())
        this.goalWeight = DeviceUtils.defaultTargetWeight()
        this.binding.weightLayout.setOnClickListener(GuideClickListener(this, 0))
        this.binding.targetWeightLayout.setOnClickListener(GuideClickListener(this, 1))
        this.binding.ageLayout.setOnClickListener(GuideClickListener(this, 2))
        this.binding.heightLayout.setOnClickListener(GuideClickListener(this, 3))
        // Sets the value behind GuidePrefs.delegatedProperties[1] to true each time the views are
        // initialized.
        val prefs = GuidePrefs.instance
        GuidePrefs.guideShownDelegate.setValue(prefs, GuidePrefs.delegatedProperties[1], true)
        if (P()) {
            val context = D()
            if (context != null && ContextUtils.isTablet(context)) {
                // On tablets, landscape pads both sides by 18.9% of the screen width, for example
                // 378 px on a 2000 px wide screen, while portrait uses
                // ContextUtils.getHorizontalPadding; top and bottom padding are kept.
                val padding: Int = if (ContextUtils.isLandscape(context)) (context.getResources().getDisplayMetrics().widthPixels * 0.189f).toInt() else ContextUtils.getHorizontalPadding(context)
                val root = this.binding.rootView
                root.setPadding(padding, root.getPaddingTop(), padding, root.getPaddingBottom())
            }
        }
    }

    fun saveValues() {
        // The exact comparison works because 0.5 is exactly representable as a float; any other
        // alpha leaves that field in ConfigStore untouched.
        if (binding.tvAge.getAlpha() == 0.5f) {
            ConfigStore.setAge(DeviceUtils.defaultAge())
        }
        if (binding.tvWeight.getAlpha() == 0.5f) {
            // The default weight is stored both as the current weight and as the initial weight.
            ConfigStore.setWeight(DeviceUtils.defaultWeight())
            ConfigStore.setInitialWeight(DeviceUtils.defaultWeight().toFloat())
        }
        if (binding.tvTargetWeight.getAlpha() == 0.5f) {
            // Stores goalWeight rather than the default, so a target weight restored by o0 is what
            // gets saved.
            ConfigStore.setTargetWeight(goalWeight.toFloat())
        }
        if (binding.tvHeight.getAlpha() == 0.5f) {
            // The default height is 180.0 when DeviceUtils.isMale() is true and 166.0 otherwise,
            // the same values formatHeight displays.
            ConfigStore.setHeight((if (DeviceUtils.isMale()) 180.0 else 166.0).toFloat())
        }
    }

    fun refreshValues() {
        this.refreshWeight()
        val string: String
        // A stored height of exactly 0 falls back to the default text from formatHeight.
        if (ConfigStore.getHeight() == 0f) {
            string = GuideFourFragment.formatHeight()
        } else {
            string = DateUtils.formatHeight(ConfigStore.instance)
        }
        binding.tvHeight.setText(string)
    }

    fun refreshWeight() {
        binding.tvTargetWeight.setText(GuideFourFragment.formatValue(goalWeight))
        val weight = ConfigStore.getWeight()
        val d: Double
        // A stored weight of exactly 0 falls back to the device default weight.
        if (weight == 0f) {
            d = DeviceUtils.defaultWeight()
        } else {
            d = weight.toDouble()
        }
        binding.tvWeight.setText(GuideFourFragment.formatValue(d))
    }

    override fun k0(bundle: Bundle) {
        // The keys must match the ones o0 reads; alphas are saved with the texts so that the 0.5
        // default marker survives recreation.
        stateHelper.saveState(bundle)
        bundle.putString(KEY_TEXT_1, binding.tvAge.getText().toString())
        bundle.putString(KEY_TEXT_2, binding.tvWeight.getText().toString())
        bundle.putString(KEY_TEXT_3, binding.tvTargetWeight.getText().toString())
        bundle.putString(KEY_TEXT_4, binding.tvHeight.getText().toString())
        bundle.putDouble(KEY_WEIGHT, this.goalWeight)
        bundle.putFloat(KEY_ALPHA_1, binding.tvAge.getAlpha())
        bundle.putFloat(KEY_ALPHA_2, binding.tvWeight.getAlpha())
        bundle.putFloat(KEY_ALPHA_3, binding.tvTargetWeight.getAlpha())
        bundle.putFloat(KEY_ALPHA_4, binding.tvHeight.getAlpha())
    }

    override fun o0(bundle: Bundle?) {
        H = true
        // With a null bundle nothing is restored; missing keys fall back to the default texts, the
        // default target weight and an alpha of 0.5.
        if (bundle != null) {
            binding.tvAge.setText(bundle.getString(KEY_TEXT_1, DateUtils.formatAge(DeviceUtils.defaultAge())))
            binding.tvWeight.setText(bundle.getString(KEY_TEXT_2, GuideFourFragment.formatValue(DeviceUtils.defaultWeight())))
            binding.tvTargetWeight.setText(bundle.getString(KEY_TEXT_3, GuideFourFragment.formatValue(DeviceUtils.defaultTargetWeight())))
            binding.tvHeight.setText(bundle.getString(KEY_TEXT_4, GuideFourFragment.formatHeight()))
            this.goalWeight = bundle.getDouble(KEY_WEIGHT, DeviceUtils.defaultTargetWeight())

            binding.tvAge.setAlpha(bundle.getFloat(KEY_ALPHA_1, 0.5f))
            binding.tvWeight.setAlpha(bundle.getFloat(KEY_ALPHA_2, 0.5f))
            binding.tvTargetWeight.setAlpha(bundle.getFloat(KEY_ALPHA_3, 0.5f))
            binding.tvHeight.setAlpha(bundle.getFloat(KEY_ALPHA_4, 0.5f))
            // refreshValues then rewrites the weight, target weight and height texts from
            // goalWeight and ConfigStore, so the age is the only restored text that is kept.
            refreshValues()
        }
    }

    override fun y() {
        // Only fields still at alpha 0.5 are re-formatted, using the units ConfigStore reports at
        // that moment; the age text is left as it is.
        super.y()
        if (binding.tvWeight.getAlpha() == 0.5f) {
            binding.tvWeight.setText(GuideFourFragment.formatValue(DeviceUtils.defaultWeight()))
        }
        if (binding.tvTargetWeight.getAlpha() == 0.5f) {
            binding.tvTargetWeight.setText(GuideFourFragment.formatValue(DeviceUtils.defaultTargetWeight()))
        }
        if (binding.tvHeight.getAlpha() == 0.5f) {
            binding.tvHeight.setText(GuideFourFragment.formatHeight())
        }
    }

    companion object {

        /**
         * Bundle keys shared by k0 and o0, one per text, per alpha and for goalWeight; all nine
         * must differ, or the entries overwrite each other.
         */
        @JvmField
        val KEY_TEXT_1: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_ALPHA_1: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_TEXT_2: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_ALPHA_2: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_TEXT_3: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_ALPHA_3: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_TEXT_4: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_ALPHA_4: String = StringDecoder.decode("", "")

        @JvmField
        val KEY_WEIGHT: String = StringDecoder.decode("", "")

        /**
         * The property reference passed by the binding getter; it has to stay at index 0.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            DailyBindingPropertyRef(
                GuideFourFragment::class.java,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        )

        // Unit 0 shows a single value; otherwise the height is split into two parts.
        @JvmStatic
        fun formatHeight(): String {
            // Converts the default height, 180.0 or 166.0, into the unit ConfigStore reports
            // before formatting it.
            val unit = ConfigStore.instance.getHeightUnit()
            val h: Double = DailyHealthDataHolder.convertHeight(if (DeviceUtils.isMale()) 180.0 else 166.0, unit)
            if (unit == 0) {
                // BigDecimal(double) keeps the exact binary value, which is then rounded HALF_UP
                // to one decimal, so 170.25 gives 170.3.
                val text = BigDecimal(h).setScale(1, RoundingMode.HALF_UP).toString()
                val unitLabel = if (unit == 0) "" else ""
                return text + " " + unitLabel
            }
            // Otherwise toFeetAndInches returns a pair: the first part is truncated to an int, and
            // the second is rounded to one decimal before being truncated, so 5.96 becomes 6 and
            // 5.94 becomes 5.
            val pair = DailyHealthDataHolder.toFeetAndInches(h)
            val major = (pair.first as Number).toInt()
            val minor = BigDecimal((pair.second as Number).toDouble()).setScale(1, RoundingMode.HALF_UP).toInt()
            val builder = StringBuilderUtils.startWith(major)
            DecodedAppender.appendWithInt("", "", builder, minor)
            return DecodedBuilder.appendAndBuild("", "", builder)
        }

        @JvmStatic
        fun formatValue(d: Double): String {
            val config = ConfigStore.instance
            // Converts d into the unit from getWeightUnit, rounds HALF_UP to one decimal and
            // appends a space and the unit label; because BigDecimal(double) uses the exact binary
            // value, 72.25 gives 72.3 but 1.15 gives 1.1.
            val converted: Double = DailyHealthDataHolder.convertWeight(d, config.getWeightUnit())
            val bigDecimal: BigDecimal = BigDecimal(converted).setScale(1, RoundingMode.HALF_UP)
            return bigDecimal.toString() + " " + DailyHealthDataHolder.getWeightUnitLabel(config.getWeightUnit())
        }

        @JvmStatic
        fun logSettings() {
            try {
                // Any Throwable while reading or formatting the settings is caught and printed, so
                // logSettings does not throw; a stored weight of 0 is logged as its formatted 0.
                val age = DateUtils.toAge(ConfigStore.getBirthDate())
                val weight = GuideFourFragment.formatValue(ConfigStore.getWeight().toDouble())
                val targetWeight = GuideFourFragment.formatValue(ConfigStore.getTargetWeight().toDouble())
                val height = DateUtils.formatHeight(ConfigStore.instance)
                val message: String = age.toString() + StringDecoder.decode("", "") + weight + StringDecoder.decode("", "") + targetWeight + StringDecoder.decode("", "") + height
                Analytics.logEvent(StringDecoder.decode("", ""), message)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
