/*
 * Builds and drives a daily dashboard screen: a vertical list of cards (header, a banner/ripple
 * pair, workout, goal, weight, step and drink views) whose order and visibility come from
 * DailyCardConfig, filled with step, drink, weight and chart data. Named actions arriving through
 * handleAction, lifecycle callbacks and the settings screen's result mostly lead to updateCards,
 * which rebuilds the list, or refreshContent, which refills it. On Android Q and later, step
 * tracking needs a runtime permission, and three flags keep the request and its dialogs from
 * repeating. Weekly step values are cached per day, and the weight card derives the remaining
 * difference and a progress percentage from start, current and goal weight.
 */
package evbevex.workoutplanner.weightloss.feature.main

import adcache.AdCache
import adloader.AdLoader

import android.app.Activity
import android.app.dly.data.DailySp
import android.app.dly.model.DailyCardConfig
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.property.viewBindingFragment
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import billing.SkuChecker

import com.zaldadex.workout.framework.data.WorkoutSp

import common.CommonUtils

import dailycard.BannerCard
import dailycard.Event
import dailycard.RippleCard

import databinding.FragmentMyDailyBinding

import dialog.PermissionDeniedDialog
import dialog.PermissionRationaleDialog
import dialog.ReviewListener

import drinkdata.DrinkDataManager

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.data.AppSp
import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView
import evbevex.workoutplanner.weightloss.feature.daily.DailyStepView
import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity

import helper.StepDataHelper
import helper.StringDecoder

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import language.LanguageManager

import log.EventLogger

import number.toContentString
import number.toUnitString

import reminder.DrinkReminder
import reminder.DrinkReminderSp

import review.ReviewHelper

import router.DailyRouterProvider

import screen.dpToPx

import settings.NotificationSp
import settings.PurchaseSp

import step.StepCounter

import support.AdManager
import support.NotificationGuide

import toast.ToastHelper

import unit.WeightUnitUtils

import util.ChartLabelFormatter
import util.ImageLoader
import util.cardOrder
import util.cardStatus
import util.isCombinedCardShown

import weight.WeightRepository

class MyDailyFragmentV2 : DailyNewFragmentV2(), Event {

    /* ================= 基础 ================= */

    var stepView: DailyStepView? = null
    /**
     * Reassigned on every updateCards call by a lookup inside subtitleView; it stays null when
     * that lookup finds nothing, so every use goes through ?.
     */
    var drinkView: DailyDrinkView? = null
    /**
     * Set by initAdContainer; updateCards either empties and hides it or inserts it into
     * cardContainer.
     */
    var adContainer: FrameLayout? = null

    /* ================= 状态 ================= */

    var lastRefreshTime = 0L
    /**
     * When true, setupViews and onResume call checkStepPermission(true), which only checks the
     * permission; every path of checkStepPermission that reaches the permission check clears it.
     */
    var needsPermissionRequest = false
    /**
     * Makes onEnterAnimation ask for the step permission at most once per fragment instance.
     */
    var permissionAsked = false

    /**
     * Limits the rationale dialog to the first ordinary denial handled by this instance.
     */
    var permissionDialogShown = false

    /**
     * Cached step values for the step chart, indexed like the ranges from
     * CommonUtils.getWeekDayRanges; lastRefreshTime records the day the cache was loaded.
     */
    var weeklyValues = ArrayList<Float>()

    /** 懒加载 ViewBinding */
    val binding: FragmentMyDailyBinding by viewBindingFragment()

    /* ===================== Cards ===================== */

    val bannerCard: BannerCard by lazy {
        // Built on first access and reads mActivity, so it must not be touched before the fragment
        // is attached; banner is added as a lifecycle observer so it receives lifecycle events.
        BannerCard(mActivity).apply {
            setCardBackgroundColor(
                ContextCompat.getColor(mActivity, 2131099867)
            )
            radius = dpToPx(12f)
            lifecycle.addObserver(banner)
        }
    }


