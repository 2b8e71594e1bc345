/*
 * Builds the daily screen from a fixed set of card views that initView looks up once, then places
 * them in a container in the order and visibility kept in the stored card config. Data flows in
 * from WeightPrefs and DailySp. refreshData runs on every resume and on the "daily_home_refresh"
 * event; it redraws the weight card and resets the two charts and the week calendar. The weight
 * card switches between an empty layout and a data layout with a progress ring. The settings
 * screen opened from the menu leads back to reorderCards when it returns RESULT_OK.
 */
package com.zaldadex.daily

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.ui.base.BaseMainFragment
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zaldadex.daily.detail.weight.WeightRecordActivity
import com.zaldadex.daily.model.DailyCardConfig
import com.zaldadex.daily.view.WeekCalendarView
import com.cytevex.widget.picker.WeightGoalDialog
import com.cytevex.widget.picker.WeightRecordDialog
import com.cytevex.widget.workoutchart.DailyCaloriesChartLayout
import com.cytevex.widget.workoutchart.DailyWorkoutChartLayout
import evbevex.workoutplanner.weightloss.R
import lib.common.base.units.WeightUnitUtils
import lib.common.base.time.DateUtils
import lib.common.base.weight.reminder.WeightReminderHelper
import lib.common.base.weight.WeightPrefs
import lib.common.daily.ui.calendar.model.DailyCardData
import lib.common.daily.router.DailyRouterProvider
import lib.common.utils.DensityUtils
import lib.picker.dialog.listener.WeightGoalListener
import lib.picker.dialog.listener.WeightRecordListener
import lib.stats.event.Analytics
import r0.b.a.g.a
import java.util.Locale
import kotlin.math.max

/**
 * Also acts as the week calendar's card listener; the listener methods near the end return fixed
 * placeholder values.
 */
