/*
 * Drives the daily summary screen. initViews looks up the card views, sets the card icons and
 * makes the weight, workout and calories areas open the detail screen on a chosen page.
 * refreshSummary fills the weight card from UserSettings and DailyPrefs. Each onResume calls
 * onRefreshUi, which does nothing here, so subclasses decide what gets refreshed. Whether
 * DailyPrefs.hasNewCustomGoal is set decides both which weight layout shows and where a tap on the
 * weight card leads.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.daily.MyDailyWorkoutChartLayout
import evbevex.workoutplanner.weightloss.feature.daily.MyWeightRecordActivity
import evbevex.workoutplanner.weightloss.router.AppRouter
import java.util.Locale

open class DailyFragment : BaseFragment<DailyContract.Presenter>(), DailyWeekCardOperateListener {

    /**
     * These card fields are assigned in initViews, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stepCard: View
    lateinit var waterCard: View
    lateinit var weightCard: CardView
    lateinit var dailyWorkoutChartCard: CardView
    lateinit var dailyCaloriesChartCard: CardView
    lateinit var weekHistoryCard: CardView

    val binding: FragmentDailyBinding by viewBinding()

    final override fun getLayoutId(): Int = R.layout.fragment_daily_new

    final override val presenter: DailyContract.Presenter
        get() = DailyPresenter()

    override fun initViews() {
        // This runs before the card fields below are assigned, so an override of setupListeners
        // must not read them.
        setupListeners()
        stepCard = requireView().requireViewById<View>(R.id.stepCard)
        waterCard = requireView().requireViewById<View>(R.id.waterCard)
        weightCard = requireView().requireViewById<CardView>(R.id.weightCard)
        dailyWorkoutChartCard = requireView().requireViewById<CardView>(R.id.dailyWorkoutChartCard)
        dailyCaloriesChartCard = requireView().requireViewById<CardView>(R.id.dailyCaloriesChartCard)
        weekHistoryCard = requireView().requireViewById<CardView>(R.id.weekHistoryCard)

        binding.tvWeightTitle.run {
            // The title icon is 12 dp square, smaller than the 18 dp icons set by setDrawableIcon.
            // setBounds is needed because setCompoundDrawables draws with the drawable's own
            // bounds, and a null drawable leaves the text without an icon.
            val size = requireContext().dpToPx(12f)
            val drawable = requireContext().getDrawable(R.drawable.icon_daily_weight_b)
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size)
                setCompoundDrawables(drawable, null, null, null)
            }
        }
        binding.ivWeightIcon.setDrawableIcon(R.drawable.icon_daily_weight_a)
        binding.ivWeightGoalIcon.setDrawableIcon(R.drawable.icon_daily_weight_a)
        binding.ivWorkoutIcon.setDrawableIcon(R.drawable.icon_daily_workout_a)
        binding.ivCaloriesIcon.setDrawableIcon(R.drawable.icon_daily_calories_a)
        // With a goal set, the tap opens the weight record screen. Without one, it opens the
        // detail screen on page 4, the weight page.
        binding.layoutWeight.throttleClick(600L) {
            if (DailyPrefs.hasNewCustomGoal) {
                showWeightDetailDialog()
            } else {
                setCurrentItem(4)
            }
        }
        binding.layoutWorkout.throttleClick(600L) {
            setCurrentItem(2)
        }
        binding.layoutCalories.throttleClick(600L) {
            setCurrentItem(3)
        }
        // Registers this fragment as the week calendar's DailyWeekCardOperateListener.
        binding.weekCalendar.setDailyWeekCardOperateListener(this)

    }

    final override fun initToolbar() {
        super.initToolbar()
        // Locale.ROOT keeps the uppercasing independent of the device locale's casing rules.
        setToolbarTitle(getString(2131951906).uppercase(Locale.ROOT))
        setToolbarMenu(R.menu.menu_daily_fragment)
    }

    override fun onResume() {
        super.onResume()
        // The refresh also runs when the user returns from the screens opened by the card taps.
        onRefreshUi()
    }

    open fun onRefreshUi() {
    }

    private fun TextView.setDrawableIcon(@DrawableRes icon: Int) {
        val size = requireContext().dpToPx(18f)
        val drawable = this@DailyFragment.requireContext().getDrawable(icon)
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size)
            setCompoundDrawables(drawable, null, null, null)
        }
    }

    open fun refreshSummary() {
        // Returns early when the fragment is not attached, because getString and the fragment's
        // views need an attached fragment.
        if (!isAdded) return

        try {
            val hasNewCustomGoal = DailyPrefs.hasNewCustomGoal
            // Without a goal, only the empty layout shows and no weight values are written.
            if (!hasNewCustomGoal) {
                binding.weightEmptyLayout.visibility = View.VISIBLE
                binding.weightContentLayout.visibility = View.GONE
                return
            }
            binding.weightEmptyLayout.visibility = View.GONE
            binding.weightContentLayout.visibility = View.VISIBLE

            binding.weightActionView.setOnClickListener {
                setCurrentItem(4)
            }

            val unitType = UserSettings.unitType
            binding.tvWeightUnit.text = unitType.kgUnit
            val weightLose = UserSettings.currentBodyWeight
            binding.tvStartWeight.text = weightLose.toDisplayWeight(unitType).formatDecimal(1)
            val originalWeight = UserSettings.originalBodyWeight
            val goalWeight = UserSettings.goalWeight
            // This is the weight moved toward the goal since the start, and it is never negative.
            // For a loss goal with original 80 and current 75, it is 80 − 75 = 5; with current 82,
            // it is clamped to 0.
            val startValue = if (goalWeight >= originalWeight) Math.max(weightLose - originalWeight, 0.0f) else Math.max(originalWeight - weightLose, 0.0f)
            // The order of unit and value in the text depends on the active language
            if (AppLocaleBridge.activeLocale.language == AppLocaleBridge.config.initialLocale.language) {
                binding.tvWeightLeft.text = getString(
                    R.string.total_losed_weight,
                    unitType.kgUnit,
                    Math.max(startValue.toDisplayWeight(unitType).roundTo(1), 0.0).toString(),
                )
            } else {
                binding.tvWeightLeft.text = getString(
                    R.string.total_losed_weight,
                    Math.max(startValue.toDisplayWeight(unitType).roundTo(1), 0.0).toString(),
                    unitType.kgUnit,
                )
            }

            // Share of the way to the goal weight that is still left, in percent
            val ratio = (if (goalWeight > originalWeight) Math.max(goalWeight - weightLose, 0.0f) / (goalWeight - originalWeight)
            else if (goalWeight < originalWeight) Math.max(weightLose - goalWeight, 0.0f) / (originalWeight - goalWeight)
            else 1.0f) * 100.0f

            binding.weightProgress.max = 100
            // The ratio is rounded to a whole percent and clamped below at 0, against the max of
            // 100 set above.
            binding.weightProgress.setProgress(Math.max(ratio.roundTo(0).toInt(), 0))
        } catch (e: Exception) {
            // Any exception while filling the card is only printed, so views already updated keep
            // their new values.
            e.printStackTrace()
        }
    }

    open fun setupListeners() {
    }

    /** Opens the daily detail screen on its page [index] (1 history, 2 workouts, 3 calories, 4 weight). */
    open fun setCurrentItem(index: Int) {
        // Returns without navigating when the router gives no intent.
        val intent = AppRouter.getWorkoutDataDetailIntent(requireContext()) ?: return
        intent.putExtra("workout_history_detail_pager_index", index)
        startActivity(intent)
    }

    /** The weight card with a goal set opens the weight record screen. */
    open fun showWeightDetailDialog() {
        startActivity(Intent(requireContext(), MyWeightRecordActivity::class.java))
    }

    /**
     * JvmName keeps this function from clashing on the JVM with the getStepCard getter that the
     * public stepCard property already generates.
     */
    @JvmName("stepCardView")
    fun getStepCard(): View = stepCard

    @JvmName("waterCardView")
    fun getWaterCard(): View = waterCard

    fun getDailyBinding(): FragmentDailyBinding = binding

    /** The chart cards of fragment_daily_new as binding views (their types are not in FragmentDailyBinding's build). */
    val FragmentDailyBinding.stepChartCard: DailyStepChartLayout get() = root.requireViewById(R.id.stepChartCard)

    /**
     * Each read looks the view up again from the binding root, and requireViewById throws if no
     * view has that id.
     */
    val FragmentDailyBinding.workoutChartCard: MyDailyWorkoutChartLayout get() = root.requireViewById(R.id.workoutChartCard)

    /** The app runs no A/B split of the daily tab: it is the control variant. */
    val isTestVariant: Boolean get() = false
}
