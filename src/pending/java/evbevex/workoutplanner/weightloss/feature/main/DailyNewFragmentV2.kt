/*
 * Builds a daily dashboard screen whose weight card, workout card and calories card are looked up
 * and wired in initView. A click on a workout or calories card opens a detail screen from
 * DailyRouterProvider. Adding a weight opens WeightInputDialog. refreshWeightSummary reads
 * WeightData and DailySp to fill the weight card, showing either a locked layout or the current
 * weight, the amount left to reach the goal and a percentage bar. prepareViews and refreshData are
 * empty open hooks: initView runs prepareViews first, and m0 calls refreshData after its super
 * call. The companion's addCardRow lays one or two cards side by side in a new horizontal row
 * inside the binding's cardContainer.
 */
package evbevex.workoutplanner.weightloss.feature.main

import analytics.EventLogger
import android.annotation.SuppressLint
import android.app.dly.data.DailySp
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.property.d
import androidx.appcompat.property.viewBindingFragment
import androidx.cardview.widget.CardView
import base.BaseFragment
import com.github.mikephil.charting.utils.Utils
import databinding.FragmentDailyNewBinding
import dialog.WeightInputDialog
import evbevex.workoutplanner.weightloss.widget.DailyWeekCalendarView
import java.util.Locale
import language.LanguageUtils
import listener.FragmentClickListener
import units.WeightUnitUtils
import unnamed.formatDecimal
import unnamed.roundTo
import util.StringDecoder
import weight.WeightData

/**
 * Open so subclasses can fill the empty hooks. It also acts as the week calendar's listener: the
 * card is reported as enabled, and its edit, click and show callbacks do nothing unless
 * overridden.
 */
open class DailyNewFragmentV2: BaseFragment(), DailyWeekCalendarView.DailyWeekCardOperateListener {

    /**
     * Bound through FragmentDailyNewBinding.bind on the fragment's view, so it is only usable once
     * that view exists.
     */
    val binding by viewBindingFragment(FragmentDailyNewBinding::bind)

    /**
     * These lateinit views are assigned in initView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: View
    lateinit var subtitleView: View
    lateinit var workoutCard: CardView
    lateinit var goalCard: CardView
    lateinit var weightCard: CardView
    lateinit var calorieCard: CardView

    final override fun getLayout(): Int {
        return 2131558637
    }

    override fun initView() {
        // Runs before the lookups below, so an override must not read the lateinit card fields.
        prepareViews()
        titleView = getRootView().findViewById(2131363297)
        subtitleView = getRootView().findViewById(2131363869)
        workoutCard = getRootView().findViewById(2131363888)
        goalCard = getRootView().findViewById(2131362208)
        weightCard = getRootView().findViewById(2131362206)
        calorieCard = getRootView().findViewById(2131363884)
        // The weight title icon is 12dp square, smaller than the 18dp icons from
        // setTextIconDrawable; setCompoundDrawables draws nothing useful without the bounds set
        // here.
        val iconSize = StringDecoder.dpToPx(getHostActivity(), 12f)
        R.a.getDrawable(getHostActivity(), 2131231341)?.let {
            it.setBounds(0, 0, iconSize, iconSize)
            binding.weightTitle.setCompoundDrawables(it, null, null, null)
        }
        setTextIconDrawable(this, binding.workoutTimeTitle, 2131231340)
        setTextIconDrawable(this, binding.workoutCountTitle, 2131231340)
        setTextIconDrawable(this, binding.caloriesTitle, 2131231342)
        setTextIconDrawable(this, binding.weekTitle, 2131231329)

        binding.addWeightButton.d(600L) {
            val w = WeightData.getCurrentWeight().toDouble()
            // Fall back to a default weight when none has been recorded yet
            val dialog = WeightInputDialog(getHostActivity(), if (w != 0.0) w else 143.30047042017043, WeightData.getWeightUnit())
            // The dialog gets a listener holding this fragment, so the entered weight can be
            // handed back to it.
            dialog.listener = WeightDialogListener(this@DailyNewFragmentV2)
            dialog.show()
            EventLogger.logEvent(getHostActivity(), StringDecoder.decode("", ""), "")
        }

        binding.workoutDataCard.d(600L) {
            // A null intent is skipped, and any exception from the router or startActivity is
            // printed and swallowed, so the tap then has no visible effect.
            try {
               DailyRouterProvider.getRouter()
                    .getWorkoutDataDetailIntent(getHostActivity())?.let { startActivity(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.caloriesDataCard.d(600L) {
            try {
               DailyRouterProvider.getRouter()
                    .getCaloriesDetailIntent(getHostActivity())?.let { startActivity(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.dailyWeekCalendar.setDailyWeekCardOperateListener(this)
    }

    @SuppressLint("SetTextI18n")
    final override fun initToolbar() {
        super.initToolbar()
        val title = getString(2131886333).uppercase(Locale.ROOT)
        getToolbar()?.setTitle(title)
        setToolbarMenu(2131623937)
    }

    @SuppressLint("SetTextI18n")
    open fun refreshWeightSummary() {
        if (!T()) return
        try {
            // Only the unlocked branch fills the weight texts and progress; while locked, those
            // views keep whatever they held before.
            if (!DailySp.hasUnlockWeight) {
                binding.lockedWeightLayout.visibility = View.VISIBLE
                binding.unlockedWeightLayout.visibility = View.GONE
            } else {
                binding.lockedWeightLayout.visibility = View.GONE
                binding.unlockedWeightLayout.visibility = View.VISIBLE
                binding.weightCardLayout.setOnClickListener(FragmentClickListener(this, 13))
                val u = WeightData.getWeightUnit()
                binding.weightUnitText.text = WeightUnitUtils.getUnitName(u)
                val w = WeightData.getCurrentWeight()
                binding.currentWeightText.text =
                    WeightUnitUtils.convertWeight(w, u).formatDecimal(1)
                val target = WeightData.getTargetWeight()
                val start = WeightData.getStartWeight()
                val s: Float
                // The remaining amount depends on direction: start 80, target 70, current 75 gives
                // 5; if the current weight is already past the target, the result is clamped to 0.
                s = if (start >= target) {
                    Math.max(w - target, 0.0f)

                } else {
                    Math.max(target - w, 0.0f)

                }
                // Some languages put the unit before the amount
                if (LanguageUtils.appLocale.language == LanguageUtils.localeConfig.primaryLocale.language) {
                    // The same format string takes the unit and the amount in swapped order in the
                    // two branches.
                    binding.weightToLoseText.text = getString(
                        2131887400, WeightUnitUtils.getUnitName(u),
                        Math.max(WeightUnitUtils.convertWeight(s, u).roundTo(1), 0.0).toString()
                    )

                } else {
                    binding.weightToLoseText.text = getString(
                        2131887400,
                        Math.max(WeightUnitUtils.convertWeight(s, u).roundTo(1), 0.0).toString(), WeightUnitUtils.getUnitName(u)
                    )
                }
                val level: Float
                // Progress is the share of the distance covered: start 80, target 70, current 75
                // gives (80-75)/10 = 0.5. Moving the wrong way is clamped to 0.
                level = if (start > target) {
                    Math.max(
                        start - w,
                        0.0f
                    ) / (start - target)
                } else if (start < target) {
                    Math.max(
                        w - start,
                        0.0f
                    ) / (target - start)
                } else {
                    // When start equals target, progress counts as complete, which also avoids
                    // dividing by zero.
                    1.0f
                }
                binding.weightProgressBar.max = 100
                // A level of 0.5 becomes 50. An overshoot such as 1.5 gives 150, which the bar
                // caps at its max of 100.
                binding.weightProgressBar.progress = Math.max((level * 100).roundTo(0).toInt(), 0)


            }
        }catch (e:Exception) {
            // Any exception while filling the card is only printed, so the card may be left partly
            // updated.
            e.printStackTrace()
        }


    }
    override fun isDailyWeekCardEnabled() = true

    /**
     * No custom text is given for any tab or time.
     */
    override fun getDayText(tabIndex: Int, currentMs: Long): String? = null

