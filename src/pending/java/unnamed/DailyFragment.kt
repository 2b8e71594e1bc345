package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import evbevex.workoutplanner.weightloss.R
import java.util.Locale

open class DailyFragment : BaseFragment<DailyContract.Presenter>(), DailyWeekCardOperateListener {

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
        setupListeners()
        stepCard = requireView().findViewById(R.id.stepCard)
        waterCard = requireView().findViewById(R.id.waterCard)
        weightCard = requireView().findViewById(R.id.weightCard)
        dailyWorkoutChartCard = requireView().findViewById(R.id.dailyWorkoutChartCard)
        dailyCaloriesChartCard = requireView().findViewById(R.id.dailyCaloriesChartCard)
        weekHistoryCard = requireView().findViewById(R.id.weekHistoryCard)

        binding.n.run {
            val size = requireContext().dpToPx(12f)
            val drawable = requireContext().getDrawable(R.drawable.icon_daily_weight_b)
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size)
                setCompoundDrawables(drawable, null, null, null)
            }
        }
        binding.o.setDrawableIcon(R.drawable.icon_daily_weight_a)
        binding.q.setDrawableIcon(R.drawable.icon_daily_weight_a)
        binding.r.setDrawableIcon(R.drawable.icon_daily_workout_a)
        binding.k.setDrawableIcon(R.drawable.icon_daily_calories_a)
        binding.c.throttleClick(600L) {
            if (DailyPrefs.hasNewCustomGoal) {
                showWeightDetailDialog()
            } else {
                setCurrentItem(4)
            }
        }
        binding.g.throttleClick(600L) {
            setCurrentItem(2)
        }
        binding.e.throttleClick(600L) {
            setCurrentItem(3)
        }
        binding.s.setDailyWeekCardOperateListener(this)

    }

    final override fun initToolbar() {
        super.initToolbar()
        setToolbarTitle(getString(2131951906).uppercase(Locale.ROOT))
        setToolbarMenu(R.menu.menu_daily_fragment)
    }

    override fun onResume() {
        super.onResume()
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
        if (!isAdded) return

        try {
            val hasNewCustomGoal = DailyPrefs.hasNewCustomGoal
            if (!hasNewCustomGoal) {
                binding.u.visibility = View.VISIBLE
                binding.w.visibility = View.GONE
                return
            }
            binding.u.visibility = View.GONE
            binding.w.visibility = View.VISIBLE

            binding.t.setOnClickListener {
                (activity as MainActivity).setCurrentItem(4)
            }

            val unitType = UserSettings.unitType
            binding.m.text = unitType.kgUnit
            val weightLose = UserSettings.currentBodyWeight
            binding.l.text = weightLose.toDisplayWeight(unitType).formatDecimal(1)
            val originalWeight = UserSettings.originalBodyWeight
            val goalWeight = UserSettings.goalWeight
            val startValue = if (goalWeight >= originalWeight) Math.max(weightLose - originalWeight, 0.0f) else Math.max(originalWeight - weightLose, 0.0f)
            // The order of unit and value in the text depends on the active language
            if (AppLocaleBridge.activeLocale.language == AppLocaleBridge.config.initialLocale.language) {
                binding.p.text = getString(
                    R.string.total_losed_weight,
                    unitType.kgUnit,
                    Math.max(startValue.toDisplayWeight(unitType).roundTo(1), 0.0).toString(),
                )
            } else {
                binding.p.text = getString(
                    R.string.total_losed_weight,
                    Math.max(startValue.toDisplayWeight(unitType).roundTo(1), 0.0).toString(),
                    unitType.kgUnit,
                )
            }

            // Share of the way to the goal weight that is still left, in percent
            val ratio = (if (goalWeight > originalWeight) Math.max(goalWeight - weightLose, 0.0f) / (goalWeight - originalWeight)
            else if (goalWeight < originalWeight) Math.max(weightLose - goalWeight, 0.0f) / (originalWeight - goalWeight)
            else 1.0f) * 100.0f

            binding.j.max = 100
            binding.j.setProgress(Math.max(ratio.roundTo(0).toInt(), 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun setupListeners() {
    }
}