class DailyFragment : BaseMainFragment(),
    WeekCalendarView.WeekCardOperateListener {

    /**
     * These six card views are assigned in initView before reorderCards runs. reorderCards
     * detaches and re-adds these same view objects, so they must be set before it is called.
     */
    lateinit var mStepTrackCard: View
    lateinit var mWaterCard: View
    lateinit var mLoseWeightCard: CardView
    lateinit var mDailyWorkoutChartCard: CardView
    lateinit var mDailyCaloriesChartCard: CardView
    lateinit var mWeekHistoryCard: CardView

    override fun isToolbarEnabled(): Boolean = true

    override fun setToolbar() {
        super.setToolbar()
        setToolbarTitle(getString(R.string.daily).uppercase(Locale.getDefault()))
        setToolbarMenu(R.menu.menu_daily_fragment)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_daily
    }

    override fun initView() {
        super.initView()
        mStepTrackCard = rootView.findViewById(R.id.stepCard)
        mWaterCard = rootView.findViewById(R.id.waterCard)
        mLoseWeightCard = rootView.findViewById(R.id.weightCard)
        mDailyWorkoutChartCard = rootView.findViewById(R.id.dailyWorkoutChartCard)
        mDailyCaloriesChartCard = rootView.findViewById(R.id.dailyCaloriesChartCard)
        mWeekHistoryCard = rootView.findViewById(R.id.weekHistoryCard)
        // 空状态体重卡片图标
        val tvEmptyWeightTip = requireView().findViewById<TextView>(R.id.tvEmptyWeightTip)
        // setCompoundDrawables draws a drawable at its own bounds, so the 12dp size converted to
        // pixels is applied with setBounds first.
        val emptyTipIconSize = DensityUtils.dp2px(mActivity, 12f)
        ContextCompat.getDrawable(mActivity, R.drawable.icon_daily_weight_b)?.let { drawable ->
            drawable.setBounds(0, 0, emptyTipIconSize, emptyTipIconSize)
            tvEmptyWeightTip.setCompoundDrawables(drawable, null, null, null)
        }
        applyLeftIcon(requireView().findViewById<TextView>(R.id.tvEmptyWeightTitle), R.drawable.icon_daily_weight_a)
        // 体重卡片标题图标
        applyLeftIcon(requireView().findViewById<TextView>(R.id.tvWeightTitle), R.drawable.icon_daily_weight_a)
        // Workout/Calories 卡片标题图标
        applyLeftIcon(requireView().findViewById<TextView>(R.id.tvWorkoutTitle), R.drawable.icon_daily_workout_a)
        applyLeftIcon(requireView().findViewById<TextView>(R.id.tvCaloriesTitle), R.drawable.icon_daily_calories_a)
        // 设置目标体重按钮
        DensityUtils.clickWithDebounce(requireView().findViewById<TextView>(R.id.btnSetGoal)) {
            showWeightGoalDialog()
        }
        // 记录体重按钮
        requireView().findViewById<TextView>(R.id.btnRecord).setOnClickListener {
            // The record dialog opens with the stored current weight and unit.
            val dialog = WeightRecordDialog(
                mActivity,
                WeightPrefs.currentWeight.toDouble(),
                WeightPrefs.unit
            )
            dialog.resultListener = object : WeightRecordListener {
                override fun onSave(weightKg: Double, unit: Int, timeMillis: Long) {
                    // The new record is stored and the unit the user picked becomes the saved unit
                    // before the card is redrawn, so the card shows the new values in that unit.
                    WeightPrefs.addWeightRecord(weightKg, timeMillis)
                    WeightPrefs.unit = unit
                    refreshWeightCard()
                    // The reminder is refreshed only when the record's time falls on today,
                    // checked by comparing the start of each day.
                    if (DateUtils.startOfDay(timeMillis) == DateUtils.startOfDay(System.currentTimeMillis())) {
                        scheduleWeightReminder()
                    }
                    Analytics.logEvent(mActivity, "weight_update_save", "")
                }

                override fun onCancel() {}
            }
            dialog.show()
        }
        // ── 图表卡片点击跳转 ──
        DensityUtils.clickWithDebounce(requireView().findViewById<CardView>(R.id.dailyWorkoutChartCard)) {
            // Chart card taps are debounced, and the target screen comes from the router provider.
            startActivity(DailyRouterProvider.get().getWorkoutDataDetailIntent(mActivity)
            )
        }
        DensityUtils.clickWithDebounce(requireView().findViewById<CardView>(R.id.dailyCaloriesChartCard)) {
            startActivity(    DailyRouterProvider.get().getCaloriesDetailIntent(mActivity)
            )
        }
        // Registers this fragment as the calendar's listener, which is why it overrides
        // createCardData, isCardEnabled and the other listener methods.
        requireView().findViewById<WeekCalendarView>(R.id.weekCalendarView).setWeekCardOperateListener(this)
        // ── 根据用户配置排列卡片顺序 ──
        reorderCards()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values saved on other screens show when the user comes back.
        refreshData()
    }

    // 可见时重新加载卡片配置并刷新图表
    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads the card config each time the fragment becomes visible and replays both chart
        // bar animations.
        DailyCardConfig.reload()
        view?.findViewById<DailyWorkoutChartLayout>(R.id.dailyWorkoutChartLayout)?.animateBars()
        view?.findViewById<DailyCaloriesChartLayout>(R.id.dailyCaloriesChartLayout)?.animateBars()
    }

    fun refreshData() {
        // Any exception is printed and swallowed, so one failing view lookup cannot crash the
        // screen.
        try {
            refreshWeightCard()
            // Both charts are reset to zero: the workout chart gets a zero target, and the
            // calories chart gets seven zero values and a zero target.
            view?.findViewById<DailyWorkoutChartLayout>(R.id.dailyWorkoutChartLayout)?.setTargetValue(0f)
            view?.findViewById<DailyCaloriesChartLayout>(R.id.dailyCaloriesChartLayout)?.setValues(
                listOf(0f, 0f, 0f, 0f, 0f, 0f, 0f), 0f
            )
            view?.findViewById<WeekCalendarView>(R.id.weekCalendarView)?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ============ 动态卡片顺序 ============
    fun reorderCards() {
        // If there is no stored config or no order list, the method returns and leaves the
        // container as it is.
        val config = com.zaldadex.daily.data.DailySp.dailyCardConfig ?: return
        val orderList = config.configList ?: return

        // configList 不包含步数卡片时，在开头补上步数和喝水卡片
        if (!orderList.contains(4)) {
            orderList.add(0, 5)
            orderList.add(0, 4)
        }

        // A card is added only when its id maps to true here. A missing map or entry leaves that
        // card out.
        val cardStatusMap = com.zaldadex.daily.data.DailySp.dailyCardConfig?.cardStatusMap
        val container = requireView().findViewById<LinearLayout>(R.id.cardsContainer)
        // All cards are detached first, because addView on a view that still has a parent throws.
        container.removeAllViews()

        // 周打卡卡片总在最前
        container.addView(mWeekHistoryCard)

        orderList.forEach { cardId ->
            if (cardStatusMap?.get(cardId) == true) {
                // Ids outside 1 to 5 map to null and are skipped.
                val card: View? = when (cardId) {
                    4 -> mStepTrackCard
                    5 -> mWaterCard
                    1 -> mLoseWeightCard
                    2 -> mDailyWorkoutChartCard
                    3 -> mDailyCaloriesChartCard
                    else -> null
                }
                card?.let { container.addView(it) }
            }
        }
    }

    override fun onRefreshData() {
    }

    override fun onEvent(event: String, vararg args: Any?) {
        // Only "daily_home_refresh" is handled, matching the single name returned by listEvents.
        when (event) {
            "daily_home_refresh" -> refreshData()
        }
    }

    /**
     * 显示体重目标设置弹窗
     */
    private fun showWeightGoalDialog() {
        var currentWeight = WeightPrefs.currentWeight.toDouble()
        // A current weight of zero is replaced with a fixed default, so the goal dialog never
        // opens at zero.
        if (currentWeight == 0.0) currentWeight = 143.30047042017043

        val dialog = WeightGoalDialog(mActivity, currentWeight, WeightPrefs.unit)
        dialog.resultListener = object : WeightGoalListener {
            override fun onWeightSaved(weightKg: Double, unit: Int) {
                // The ring's max is set to 100 again before refreshWeightCard computes a 0 to 100
                // percent.
                view?.findViewById<com.cytevex.widget.RoundProgressBar>(R.id.pbWeight)?.max = 100
                refreshWeightCard()
            }

        }
        dialog.show()
        // The analytics event is logged when the dialog opens, not when a goal is saved.
        Analytics.logEvent(mActivity, "daily_weight_click", "")
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item?.let {
            if (item.itemId == R.id.action_set_daily) {
                // The settings screen is started for a result, and onActivityResult handles that
                // result.
                startActivityForResult(DailyRouterProvider.get().getDailySettingIntent(mActivity), REQ_SET_DAILY)
            }
        }
        // Returns true for every item, null included, so every menu click counts as handled.
        return true
    }
    override fun listEvents(): Array<String> {
        return arrayOf(
            "daily_home_refresh",
        )
    }
    /**
     * 刷新体重卡片显示
     * 根据是否已解锁体重记录，显示空状态或体重数据
     */
    fun refreshWeightCard() {
        // Skips the update when the fragment is not attached, because getString and view lookups
        // need an attached fragment.
        if (!isAdded) return
        try {
            val hasUnlockWeight = com.zaldadex.daily.data.DailySp.hasUnlockWeight
            // The unlock flag alone decides whether the empty layout or the data layout is shown.
            if (!hasUnlockWeight){
                view?.findViewById<RelativeLayout>(R.id.weightEmptyLayout)?.visibility = View.VISIBLE
                view?.findViewById<RelativeLayout>(R.id.weightLayout)?.visibility = View.GONE
            }else{
                view?.findViewById<RelativeLayout>(R.id.weightEmptyLayout)?.visibility = View.GONE
                view?.findViewById<RelativeLayout>(R.id.weightLayout)?.visibility = View.VISIBLE
                // The tap handler on the weight card is set only when weight is unlocked.
                view?.findViewById<CardView>(R.id.weightCard).let { card ->
                    card?.setOnClickListener {
                        a.b(mActivity, WeightRecordActivity::class.java, arrayOf())
                    }
                }
                val unit = WeightPrefs.unit
                view?.findViewById<TextView>(R.id.tvCurWeightUnit)?.text =
                    WeightUnitUtils.getUnitName(unit)
                // Weights are stored in kg and converted to the saved unit for display, rounded to
                // one decimal.
                val curWeightKg = WeightPrefs.currentWeight
                view?.findViewById<TextView>(R.id.tvCurWeight)?.text =
                    DensityUtils.formatDecimal(WeightUnitUtils.kgToUnit(curWeightKg, unit), 1)

                // 显示距离目标还差多少
                val targetWeightKg = WeightPrefs.targetWeight
                val startWeightKg = WeightPrefs.startWeight

                // Losing: start 80, target 70, current 75 gives max(75 − 70, 0) = 5. Gaining:
                // start 50, target 60, current 55 gives max(60 − 55, 0) = 5. When start equals
                // target, the first branch is used.
                val distKg = when {
                    startWeightKg >= targetWeightKg -> max(curWeightKg - targetWeightKg, 0f)
                    else -> max(targetWeightKg - curWeightKg, 0f)
                }
                view?.findViewById<TextView>(R.id.tvWeightLeft)?.let {
                    it.text = getString(
                        R.string.xx_dist_left,
                        max(DensityUtils.round(WeightUnitUtils.kgToUnit(distKg, unit), 1), 0.0).toString(),
                        WeightUnitUtils.getUnitName(unit)
                    )
                }
                // Losing: lost = 80 − 75 = 5 and needLose = 10, so progress is 0.5. Gaining from
                // 50 toward 60 at 55 gives 5 / 10 = 0.5 as well. When start equals target,
                // progress is 1, which is shown as 100.
                val progress: Float = when {
                    startWeightKg > targetWeightKg -> {
                        // 需要减重：startWeight -> curWeight -> targetWeight
                        val lost = max(startWeightKg - curWeightKg, 0f)
                        val needLose = startWeightKg - targetWeightKg
                        lost / needLose
                    }
                    startWeightKg < targetWeightKg -> {
                        // 需要增重：startWeight -> curWeight -> targetWeight
                        val gained = max(curWeightKg - startWeightKg, 0f)
                        val needGain = targetWeightKg - startWeightKg
                        gained / needGain
                    }
                    else -> 1f
                }

                // Progress is turned into a whole percent, so 0.5 becomes 50. The result is
                // clamped at 0 so the ring never goes negative.
                val progressInt = DensityUtils.roundFloat(progress * 100, 0).toInt()
                view?.findViewById<com.cytevex.widget.RoundProgressBar>(R.id.pbWeight)?.max = 100
                view?.findViewById<com.cytevex.widget.RoundProgressBar>(R.id.pbWeight)?.progress = max(progressInt, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun scheduleWeightReminder() {
        WeightReminderHelper.refreshReminder(mActivity)
    }

    /**
     * The listener methods below return empty or fixed values and take no action.
     */
    override fun createCardData(timeMillis: Long): DailyCardData = DailyCardData("")

    override fun onWeightSaved(timeMillis: Long, unit: Int) {
    }

    override fun isCardEnabled(): Boolean = true

    override fun formatTitle(
        timeMillis: Long,
        unit: Int
    ): String? = null

    override fun onDataReady() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cards are reordered only when the settings screen returns RESULT_OK with this request
        // code. Cancelling leaves the current order.
        if (requestCode == REQ_SET_DAILY && resultCode == Activity.RESULT_OK) {
            reorderCards()
        }
    }

    /**
     * Uses 18dp converted to pixels unless a size is passed. The square bounds make
     * setCompoundDrawables draw the icon at that size, and nothing changes if the drawable cannot
     * be loaded.
     */
    fun applyLeftIcon(tv: TextView, resId: Int, size: Int = DensityUtils.dp2px(mActivity, 18f)) {
        ContextCompat.getDrawable(mActivity, resId)?.let { drawable ->
            drawable.setBounds(0, 0, size, size)
            tv.setCompoundDrawables(drawable, null, null, null)
        }
    }

    companion object {
        /**
         * Request code that ties the settings screen launch in onMenuItemClick to its result in
         * onActivityResult.
         */
        private const val REQ_SET_DAILY = 3
    }
}