    override fun onDailyWeekCardEdit() {


    }





    override fun onDailyWeekCardClick() {


    }




    override fun onDailyWeekCardShow() {


    }

    /**
     * Each call returns a new StringDecoder instance.
     */
    override fun createStringDecoder(): StringDecoder {
        return StringDecoder()
    }

    open fun prepareViews() {

    }

    override fun m0() {
        super.m0()
        // The base refreshData is empty, so the actual refresh work comes from subclasses.
        refreshData()
    }

    open fun refreshData() {
    }




    companion object {

        /**
         * Leaves the view without an icon when the drawable cannot be loaded.
         */
        private fun setTextIconDrawable(fragment: DailyNewFragmentV2, view: TextView, iconResId: Int) {
            val iconSize = StringDecoder.dpToPx(fragment.getHostActivity(), 18f)
            val drawable = R.a.getDrawable(fragment.getHostActivity(), iconResId) ?: return
            drawable.setBounds(0, 0, iconSize, iconSize)
            view.setCompoundDrawables(drawable, null, null, null)

        }

        /**
         * Each call appends a new row. A null left card adds nothing, even if a right card is
         * given.
         */
        fun addCardRow(fragment: MyDailyFragmentV2, leftCard: View?, rightCard: View?) {
            val margin = Utils.convertDpToPixel(15f)
            fragment.let { host ->
                if (leftCard == null) {

                    return
                }
                // A card still inside a LinearLayout is freed by clearing that parent; otherwise
                // addView would throw because the view already has a parent.
                leftCard.parent?.let {
                    (it as LinearLayout).removeAllViews()
                }

                val rowLayout = LinearLayout(host.getHostActivity()).apply {
                    orientation = LinearLayout.HORIZONTAL
                }
                val rowParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                host.binding.cardContainer.addView(rowLayout, rowParams)
                val screenWidth = host.getHostActivity().resources.displayMetrics.widthPixels
                // If 15dp converts to 45 px on a 1080 px screen, each card is (1080 - 135) / 2 =
                // 472.5, truncated to 472 px.
                val cardWidth = (screenWidth - margin * 3) / 2

                // ✅ 左侧卡片
                val leftParams = LinearLayout.LayoutParams(
                    cardWidth.toInt(),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The left card gets a margin on both sides. The right card gets none, so the
                    // third margin's width stays as space after the right card.
                    marginStart =
                        margin.toInt()
                    marginEnd =
                        margin.toInt() // 左右留间距
                    // A 10dp bottom margin on the left card sets the gap below each row.
                    bottomMargin = Utils.convertDpToPixel(10f).toInt()
                }
                rowLayout.addView(leftCard, leftParams)

                // ✅ 右侧卡片（可能为空）
                if (rightCard != null) {
                    // The right card is detached the same way as the left card before it is added.
                    rightCard.parent?.let {
                        (it as LinearLayout).removeAllViews()
                    }

                    val rightParams = LinearLayout.LayoutParams(
                        cardWidth.toInt(),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    rowLayout.addView(rightCard, rightParams)
                }
            }

        }


    }


}
