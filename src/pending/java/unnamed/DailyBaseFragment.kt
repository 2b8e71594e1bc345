/*
 * Base fragment for the daily screen. It looks up the card views, sets sized icons on the labels
 * and wires throttled clicks for the weight, workout and calories actions. refreshStats fills the
 * weight card from stored weight data. Subclasses hook in through beforeInitViews, which runs
 * before any view lookup, and onCardsReady, which runs on every pause. onResume sets the
 * uppercased title and the menu, and the presenter is always a DailyPresenter.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import java.util.Locale
import kotlin.math.max

open class DailyBaseFragment : BaseFragment<Any>(), Presenter {

    val binding: FragmentDailyNewBinding by ViewBindingDelegate(1, ViewBindingFactory2(1, 2))

    /**
     * Assigned in initViews; since they are lateinit, reading them before initViews has run
     * throws.
     */
    lateinit var stepCardView: View
    lateinit var waterCardView: View
    var weightCardView: CardView? = null
    var workoutChartCardView: CardView? = null
    var caloriesChartCardView: CardView? = null
    var weekHistoryCardView: CardView? = null

    final override fun getLayoutId(): Int {
        return evbevex.workoutplanner.weightloss.R.layout.fragment_daily_new
    }

    override fun initViews() {
        beforeInitViews()
        stepCardView = requireView().findViewById(evbevex.workoutplanner.weightloss.R.id.stepCard)
        waterCardView = requireView().findViewById(evbevex.workoutplanner.weightloss.R.id.waterCard)
        // These casts throw if the views with these ids are not CardViews in the inflated layout.
        weightCardView = requireView().findViewById<View>(evbevex.workoutplanner.weightloss.R.id.weightCard) as CardView
        workoutChartCardView = requireView().findViewById<View>(evbevex.workoutplanner.weightloss.R.id.dailyWorkoutChartCard) as CardView
        caloriesChartCardView = requireView().findViewById<View>(evbevex.workoutplanner.weightloss.R.id.dailyCaloriesChartCard) as CardView
        weekHistoryCardView = requireView().findViewById<View>(evbevex.workoutplanner.weightloss.R.id.weekHistoryCard) as CardView
        val textView = binding.weightTitleText
        // The title icon is 12 dp square while label icons from setIconDrawable are 18 dp; bounds
        // must be set because setCompoundDrawables uses the drawable's own bounds.
        val size = ScreenUtils.dpToPx(hostContext, 12.0f)
        val drawable = hostContext.getDrawable(evbevex.workoutplanner.weightloss.R.drawable.icon_daily_weight_b)
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size)
            textView.setCompoundDrawables(drawable, null, null, null)
        }
        setIconDrawable(this, binding.weightLabelText, evbevex.workoutplanner.weightloss.R.drawable.icon_daily_weight_a)
        setIconDrawable(this, binding.goalWeightLabelText, evbevex.workoutplanner.weightloss.R.drawable.icon_daily_weight_a)
        setIconDrawable(this, binding.workoutLabelText, evbevex.workoutplanner.weightloss.R.drawable.icon_daily_workout_a)
        setIconDrawable(this, binding.caloriesLabelText, evbevex.workoutplanner.weightloss.R.drawable.icon_daily_calories_a)
        // The second argument to DailyCardClickListener tells the three action views apart; each
        // click is throttled with an interval of 600.
        ViewUtils.setThrottledClick(binding.weightActionView, 600L, DailyCardClickListener(this, 0))
        ViewUtils.setThrottledClick(binding.workoutActionView, 600L, DailyCardClickListener(this, 1))
        ViewUtils.setThrottledClick(binding.caloriesActionView, 600L, DailyCardClickListener(this, 2))
        binding.weekHistoryCard.setDailyWeekCardOperateListener(this)
    }

    final override fun onResume() {
        super.onResume()
        // Locale.ROOT keeps the uppercase conversion independent of the device locale.
        setTitle(getString(2131951910).uppercase(Locale.ROOT))
        setMenu(evbevex.workoutplanner.weightloss.R.menu.menu_daily_fragment)
    }

    override fun onPause() {
        super.onPause()
        onCardsReady()
    }

    companion object {
        /**
         * Gives a TextView an 18 dp square start icon; if the drawable cannot be loaded the view
         * is left unchanged.
         */
        fun setIconDrawable(fragment: DailyBaseFragment, view: TextView, drawableRes: Int) {
            val size = ScreenUtils.dpToPx(fragment.hostContext, 18.0f)
            val drawable = fragment.hostContext.getDrawable(drawableRes)
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size)
                view.setCompoundDrawables(drawable, null, null, null)
            }
        }
    }

    /**
     * When the weight card is disabled, only the empty layout shows. Otherwise it shows the unit,
     * the current weight and how far the weight has moved from the start, then sets a 0 to 100
     * progress value. Any exception is printed and leaves the views as far as they had been
     * updated.
     */
    open fun refreshStats() {
        if (!isAdded()) return
        try {
            if (!DailySettings.weightCardEnabled) {
                binding.weightEmptyLayout.setVisibility(0)
                binding.weightDataLayout.setVisibility(8)
                return
            }
            binding.weightEmptyLayout.setVisibility(8)
            binding.weightDataLayout.setVisibility(0)
            binding.weightEditView.setOnClickListener(FragmentClickListener(this, 4))

            val unit = WeightData.instance.getWeightUnit()
            binding.weightUnitText.setText(WeightUnits.unitName(unit))

            val currentWeight = WeightData.getCurrentWeight()
            binding.currentWeightText.setText(NumberFormatter.format(WeightUnits.convert(currentWeight, unit), 1))

            val startWeight = WeightData.getStartWeight()
            val targetWeight = WeightData.getTargetWeight()
            // Counts only movement in the goal's direction and never goes negative: start 60,
            // target 70, current 62 gives 2; start 80, target 70, current 82 gives 0. Equal start
            // and target uses the gain branch.
            val change = if (targetWeight >= startWeight) max(currentWeight - startWeight, 0.0f) else max(startWeight - currentWeight, 0.0f)
            // Only the argument order differs: in the primary locale's language the unit name
            // comes first, elsewhere the number comes first, for the same format string.
            if (Locales.currentLocale.getLanguage() == Locales.primary.locale.getLanguage()) {
                val changeText = Math.max(NumberFormatter.round(WeightUnits.convert(change, unit), 1).toDouble(), 0.0).toString()
                binding.weightProgressText.setText(getString(2131953247, WeightUnits.unitName(unit), changeText))
            } else {
                val changeText = Math.max(NumberFormatter.round(WeightUnits.convert(change, unit), 1).toDouble(), 0.0).toString()
                binding.weightProgressText.setText(getString(2131953247, changeText, WeightUnits.unitName(unit)))
            }

            // Traced: start 60, target 70, current 62 gives max(8, 0) / 10 * 100 = 80; start 80,
            // target 70, current 75 gives 5 / 10 * 100 = 50. Equal start and target gives 100, so
            // there is no division by zero.
            val percent = when {
                targetWeight > startWeight -> (max(targetWeight - currentWeight, 0.0f) / (targetWeight - startWeight)) * 100.0f
                targetWeight < startWeight -> (max(currentWeight - targetWeight, 0.0f) / (startWeight - targetWeight)) * 100.0f
                else -> 100.0f
            }
            binding.weightProgressBar.max = 100
            // Rounded to a whole number and floored at 0; the bar's max of 100 bounds higher
            // values.
            binding.weightProgressBar.progress = max(NumberFormatter.round(percent, 0).toInt(), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun beforeInitViews() {}

    open fun onCardsReady() {}

    final override fun createPresenter(): BasePresenter {
        return DailyPresenter()
    }
}