    val rippleCard: RippleCard by lazy {
        RippleCard(mActivity).apply {
            setCardBackgroundColor(ContextCompat.getColor(mActivity, 2131099867))

            // 让 foreground ripple 生效
            val typedValue = TypedValue()
            // Because resolveRefs is true, references are followed, so resourceId names the
            // drawable that becomes the foreground.
            context.theme.resolveAttribute(
                2130969484,
                typedValue,
                true
            )
            foreground = ContextCompat.getDrawable(context, typedValue.resourceId)

            radius = dpToPx(12f)
        }
    }

    /* ================= Lifecycle ================= */

    override fun onFirstResume() {
        // Runs only in sensor mode with steps enabled. lastSyncTime is set to -1 before reset and
        // register, so the counter starts from a cleared sync state on the first resume.
        if (AppSp.isStepEnabled() && AppSp.isStepSensorUsed()) {
            StepCounter.lastSyncTime = -1L
            StepCounter.reset(context)
            StepCounter.register(context)
        }
    }

    

    /**
     * Compares action with decoded constants in order and runs only the first match, so if two
     * constants decode to the same string the later branch never runs; unmatched actions are
     * ignored.
     */
    override fun handleAction(action: String, vararg args: Any) {
        when (action) {
            StringDecoder.decode("", "") -> refreshRippleCard()
            StringDecoder.decode("", "") -> { try { openDrinkDetail() } catch (e: Throwable) { e.printStackTrace() } }
            StringDecoder.decode("", "") -> updateCards()
            // The try only covers launching the coroutine. Exceptions thrown inside
            // updateWeightStats go to the coroutine, not to this catch. The job is cancelled with
            // the fragment's lifecycle.
            StringDecoder.decode("", "") -> { try { lifecycleScope.launch { updateWeightStats() } } catch (e: Throwable) { e.printStackTrace() } }
            StringDecoder.decode("", "") -> { try { drinkView?.refresh(false) } catch (e: Throwable) { e.printStackTrace() } }
            StringDecoder.decode("", "") -> { try { binding.stepChartLayout.setData(loadWeeklyValues()) } catch (e: Throwable) { e.printStackTrace() } }
            StringDecoder.decode("", "") -> checkReviewPrompt()
            StringDecoder.decode("", "") -> checkStepPermission(false)
            // Rebuilds the card list first, so refreshContent fills the views that are actually
            // attached.
            StringDecoder.decode("", "") -> { updateCards(); refreshContent() }
        }
    }

    /* ================= UI 初始化 ================= */

    override fun setupViews() {
        super.setupViews()

        // Runs before stepView is looked up. On this first pass the stepView?.refresh() inside
        // updateCards does nothing while stepView is still null.
        updateCards()

        titleView
            .findViewById<DailyStepView>(R.id.step_view)
            .let { stepView = it }

        // A pending request is only re-checked here, because passing true never shows the system
        // dialog.
        if (needsPermissionRequest) {
            checkStepPermission(true)
        }

        // Banner artwork loads only when banners are enabled. The 12dp corner radius is converted
        // to pixels and rounded, for example 24px at a density of 2.0.
        if (CommonUtils.isBannerEnabled(mActivity)) {
            val radius12dp = dpToPx(12f).roundToInt()
            ImageLoader.loadRounded(binding.bannerBackground, 2131231341, radius12dp)
            ImageLoader.load(binding.bannerImage, 2131231340)
            ImageLoader.load(binding.bannerImage2, 2131231340)
            ImageLoader.load(binding.bannerButtonBackground, 2131231342)
            ImageLoader.load(binding.bannerIcon, 2131231329)
        }

        androidx.appcompat.property.d.d(binding.planCard, 600L) {
        }
        androidx.appcompat.property.d.d(titleView, 600L) {
        }
        androidx.appcompat.property.d.e(rippleCard) {
        }
        // subtitleView is the view getCardByType maps to type 5; tapping it opens the drink detail
        // screen.
        androidx.appcompat.property.d.d(subtitleView, 600L) {
            openDrinkDetail()
        }
        binding.actionButton.setOnClickListener {
        }
    }

    /**
     * Touching rippleCard here creates it lazily if no earlier call has done so.
     */
    override fun refreshRippleCard() {
        super.refreshRippleCard()

        rippleCard.refresh()
    }

    /**
     * Must run before updateCards for the ad slot to be hidden or inserted.
     */
    override fun initAdContainer() {
        adContainer = rootView
            .findViewById(R.id.ad_container)
    }


    override fun refreshContent() {
        // Everything after the readiness check sits in one try. A Throwable from any step skips
        // the remaining steps and is only printed.
        if (!isFragmentReady()) return

        try {
            // 身材追踪卡片（RippleCard）
            refreshRippleCard()

            // 图表
            binding.workoutChartLayout.loadData({ }, { })
            bannerCard.updateData()

            // 统计图表
            binding.stepChartLayout.setData(loadWeeklyValues())

            binding.countdownCard.refresh()

            // In non-sensor mode the counter is started only when it is not already running;
            // sensor mode is registered in onFirstResume instead.
            if (AppSp.isStepEnabled()) {
                val hostActivity = activity
                if (hostActivity != null && !AppSp.isStepSensorUsed() && !StepCounter.isRunning(hostActivity)) {
                    StepCounter.start(hostActivity)
                }
            }
            Handler(Looper.getMainLooper()).postDelayed({
            }, 1000L)

            // If the activity is gone, the drink refresh below is skipped.
            val currentActivity = activity ?: return

            DrinkDataManager.getInstance(currentActivity)

            if (DrinkReminderSp.isEnabled()) {
                drinkView?.refresh(false)
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /* ================= Permission & Review ================= */

    fun checkStepPermission(requestIfNeeded: Boolean) {
        if (!isFragmentReady()) return
        // Below API 29 nothing happens and needsPermissionRequest keeps its value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return

        if (ContextCompat.checkSelfPermission(
                mActivity,
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Granted: stepView is notified only when a request was pending, then the flag is
            // cleared so the notice is not repeated.
            if (needsPermissionRequest) {
                needsPermissionRequest = false
                stepView?.onPermissionGranted()
            }
        } else {
            // Not granted: only requestIfNeeded == false asks the system. Either way the pending
            // flag is cleared.
            if (!requestIfNeeded) {
                requestPermission(arrayOf(StringDecoder.decode("", "")))
            }
            needsPermissionRequest = false
        }
    }

    fun checkReviewPrompt() {
        // On Q and later the prompt needs the step permission; on older versions that gate is
        // skipped.
        if (!isAdded) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                mActivity,
                StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val review = ReviewHelper.getInstance()
        if (!review.canShow()) return

        // The flag is set before show is called, so the prompt is attempted at most once while
        // AppSp keeps that value, even if showing fails.
        if (!AppSp.reviewPrompted) {
            AppSp.reviewPrompted = true
            review.show(mActivity, ReviewListener(mActivity))
        }
    }

    /* ================= Callback ================= */

    override fun getTrackedEvents(): Array<String> =
        arrayOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

    override fun createDailyHelper(): StringDecoder =
        StringDecoder()

    /* ================= Workout Chart ================= */

    override fun getChartLabel(index: Int, timestamp: Long): String {
        // Returns an empty label while detached, since requireActivity would throw an
        // IllegalStateException.
        if (!isAdded) return ""
        return ChartLabelFormatter.format(
            requireActivity(),
            timestamp,
            index,
            false
        )
    }

    override fun openWorkoutHistory() {
        if (!isAdded) return
        try {
            val router = DailyRouterProvider.get()
            // Opens the detail screen at pager index 1 (openWorkoutStats uses 2). A null intent
            // opens nothing, and any Throwable is only printed.
            router.getWorkoutDataDetailIntent(mActivity)?.apply {
                putExtra("workout_history_detail_pager_index", 1)
                startActivity(this)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun openDrinkDetail() {
        if (!isAdded) return
        startActivity(Intent(activity, DrinkDetailActivity::class.java))
    }


    /* ================= Update Cards ================= */

    fun updateCards() {
        // Rebuilds cardContainer from scratch each time: header, then the banner/ripple pair, then
        // cards in configured order, then the ad slot.
        if (!isFragmentReady()) return

        // The ad area is hidden when the user is premium, when any of the four SKUs is
        // unavailable, or when a purchase is recorded. No shown code makes it visible again.
        if (WorkoutSp.isPremium() || !SkuChecker.isAvailable("evbevex.workoutplanner.weightloss.annual")
            || !SkuChecker.isAvailable("evbevex.workoutplanner.weightloss.lifetime") || !SkuChecker.isAvailable("evbevex.weightloss.year")
            || !SkuChecker.isAvailable("evbevex.weightloss.month") || PurchaseSp.isPurchased()
        ) {
            adContainer?.removeAllViews()
            adContainer?.visibility = View.GONE
        }

        val view = subtitleView.findViewById<DailyDrinkView>(2131362332)
        drinkView = view
        // The fragment, as an Event, becomes the drink view's listener.
        view?.setListener(this)

        val cardOrder = DailyCardConfig.cardOrder()
        val cardStatus = DailyCardConfig.cardStatus()
        try {
            // If clearing or adding the header fails, the error is printed and the rest of the
            // list is still built.
            binding.cardContainer.removeAllViews()
            binding.cardContainer.addView(headerCard)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        addCardPair(bannerCard, rippleCard)
        for (type in cardOrder) {
            // Type 11 stands for the combined pair of types 4 and 5 (titleView and subtitleView),
            // added only when isCombinedCardShown. Its own cardStatus entry is not consulted.
            // Example: order [1, 11, 3] with status {1: true, 3: false} gives header,
            // banner/ripple, workout, then the pair; weight is left out.
            if (type == 11) {
                if (isCombinedCardShown()) {
                    val pair = if (type == 11) listOf(4, 5) else listOf(type)
                    if (pair.size == 2) {
                        addCardPair(getCardByType(pair[0]), getCardByType(pair[1]))
                    }
                }
                continue
            }
            // Other types need an explicit true; a missing key yields null and the card is
            // skipped.
            if (cardStatus[type] == true) {
                binding.cardContainer.addView(getCardByType(type))
            }
        }
        // 广告位放在第三个位置
        if (binding.cardContainer.childCount > 2) {
            // The ad slot is inserted even when hidden (GONE). For example, with three children
            // already present, the ad becomes the third child and the former third child moves to
            // index 3.
            binding.cardContainer.addView(adContainer, 2)
        }
        stepView?.refresh()
        bannerCard.updateData()
    }
    

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Request code 3 is matched in onActivityResult. The click counts as handled even when the
        // fragment is detached and nothing is opened.
        return if (item?.itemId == R.id.iv_setting_daily_new) {
            if (isAdded) {
                startActivityForResult(
                    Intent(mActivity, MyDailySettingActivity::class.java),
                    3,
                    null
                )
            }
            true
        } else {
            false
        }
    }

    override fun onEnterAnimation() {
        super.onEnterAnimation()
        if (!isFragmentReady()) return

        if (isFragmentReady()) {
            // Each chart animates its Y axis over 500 ms only when its inner binding exists.
            binding.workoutChartLayout.workoutChartView.binding?.let { it.chart.animateY(500) }
            binding.stepChartLayout.workoutChartView.binding?.let { it.chart.animateY(500) }
        }
        // Ads are initialised before loading; adLoader is created lazily on first use here.
        AdManager.init(mActivity, StringDecoder.decode("", ""), "")
        AdManager.load(
            adLoader,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

        // The automatic request runs once per instance, and only when steps are enabled.
        if (AppSp.isStepEnabled() && !permissionAsked) {
            checkStepPermission(false)
            permissionAsked = true
        }

        lifecycleScope.launch {
            updateWeightStats()
        }
    }

    /* ================= Activity Result & Permission ================= */



    
    fun isFragmentReady() = isAdded && context != null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // Only request code 1001 is handled; other codes do nothing here.
        if (requestCode == 1001) {
            // An empty grantResults array, for example when the interaction is cancelled, counts
            // as a denial.
            if (grantResults.isEmpty() ||
                grantResults[0] != PackageManager.PERMISSION_GRANTED
            ) {

                if ((grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ) {
                    // After a denial, a false result means the system will no longer show the
                    // dialog ("don't ask again" or a policy block), so the user is sent to the
                    // app's details page in system settings.
                    val shouldShowRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            mActivity,
                            StringDecoder.decode("", "")
                        )

                    if (!shouldShowRationale) {
                        // 点了 Don't ask again
                        PermissionDeniedDialog(mActivity).apply {
                            listener = {
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", mActivity.packageName, null)
                                )
                                startActivity(intent)
                            }
                        }.show()

                    } else {
                        // 普通拒绝（显示一次即可）
                        if (!permissionDialogShown) {
                            // Set before showing. The dialog's action asks again through
                            // checkStepPermission(false).
                            permissionDialogShown = true
                            PermissionRationaleDialog(mActivity).apply {
                                listener = {
                                    checkStepPermission(false)
                                }
                            }.show()
                        }
                    }
                }
            } else {
                EventLogger.log(StringDecoder.decode("", ""))

                // On a grant the event is logged and stepView is told directly, regardless of
                // needsPermissionRequest.
                stepView?.onPermissionGranted()
            }

            // After any 1001 result, on Android 13 and later with notifications off, the guide is
            // shown once, gated by a flag in NotificationSp.
            val context = requireContext()
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) {

                if (!NotificationSp.permissionRequested) {
                    NotificationSp.permissionRequested = true

                    NotificationGuide.show(requireActivity())
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (!isAdded) return

        // RESULT_OK from the settings screen opened with code 3 applies the new card toggles.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {

            // If the config or its map is null, no toggles change, but the cards are still rebuilt
            // and the toast still shows.
            DailySp.dailyCardConfig?.cardStatusMap?.let { cardStatusMap ->

                if (cardStatusMap[4] == true) {
                    // Step card (type 4) on: step data starts only when a positive goal exists.
                    // Off: the counter flag is cleared and the counter is stopped.
                    if (AppSp.stepGoal > 0) {
                        StepDataHelper.start(mActivity)
                    }
                } else {
                    AppSp.stepCounterOn = false
                    StepCounter.stop(mActivity)
                }

                // Drink
                if (cardStatusMap[5] == true && AppSp.isDrinkEnabled()) {
                    // Drink card (type 5) on with drink enabled: the reminder is enabled,
                    // scheduled from the helper's config, and the helper refreshed. Otherwise the
                    // reminder is disabled.
                    DrinkReminderSp.setEnabled(true)
                    if (DrinkReminderSp.isEnabled()) {
                        DrinkReminder.schedule(
                            DrinkDataManager.getInstance(requireActivity()).getHelper().getReminderConfig()
                        )
                    }
                    DrinkDataManager.getInstance(requireActivity()).getHelper().refresh()
                } else {
                    DrinkReminderSp.setEnabled(false)
                }
            }
            // Cards are rebuilt first so the following refreshes act on the current views.
            updateCards()
            stepView?.refresh()
            drinkView?.refresh(false)
            ToastHelper.show(
                mActivity,
                getString(2131886984)
            )
        }

        // Request code 1000 only refreshes the step view.
        if (requestCode == 1000) {
            stepView?.refresh()
        }
    }

    /**
     * Any unknown type gets a new empty View, so an unknown id marked true in cardStatus adds a
     * blank child.
     */
    fun getCardByType(type: Int): View = when (type) {
        1 -> workoutCard
        2 -> goalCard
        3 -> weightCard
        4 -> titleView
        5 -> subtitleView
        else -> View(mActivity)
    }

    /* ================= Lifecycle ================= */

    override fun onResume() {
        super.onResume()
        // The drink view is refreshed only when the reminder is on. A pending permission is
        // re-checked without asking the system.
        if (isAdded) {
            DrinkDataManager.getInstance(mActivity)
            if (DrinkReminderSp.isEnabled()) drinkView?.refresh(false)
        }
        if (needsPermissionRequest) {
            checkStepPermission(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isAdded) return
        // Becoming visible: the review prompt (if steps are enabled) and the drink refresh run.
        // Becoming hidden: the step counter's state is saved.
        if (!hidden) {
            if (AppSp.isStepEnabled()) {
                checkReviewPrompt()
            }
            DrinkDataManager.getInstance(mActivity)
            if (DrinkReminderSp.isEnabled()) {
                drinkView?.refresh(false)
            }
        } else {
            StepCounter.save(mActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The ad cache is cleared and both custom views are destroyed. The fields still hold their
        // references afterwards.
        AdCache.getInstance().clear(mActivity)
        stepView?.destroy()
        drinkView?.destroy()
    }

    fun loadWeeklyValues(): ArrayList<Float> {
        return try {
            val now =
                System.currentTimeMillis()

            // Cache hit: the list is non-empty and was loaded on the same day as now. Only today's
            // entry is replaced with the live StepCounter.todaySteps. Example: a cache loaded this
            // morning with now inside range 2 and 3500 live steps sets index 2 to 3500.
            if (weeklyValues.isNotEmpty() && StringDecoder.isSameDay(now, lastRefreshTime)) {
                val weeklyRanges = CommonUtils.getWeekDayRanges(System.currentTimeMillis())

                var todayIndex = -1

                for (i in 0 until 7) {
                    val dayRange = weeklyRanges[i]
                    val start = dayRange.first
                    val end = dayRange.last

                    // 判断今天是否在这个区间
                    if (now in start..end) {
                        todayIndex = i
                    }
                }

                // 找到今天，则更新今天的数据
                if (todayIndex >= 0) {
                    weeklyValues[todayIndex] = StepCounter.todaySteps.toFloat()
                } else {
                    // 没找到则重新拉数据
                    weeklyValues =
                        StepDataHelper.loadWeeklySteps(
                            mActivity,
                            System.currentTimeMillis()
                        )
                }
            } else {
                // 第一次拉数据或缓存无效
                weeklyValues =
                    StepDataHelper.loadWeeklySteps(
                        mActivity,
                        System.currentTimeMillis()
                    )
                // Only a full reload on the miss path records the load time.
                lastRefreshTime = now
            }

            // Returns the cached list itself, so the chart and the cache share one list object. On
            // an exception an empty list is returned and the cache keeps whatever was last
            // assigned.
            weeklyValues
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    val adLoader: AdLoader by lazy {
        AdLoader()
    }

    /* ================= Weight Stats (Start) ================= */


    fun updateWeightStats() {
        rippleCard.refresh()
        binding.weightEmptyLayout.visibility = View.GONE
        binding.weightDataLayout.visibility = View.VISIBLE

        androidx.appcompat.property.d.d(binding.actionButton, 600L) {
        }

        // 1. 读取数据与单位
        val isMetric =
            WeightRepository.settings.getWeightUnit()

        val weight =
            WeightRepository.getCurrentWeight()
        val idealWeight =
            WeightRepository.getGoalWeight()
        val initialWeight =
            WeightRepository.getStartWeight()

        // ----------------------------------------------------
        // 2. 核心计算逻辑
        // ----------------------------------------------------

        // 剩余目标：只看「最新体重」和「目标」的差距
        val diffRaw = if (initialWeight >= idealWeight) {
            // Losing (start ≥ goal, including equal): remaining is current − goal, floored at 0.
            // Example: start 80, goal 70, current 74 gives 4.
            Math.max(weight - idealWeight, 0f)
        } else {
            // Gaining: remaining is goal − current, floored at 0. Example: start 50, goal 60,
            // current 55 gives 5.
            Math.max(idealWeight - weight, 0f)
        }

        // ----------------------------------------------------
        // 3. 更新文字显示
        // ----------------------------------------------------

        binding.weightUnitText.text =
            WeightUnitUtils.getUnitName(isMetric)

        // 显示最新体重 (weight)
        binding.currentWeightText.text =
            WeightUnitUtils.convert(
                weight,
                isMetric
            ).toContentString(1)

        // 显示剩余差距 (diffRaw)
        val lossValue = Math.max(
            WeightUnitUtils.convert(diffRaw, isMetric).toUnitString(1),
            0.0
        ).toString()

        val lossUnit =
            WeightUnitUtils.getUnitName(isMetric)

        // 部分语言单位在数值之前
        val goalText =
            if (LanguageManager.currentLocale.language == LanguageManager.unitFirstLanguage.locale.language) {
                // Same string resource with the arguments swapped: the unit comes first when the
                // current language equals that of unitFirstLanguage.
                getString(
                    2131887400,
                    lossUnit,
                    lossValue
                )
            } else {
                getString(
                    2131887400,
                    lossValue,
                    lossUnit
                )
            }
        binding.weightGoalText.text = goalText

        // ----------------------------------------------------
        // 4. 更新进度条
        // ----------------------------------------------------

        val progress = when {
            // Example: start 80, goal 70, current 74 gives 6 / 10 = 0.6. A current above start
            // gives 0, and a current below goal gives more than 1, for example 68 gives 1.2.
            initialWeight > idealWeight -> {
                // 减重: 进度 = max(起始 - 当前, 0) / (起始 - 目标)
                val totalLoss =
                    initialWeight - idealWeight
                val currentLoss =
                    initialWeight - weight
                Math.max(currentLoss, 0f) / totalLoss
            }

            // Example: start 50, goal 60, current 55 gives 5 / 10 = 0.5. Equal start and goal fall
            // to the else branch with a full bar.
            initialWeight <
                    idealWeight -> {
                // 增重: 进度 = max(当前 - 起始, 0) / (目标 - 起始)
                val totalGain =
                    idealWeight - initialWeight
                val currentGain =
                    weight - initialWeight
                Math.max(currentGain, 0f) / totalGain
            }

            else -> 1f // 持平
        }

        binding.weightProgressBar.max = 100
        // The fraction is scaled to percent, formatted with zero decimals, parsed to Int and
        // floored at 0. For example, 0.6 gives 60. Values above 100 are capped by ProgressBar,
        // since its max is 100.
        val progressPercent = Math.max(
            (progress * 100).toDouble().toUnitString(0).toInt(),
            0
        )

        binding.weightProgressBar.progress = progressPercent
    }

    
    /**
     * Always true for this fragment.
     */
    override fun isCardEnabled(): Boolean = true

    override fun openWorkoutStats() {
        if (!isAdded) return
        try {
            val router = DailyRouterProvider.get()
            // Same route as openWorkoutHistory but at pager index 2.
            router.getWorkoutDataDetailIntent(requireActivity())?.apply {
                putExtra("workout_history_detail_pager_index", 2)
                startActivity(this)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun openDayStreak() {
        // Any failure to start the streak screen is only printed.
        if (!isFragmentReady()) return

        try {
            DayStreakActivity.start(requireContext(), 0, null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    /* ================= Weight Stats (End) ================= */

    companion object
}
