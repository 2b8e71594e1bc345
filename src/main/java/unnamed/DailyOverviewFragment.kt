/*
 * Builds and refreshes a daily dashboard of cards (summary, chart, steps, water, weight, workout
 * and calories) inside `binding.cardContainer`. The cards are placed according to a stored card
 * order and an on/off map. `rebuildCards` clears the container and re-adds every card, using one
 * layout for landscape tablets and another for everything else. `initViews` calls it first and
 * then wires click handlers that open detail screens, while `onRefreshUi` and `loadData` push
 * fresh numbers into the existing cards. Step permission handling runs through
 * `requestStepPermission`, `onRequestPermissionsResult` and the shared `needsPermission` flag,
 * which `initViews` and `onResume` check again. Named events reach `onEvent` and are turned into
 * refresh, rebuild or navigation calls.
 */
package unnamed

import android.app.Activity
import android.app.dly.model.DailyCardConfig
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.utils.Utils
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView
import evbevex.workoutplanner.weightloss.feature.daily.DailyStepView
import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import evbevex.workoutplanner.weightloss.router.AppRouter
import org.jetbrains.anko.doAsync

/**
 * Acts as a `DailyEventListener`: `rebuildCards` registers this fragment on the drink card view,
 * and `onEvent` turns event names into actions on the cards.
 */
class DailyOverviewFragment : DailyFragment(), DailyEventListener {
    companion object

    /**
     * Looked up inside the step card in `initViews`; it stays null until then, so every use goes
     * through `?.`.
     */
    private var stepView: DailyStepView? = null
    /**
     * Looked up again inside the water card on each `rebuildCards` call. `onPause` clears its
     * callback.
     */
    private var drinkView: DailyDrinkView? = null

    /**
     * Cached step totals for the current week, indexed like the days returned by
     * `ToolkitUtils.getWeekDays`. `getWeeklySteps` fills it and returns this same list instance.
     */
    private var weekValues: ArrayList<Float> = ArrayList<Float>()
    /**
     * Epoch millis of the last full reload of `weekValues`. Only its calendar year and day of year
     * are compared, to decide between a partial and a full reload.
     */
    private var lastWeekLoadTime = 0L

    /**
     * Found in `setupListeners`. If `rebuildCards` runs while it is still null, the
     * `adContainer?.` calls there do nothing.
     */
    private var adContainer: FrameLayout? = null

    /**
     * Set to true when the user taps the action in one of the permission dialogs. `initViews` and
     * `onResume` then call `requestStepPermission(true)`, which clears it again.
     */
    private var needsPermission = false
    /**
     * Makes `animateCharts` request the step permission only the first time it runs with step
     * counting enabled.
     */
    var statsAnimated: Boolean = false
    /**
     * Keeps `PermissionSettingDialog` to at most one showing per fragment instance.
     */
    var settingsPromptShown: Boolean = false

    /**
     * Created on the first access to `value` and then reused, so `rebuildCards` moves the same
     * view between rows instead of making a new one each time.
     */
    private val summaryViewModelLazy = lazy { DailySummaryView(activityOrThrow()) }
    private val chartViewModelLazy = lazy { DailyChartView(activityOrThrow()) }

    override fun setupListeners() {
        // Only captures the ad container; the click handlers themselves are attached in
        // `initViews`.
        adContainer = requireView().findViewById(R.id.adLayout)
    }

    override fun initViews() {
        super.initViews()
        // The cards must be placed before `stepView` is looked up inside the step card on the next
        // line.
        rebuildCards()

        stepView = this.getStepCard().findViewById(R.id.stepCardView)

        // On wide landscape tablets the step progress view gets a fixed width of `dp_120`. Any
        // exception while checking or resizing is printed and ignored.
        try {
            if (HealthDataHelper.isTablet(requireActivityCompat())
                && HealthDataHelper.isLandscape(requireActivityCompat())
                && HealthDataHelper.isWideScreen()
            ) {
                stepView?.findViewById<View?>(R.id.step_progress)?.updateLayoutParams {
                    width =
                        requireActivityCompat().resources.getDimensionPixelSize(R.dimen.dp_120)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Retries the permission flow that was left pending when the user tapped a dialog action
        // before this view was created.
        if (needsPermission) {
            requestStepPermission(true)
        }

        // In right-to-left layouts the weight title icon moves to the end slot. Its bounds must be
        // set by hand, because `setCompoundDrawables` draws nothing for a drawable without bounds.
        // With 12 dp at a density of 3, `size` is 36 px.
        if (RtlUtils.isRtl(activityOrThrow())) {
            val size = ToolkitUtils.dpToPx(12f).roundToInt()
            binding.tvWeightTitle.let {
                val drawable = it.context.getDrawable(R.drawable.icon_daily_weight_b)
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size)
                    it.setCompoundDrawables(null, null, drawable, null)
                }
            }
            // Swaps the four card icons for their RTL drawable variants.
            StepDataHelper.setIcon(
                binding.ivWeightIcon,
                R.drawable.icon_daily_weight_a
            )
            StepDataHelper.setIcon(
                binding.ivWeightGoalIcon,
                R.drawable.icon_daily_weight_a
            )
            StepDataHelper.setIcon(
                binding.ivWorkoutIcon,
                R.drawable.icon_daily_workout_a
            )
            StepDataHelper.setIcon(
                binding.ivCaloriesIcon,
                R.drawable.icon_daily_calories_a
            )
        }

        binding.tvActionPrimary.singleClick(600L) {
            openWorkoutHistory()
        }

        getStepCard().singleClick(600L) {
            openStreak()
        }

        // The chart view takes its click handler through its own `onSingleClick` rather than
        // through `singleClick`.
        chartViewModelLazy.value.onSingleClick {
            openWorkoutDetail()
        }

        getWaterCard().singleClick(600L) {
            openDrinkDetail()
        }
        // On tablets both action buttons become match-parent wide (-1) with `dp_77` margins on
        // each side.
        if (HealthDataHelper.isTablet(activityOrThrow())) {
            val margin = resources.getDimensionPixelSize(R.dimen.dp_77)
            for (t in listOf(
                binding.tvActionSecondary,
                binding.tvActionPrimary,
            )) {
                t.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = -1

                    marginStart = margin
                    marginEnd = margin
                }
            }
        }
        // Side padding on tablets is 11% of the screen width in landscape and 5% in portrait. For
        // example, 1600 px wide in landscape gives 176 px per side, and 1200 px in portrait gives
        // 60 px.
        if (isAdded) {
            getContextOrNull2()?.let {
                if (HealthDataHelper.isTablet(it)) {
                    val per = 0.05f
                    val padding =
                        (resources.displayMetrics.widthPixels * (if (HealthDataHelper.isLandscape(it)) 0.11f else per)).toInt()
                    binding.cardContainer.let {
                        it.setPadding(
                            padding, it.paddingTop,
                            padding, it.paddingBottom
                        )
                    }
                }
            }
        }

    }

    /**
     * Extends the base summary refresh so that the chart card is refreshed along with it.
     */
    override fun refreshSummary() {
        super.refreshSummary()
        chartViewModelLazy.value.refresh()
    }


    override fun initData() {
        activityOrThrow()
        // Runs only when step counting is both enabled and paused: it sets `lastStepTime` to -1,
        // then resets and syncs the pedometer counter.
        if (PrefsStore.isStepCountEnabled() && PrefsStore.isStepCountPaused()) {
            PedometerHelper.lastStepTime = -1L
            PedometerHelper.resetCounter(getContextOrNull())
            PedometerHelper.syncSteps(getContextOrNull())
        }
    }

    /**
     * Does nothing until the fragment is attached and has a context. Exceptions from any step
     * below are printed and do not stop the fragment.
     */
    override fun onRefreshUi() {
        if (!isReady()) {
            return
        }
        try {
            loadData()
            // Restarts the counter service only when counting is enabled, not paused, and the
            // service is not already running.
            if (PrefsStore.isStepCountEnabled()) {
                getContextOrNull2()?.let {
                    if (!PrefsStore.isStepCountPaused() && !StepState.isCounterRunning(
                            it
                        )
                    ) {
                        StepState.startCounterService(it)
                    }
                }
            }

            // The step view refreshes one second later on the main thread, after the service start
            // above has been requested.
            Handler(Looper.getMainLooper()).postDelayed({
                stepView?.refreshState()
            }, 1000L)

            getContextOrNull2()?.let {
                WaterManager.getInstance(it)
                // The drink card refreshes only while the water reminder is on.
                if (WaterPrefs.reminderEnabled) {
                    drinkView?.refreshState(false)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Puts two cards side by side. On tablets (`hasHealth` true) it hands off to
     * `layoutCardsInRow` for equal weighted widths. Otherwise it uses a fixed-width row, and if
     * `viewA` is null nothing is added, not even `viewB`.
     */
    private fun layoutCardPair(hasHealth: Boolean, viewA: View?, viewB: View?) {
        if (hasHealth) {
            @Suppress("UNCHECKED_CAST")
            this.layoutCardsInRow(listOf(viewA, viewB) as List<View>)
            return
        }

        val margin = Utils.convertDpToPixel(15F)

        // Each view's old parent row is emptied first, because `ViewGroup.addView` throws when a
        // child already has a parent. Note that `removeAllViews` also detaches any other cards
        // that were in that old row.
        if (viewA != null) {
            (viewA.parent as LinearLayout?)?.removeAllViews()
            val layout = LinearLayout(this.activityOrThrow())
            layout.orientation = LinearLayout.HORIZONTAL
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            this.getDailyBinding().cardContainer.addView(layout, layoutParams)

            // Two cards and three 15 dp gaps fill the screen width. At 1080 px and a density of 3,
            // the margin is 45 px, so each card is (1080 − 135) / 2 = 472 px.
            val perWidth =
                ((this.activityOrThrow().resources.displayMetrics.widthPixels.toFloat() - 3 * margin) / 2).toInt()

            // Only `viewA` gets start and end margins, which leaves 45 px on its left and between
            // the cards. `viewB` has none, so the remaining 46 px falls to its right.
            val lp1 = LinearLayout.LayoutParams(perWidth, -2)
            (margin.toInt()).let {
                lp1.marginStart = it
                lp1.marginEnd = it
            }
            // The 10 dp bottom margin is set on `viewA` only.
            lp1.bottomMargin = Utils.convertDpToPixel(10f).toInt()
            layout.addView(viewA, lp1)

            if (viewB != null) {
                (viewB.parent as LinearLayout?)?.removeAllViews()
                val lp2 = LinearLayout.LayoutParams(perWidth, -2)
                layout.addView(viewB, lp2)
            }
        }
    }

    /**
     * Appends one horizontal row to the end of `cardContainer`, moving every given view into it.
     * Each view gets width 0 and weight 1, so all share the row equally. Height -1 (match parent)
     * stretches each card to the tallest one in the row.
     */
    private fun layoutCardsInRow(viewList: List<View>) {
        // Detaches each view from wherever it is now, so the same card views can be moved into the
        // new row on every rebuild.
        for (view in viewList) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        val margin = Utils.convertDpToPixel(10f).toInt()
        val bottomMargin = Utils.convertDpToPixel(10f).toInt()

        val rowLayout = LinearLayout(this.activityOrThrow())
        rowLayout.orientation = LinearLayout.HORIZONTAL
        // Turning off baseline alignment stops the row from lining up the cards' text baselines,
        // so they stay top-aligned.
        rowLayout.isBaselineAligned = false
        val rowParams = LinearLayout.LayoutParams(-1, -2)
        rowParams.bottomMargin = bottomMargin
        this.binding.cardContainer.addView(rowLayout, rowParams)

        for ((index, value) in viewList.withIndex()) {
            val lp = LinearLayout.LayoutParams(0, -1)
            lp.weight = 1f
            // Only gaps between cards get a start margin. For three cards in a 1000 px row with 30
            // px gaps, each card is about (1000 − 60) / 3 ≈ 313 px.
            lp.marginStart = if (index == 0) 0 else margin
            rowLayout.addView(value, lp)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!this.isAdded()) {
            return
        }
        // Request code 3 is the result of `MyDailySettingActivity`, started from
        // `onMenuItemClick`. Saving there re-syncs the services with the card switches, then
        // rebuilds the dashboard.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // A null config or map skips the service changes below, but the rebuild and toast
            // still run.
            val statusMap: java.util.HashMap<Int, Boolean>? = DailyPrefs.getCardConfig()?.cardStatusMap
            statusMap?.let {
                // Key 4 is the step card (see `createCardView`). A missing key counts as off and
                // stops the counter service. When the card is on, the service starts only if the
                // step count setting is above 0.
                if (it[4] == true) {
                    this.activityOrThrow()
                    if (PrefsStore.getStepCountSetting() > 0) {
                        StepState.startCounterService(this.activityOrThrow())
                    }
                } else {
                    StepState.stopCounterService(this.activityOrThrow())
                }

                // Key 5 is the water card. The reminder flag ends up true only when that card is
                // on and the drink reminder is enabled; in that case an alarm is scheduled at
                // `ReminderTimeUtils.nextTime()` and the reminder is started.
                if (it[5] == true) {
                    if (PrefsStore.isDrinkReminderEnabled()) {
                        WaterPrefs.reminderEnabled = true
                        if (WaterPrefs.reminderEnabled) {
                            WaterManager.getInstance(requireContextOrThrow()).reminder
                            AlarmScheduler.schedule(ReminderTimeUtils.nextTime())
                        }
                        WaterManager.getInstance(requireContextOrThrow()).reminder.start()
                    } else {
                        WaterPrefs.reminderEnabled = false
                    }
                } else {
                    WaterPrefs.reminderEnabled = false
                }
            }
            // Rebuilding after the services change lets the cards match the new switches and
            // service state.
            this.rebuildCards()
            stepView?.refreshState()
            drinkView?.refreshState(false)
            ToastUtils.show(
                this.activityOrThrow(),
                getString(R.string.alert_save)
            )
        }
        // Request code 1000 only refreshes the step view.
        if (requestCode == 1000) {
            stepView?.refreshState()
        }

    }

    /**
     * Applies only on API 29 (Q) and higher. If the permission is missing, the system request with
     * code 1001 is made only when `showTips` is false; with `showTips` true the pending flag is
     * simply dropped. If the permission is granted, a pending flag makes `stepView` continue its
     * own permission step.
     */
    private fun requestStepPermission(showTips: Boolean) {
        if (!this.isReady()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (AssetUtils.checkPermission(
                    activityOrThrow(),
                    StringUtils.decode(
                        "",
                        ""
                    )
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!showTips) {
                    requestPermissions(
                        arrayOf(
                            StringUtils.decode(
                                "",
                                ""
                            )
                        ), 1001
                    )
                }
                needsPermission = false
            } else {
                if (needsPermission) {
                    needsPermission = false
                    stepView?.requestPermission()
                }
            }
        }
    }

    /**
     * Requests authorization from the step sync client at most once ever. It returns early when
     * the fragment is detached, when the runtime permission is missing on Q and higher, or when
     * the client reports itself unsupported.
     */
    fun requestMotionPermissionOnce() {
        if (!this.isAdded()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (AssetUtils.checkPermission(
                    activityOrThrow(),
                    StringUtils.decode(
                        "",
                        ""
                    )
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }

        if (!AssetUtils.stepSyncClient().isSupported(requireContextOrThrow())) {
            return
        }

        // Shown only once
        if (PrefsStore.getMotionPermissionGuideShown()) {
            return
        } else {
            // The flag is saved before the request is made, so an exception in
            // `requestAuthorization` still does not cause a second attempt.
            PrefsStore.setMotionPermissionGuideShown(true)
            AssetUtils.stepSyncClient().requestAuthorization(
                requireContextOrThrow()
            )
        }
    }

    /**
     * Drops the step view's permission callback and unregisters its local broadcast receiver. The
     * receiver is unregistered only while `helper.activity` is set, and that reference is cleared
     * afterwards.
     */
    override fun onPause() {
        super.onPause()
        stepView?.let {
            val helper = it.permissionHelper
            val receiver = helper.receiver
            helper.callback = null
            helper.activity?.let { activity ->
                receiver?.let { r ->
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(r)
                }
                helper.activity = null
            }
        }
        drinkView?.callback = null

    }

    /**
     * Returns the week's step totals, doing a full reload at most once per calendar day. For
     * example, if the data was loaded Monday 09:00 and this is called again at 15:00, only
     * Monday's slot is overwritten with `StepState.steps`; on Tuesday everything is reloaded and
     * the timestamp is updated.
     */
    fun getWeeklySteps(): ArrayList<Float> {
        try {
            val time = System.currentTimeMillis()
            if (!weekValues.isEmpty()) {
                val lastTime = lastWeekLoadTime
                val now = Calendar.getInstance()
                now.timeInMillis = time
                val last = Calendar.getInstance()
                last.timeInMillis = lastTime
                if (now.get(Calendar.YEAR) == last.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == last.get(Calendar.DAY_OF_YEAR)
                ) {
                    // Same day: only today's value is updated
                    val weekDays = ToolkitUtils.getWeekDays(System.currentTimeMillis())
                    // Finds the index of the day whose start–end range contains now. Null days are
                    // skipped, and if several ranges match, the last one wins.
                    var position = -1
                    for (i in 0 until 7) {
                        val it = weekDays[i] ?: continue
                        if (time <= it.end && it.start <= time) {
                            position = i
                        }
                    }
                    // When no day matches, the week is reloaded but `lastWeekLoadTime` is left
                    // unchanged. This path assumes `weekValues` has at least `position + 1`
                    // entries.
                    if (position >= 0) {
                        weekValues[position] = StepState.steps.toFloat()
                    } else {
                        weekValues = StepState.getWeekSteps(
                            this.activityOrThrow(),
                            System.currentTimeMillis()
                        )
                    }
                } else {
                    weekValues = StepState.getWeekSteps(this.activityOrThrow(), System.currentTimeMillis())
                    lastWeekLoadTime = time
                }
            } else {
                weekValues = StepState.getWeekSteps(this.activityOrThrow(), System.currentTimeMillis())
                lastWeekLoadTime = time
            }
            return weekValues

        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }
    }


    /**
     * `action_set_daily` opens the settings screen with request code 3 (handled in
     * `onActivityResult`). The click counts as consumed even when the fragment is detached.
     */
    override fun onMenuItemClick(item: MenuItem?) = when (item?.itemId) {
        R.id.action_set_daily -> {
            if (this.isAdded()) {
                AnalyticsLogger.logEvent(
                    StringUtils.decode("", "")
                )

                startActivityForResult(
                    Intent(this.activityOrThrow(), MyDailySettingActivity::class.java),
                    3,
                    null
                )
            }
            true
        }

        else -> false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (this.isAdded()) {
            // When shown, this asks for motion authorization once (if step counting is on) and
            // refreshes the drink card while its reminder is on.
            if (!hidden) {
                activityOrThrow()
                if (PrefsStore.isStepCountEnabled()) {
                    requestMotionPermissionOnce()
                }
                WaterManager.getInstance(activityOrThrow())
                if (WaterPrefs.reminderEnabled) {
                    drinkView?.refreshState(false)
                }
            } else {
                // When hidden, it sends one app broadcast limited to this package by `setPackage`,
                // plus one local broadcast. Send failures are printed.
                val context = activityOrThrow()
                try {
                    val intent = Intent("com.zaldadex.pedometer.ACTION_BROADCAST_REQ_SERVICE_UPDATE")
                    intent.setPackage(context.packageName)
                    context.sendBroadcast(intent)
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.zaldadex.pedometer.ACTION_LOCAL_BROADCAST_UPDATE_SETTING_LIST"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (this.isAdded()) {
            WaterManager.getInstance(activityOrThrow())
            if (WaterPrefs.reminderEnabled) {
                drinkView?.refreshState(false)
            }
        }
        // Picks up `needsPermission`, which is set when the user returns from a permission dialog
        // action.
        if (needsPermission) {
            requestStepPermission(true)
        }
    }

    /**
     * Each event name is compared against a value from `StringUtils.decode`, and the first match
     * runs. Unknown names are ignored. The navigation and refresh branches catch their own
     * exceptions so that one failing event does not propagate.
     */
    override fun onEvent(event: String, vararg data: Any?) {
        when (event) {
            StringUtils.decode(
                "",
                ""
            ) -> {
                refreshSummary()
            }

            StringUtils.decode(
                "",
                ""
            ) -> {
                try {
                    openDrinkDetail()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            StringUtils.decode(
                "",
                ""
            ) -> {
                rebuildCards()
            }

            StringUtils.decode(
                "",
                ""
            ) -> {
                try {
                    // This step chart update runs in a coroutine tied to the fragment lifecycle,
                    // while the similar branch below updates directly on the calling thread.
                    lifecycleScope.launch {
                        binding.stepChartCard.setWeekData(getWeeklySteps())
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            StringUtils.decode(
                "",
                ""
            ) -> {
                try {
                    drinkView?.refreshState(false)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            StringUtils.decode(
                "",
                ""
            ) -> {
                try {
                    binding.stepChartCard.setWeekData(getWeeklySteps())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            StringUtils.decode(
                "",
                ""
            ) -> {
                requestMotionPermissionOnce()
            }

            StringUtils.decode(
                "",
                ""
            ) -> {
                requestStepPermission(false)
            }

            StringUtils.decode(
                "",
                ""
            ) -> {
                // Rebuilds the card layout and then refreshes its data.
                rebuildCards()
                onRefreshUi()
            }
        }
    }

    /**
     * Logs an analytics event and opens the drink detail screen; does nothing when detached.
     */
    fun openDrinkDetail() {
        if (!this.isAdded()) {
            return
        }
        AnalyticsLogger.logEvent(
            StringUtils.decode("", "")
        )
        startActivity(Intent(getContextOrNull2(), DrinkDetailActivity::class.java))
    }

    /**
     * Rebuilds the whole card list from the stored order and status. Card 0 of the container is
     * always `weekHistoryCard`. It returns early if the fragment is not attached or has no
     * context.
     */
    private fun rebuildCards() {
        if (!this.isReady()) {
            return
        }

        // The ad container is emptied and hidden when any of the four product ids is absent from
        // `AdConfig5`, or when a purchase is active.
        if (
            !AdConfig5.hasProduct("evbevex.workoutplanner.weightloss.annual")
            || !AdConfig5.hasProduct("evbevex.workoutplanner.weightloss.lifetime")
            || !AdConfig5.hasProduct("evbevex.weightloss.year")
            || !AdConfig5.hasProduct("evbevex.weightloss.month")
            || PurchaseManager.hasActivePurchase()
        ) {
            adContainer?.removeAllViews()
            adContainer?.visibility = View.GONE
        }

        drinkView = getWaterCard().findViewById(R.id.drinkCardView)
        drinkView?.setListener(this)

        try {
            if (HealthDataHelper.isTablet(requireActivityCompat())
                && HealthDataHelper.isLandscape(requireActivityCompat())
                && HealthDataHelper.isWideScreen()
            ) {
                drinkView?.findViewById<View?>(R.id.water_progress)?.updateLayoutParams {
                    width =
                        requireActivityCompat().resources.getDimensionPixelSize(R.dimen.dp_120)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // `arrayList` holds card ids in display order; `hashMap` maps a card id to whether it is
        // switched on.
        val arrayList = DailyCardConfig.loadCardOrder()
        val hashMap: java.util.HashMap<Int, Boolean> = DailyCardConfig.loadCardStatus()
        try {
            binding.cardContainer.removeAllViews()
            this.binding.cardContainer.addView(weekHistoryCard)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var cardOne = false

        // Landscape tablet layout: summary, chart, and the step and water cards (if on) share the
        // top row. Ids 4, 5 and 11 are never added again below.
        if (HealthDataHelper.isTablet(activityOrThrow()) && HealthDataHelper.isLandscape(activityOrThrow())) {
            val topRow = arrayListOf<View>(
                summaryViewModelLazy.value,
                chartViewModelLazy.value
            )
            if (hashMap[4] == true) {
                topRow.add(this.getStepCard())
            }
            if (hashMap[5] == true) {
                topRow.add(this.getWaterCard())
            }
            this.layoutCardsInRow(topRow)

            for (num in arrayList) {
                val id = num.toInt()
                if (id != 2 && id != 3) {
                    if (id != 4 && id != 5 && id != 11 && hashMap[id] == true) {
                        this.binding.cardContainer.addView(this.createCardView(id))
                    }
                    continue
                }
                // Cards 2 and 3 share one row, added at the first of them
                if (!cardOne && hashMap[id] == true) {
                    val roundCol = ArrayList<View>()
                    if (hashMap[2] == true) {
                        roundCol.add(dailyWorkoutChartCard)
                    }
                    if (hashMap[3] == true) {
                        roundCol.add(dailyCaloriesChartCard)
                    }
                    if (roundCol.isNotEmpty()) {
                        this.layoutCardsInRow(roundCol)
                    }
                    cardOne = true
                }
            }
        } else {
            // Portrait or phone layout: summary and chart form the first pair, then cards follow
            // in the stored order.
            val isTablet = HealthDataHelper.isTablet(this.activityOrThrow())
            this.layoutCardPair(
                isTablet,
                summaryViewModelLazy.value,
                this.chartViewModelLazy.value
            )

            for (num in arrayList) {
                val intValue = num.toInt()
                if (intValue == 11) {
                    // Card 11 stands for the pair of cards 4 and 5
                    val show = if (PrefsStore.isComboCardEnabled() && PrefsStore.isComboCardUnlocked()) {
                        DailyCardConfig.loadCardStatus()[11] == true
                    } else {
                        true
                    }
                    if (show) {
                        val arrayList2: ArrayList<Int> = if (intValue == 11) {
                            arrayListOf(4, 5)
                        } else {
                            arrayListOf(intValue)
                        }

                        if (arrayList2.size == 2) {
                            this.layoutCardPair(
                                isTablet,
                                this.createCardView(arrayList2[0]),
                                this.createCardView(arrayList2[1])
                            )
                        }
                    }
                    continue
                }
                // Any other id is added on its own row when its status is on.
                if (hashMap[intValue] == true) {
                    this.binding.cardContainer.addView(createCardView(intValue))
                }
            }
        }

        // The ad container goes at index 2, right after the week history card and the first row,
        // and only when the container holds more than two children.
        if (this.binding.cardContainer.childCount > 2) {
            this.binding.cardContainer.addView(this.adContainer, 2)
        }
        stepView?.refreshState()
        val value = summaryViewModelLazy.value
        // The summary data refresh is started in a `GlobalScope` coroutine, and `rebuildCards`
        // returns without waiting for it.
        GlobalScope.launch { value.refreshData() }
    }

    /**
     * Plays a 500 ms Y-axis animation on the workout and step bar charts and logs analytics
     * events. On the first call with step counting enabled, it makes the real permission request
     * (`showTips` false). The weight summary is then updated in a lifecycle coroutine.
     */
    override fun animateCharts() {
        super.animateCharts()
        if (!this.isReady()) {
            return
        }

        if (this.isReady()) {
            binding.workoutChartCard.workoutChartView?.let {
                it.chartBinding?.let { chartBinding ->
                    (chartBinding.chart as BarChart).animateY(500)
                }
            }

            binding.stepChartCard.workoutChartView?.let {
                it.chartBinding?.let { chartBinding ->
                    (chartBinding.chart as BarChart).animateY(500)
                }
            }
        }
        if (this.isAdded()) {
            AnalyticsLogger.logEvent(StringUtils.decode("", ""), "")
            val event = StringUtils.decode("", "")
            AnalyticsLogger.logEvent(
                event,
                if (isTestVariant) {
                    StringUtils.decode("", "")
                } else {
                    StringUtils.decode("", "")
                }
            )
        }
        activityOrThrow()
        if (PrefsStore.isStepCountEnabled() && !statsAnimated) {
            requestStepPermission(false)
            statsAnimated = true
        }
        lifecycleScope.launch {
            updateProgressSummary()
        }
    }


    /**
     * Fills the weight card. Whether the goal is losing or gaining depends on whether start is
     * above goal. For start 80, goal 70 and current 75, the amount left is 5 and progress is (80 −
     * 75) / (80 − 70) × 100 = 50. For start 50, goal 60 and current 52, the amount left is 8 and
     * progress is 20.
     */
    private fun updateProgressSummary() {
        chartViewModelLazy.value.refresh()

        binding.weightEmptyLayout.visibility = View.GONE

        binding.weightContentLayout.visibility = View.VISIBLE

        binding.weightActionView.singleClick(600L) {
            openWorkoutDetail()
        }

        val n = UserSettings.getWeightUnit()
        val startWeight = UserSettings.getStartWeight()
        val goalWeight = UserSettings.getGoalWeight()
        val currentWeight = UserSettings.getCurrentWeight()
        val left =
            if (startWeight >= goalWeight) max(currentWeight - goalWeight, 0f) else max(
                goalWeight - currentWeight,
                0f
            )

        binding.tvWeightUnit.setText(StringUtils.weightUnitName(n))

        binding.tvStartWeight.setText(StringUtils.formatDecimal(StringUtils.convertWeight(startWeight, n), 1))

        // The amount left is converted to the user's unit, rounded to one decimal and floored at 0
        // before formatting.
        val leftVal =
            max(
                StringUtils.round(StringUtils.convertWeight(left, n), 1),
                0.0
            ).toString()

        val unit = StringUtils.weightUnitName(n)
        // The same string resource gets its arguments in swapped order: unit first for the locale
        // whose language matches `unitFirstLanguage`, value first otherwise.
        binding.tvWeightLeft.setText(
            if (LocaleInfo.currentLocale.language ==
                LocaleInfo.unitFirstLanguage.locale.language
            ) getString(
                R.string.lw_lose_left,
                unit,
                leftVal
            )
            else getString(
                R.string.lw_lose_left,
                leftVal,
                unit
            )
        )

        // Equal start and goal counts as 100%. Past the goal the value can exceed 100, and only
        // negatives are cut to 0 below.
        val progress =
            (if (startWeight > goalWeight) max(
                startWeight - currentWeight,
                0f
            ) / (startWeight - goalWeight) else if (startWeight < goalWeight) max(
                currentWeight - startWeight,
                0f
            ) / (goalWeight - startWeight) else 1f) * 100f

        binding.weightProgress.max = 100
        binding.weightProgress.progress =
            max(
                StringUtils.round(progress.toDouble(), 0)
                    .toInt(),
                0
            )
    }


    /**
     * Opens the day streak screen; any exception is printed and ignored.
     */
    override fun openStreak() {
        if (!this.isReady()) {
            return
        }
        try {
            DayStreakActivity.start(
                this.requireActivityCompat(),
                0,
                null
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the workout data detail screen on pager page 2. Nothing happens when the router
     * returns null.
     */
    override fun openWorkoutDetail() {
        if (!this.isAdded()) {
            return
        }
        try {
            val intent =
                AppRouter.getWorkoutDataDetailIntent(this.requireContextOrThrow())
            if (intent != null) {
                intent.putExtra("workout_history_detail_pager_index", 2)
                startActivity(intent)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Logs an event, then opens the same detail screen as `openWorkoutDetail` but on pager page 1.
     */
    override fun openWorkoutHistory() {
        if (!this.isAdded()) {
            return
        }
        try {
            AnalyticsLogger.logEvent(
                StringUtils.decode("", "")
            )
            val intent = AppRouter.getWorkoutDataDetailIntent(this.activityOrThrow())
            if (intent != null) {
                intent.putExtra("workout_history_detail_pager_index", 1)
                startActivity(intent)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Returns nine values, each produced by `StringUtils.decode`.
     */
    override fun getRequiredPermissions(): Array<String> {
        return arrayOf(
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode(
                "",
                ""
            )
        )
    }

    /**
     * Handles request 1001 from `requestStepPermission`. A result of 0 is `PERMISSION_GRANTED`. On
     * denial on Q and higher, if the system would not show a rationale, a go-to-settings bottom
     * sheet (with an RTL layout variant) appears; otherwise `PermissionSettingDialog` appears
     * once. Either dialog's action sets `needsPermission`, so `onResume` resumes the flow.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1001) {
            if (grantResults.isEmpty() || grantResults[0] != 0) {
                if (grantResults.isEmpty() || grantResults[0] != 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!AssetUtils.shouldShowRationale(
                                this.activityOrThrow(),
                                StringUtils.decode("", "")
                            )
                        ) {
                            val activity = activityOrThrow()

                            val ov = GuideBottomSheetDialog(
                                activity,
                                R.style.PickerBottomSheetDialog
                            )
                            val i1 = if (
                                RtlUtils.isRtl(
                                    activity
                                )
                            ) R.layout.dialog_activity_permission_gotoset_rtl else R.layout.dialog_activity_permission_gotoset
                            val view = ov.layoutInflater.inflate(i1, null)
                            ov.setContentView(view)
                            ov.setupBottomSheet(null)
                            ov.onAction = {
                                needsPermission = true
                            }
                            ov.show()

                        } else {
                            if (!settingsPromptShown) {
                                settingsPromptShown = true
                                val dialog = PermissionSettingDialog(activityOrThrow())
                                dialog.onAction = {
                                    needsPermission = true
                                }
                                dialog.show()
                            }
                        }

                    }
                }
            } else {
                // Once granted, the step view continues its own permission step.
                DebugLogger.log(
                    StringUtils.decode("", "")
                )
                stepView?.requestPermission()
            }

            // This runs after either outcome. On API 33 (Tiramisu) and higher, if notifications
            // are off, the notification permission is requested once, tracked by a saved flag.
            if (!NotificationPermissions.isNotificationEnabled(this.requireActivityCompat())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionPrefs.notificationPermissionRequested) {
                        PermissionPrefs.notificationPermissionRequested = true
                        PermissionHelper.requestPermission(
                            this.requireActivityCompat()
                        )
                    }
                }
            }
        }
    }

    /**
     * Attached and with a context; most entry points check this before touching `binding`.
     */
    override fun isReady(): Boolean {
        return this.isAdded() && getContextOrNull() != null
    }


    /**
     * Maps a card id to its view: 1 weight, 2 workout chart, 3 calories chart, 4 steps, 5 water.
     * Any other id gives an empty plain `View`.
     */
    private fun createCardView(type: Int): View {
        return when (type) {
            1 -> {
                this.weightCard
            }

            2 -> {
                this.dailyWorkoutChartCard
            }

            3 -> {
                this.dailyCaloriesChartCard
            }

            4 -> {
                this.getStepCard()
            }

            5 -> {
                this.getWaterCard()
            }

            else -> {
                View(this.activityOrThrow())
            }
        }
    }

    /**
     * Refreshes the summary (which also refreshes the chart), the workout chart and the weekly
     * step chart. Through `getWeeklySteps`, a full reload happens at most once per day.
     */
    fun loadData() {
        refreshSummary()

        binding.workoutChartCard.refresh()

        val value = summaryViewModelLazy.value

        GlobalScope.launch { value.refreshData() }
        binding.stepChartCard.setWeekData(getWeeklySteps())

        val calendarView = binding.weekCalendar
        val calendarBinding = calendarView.binding
        // The week arrows get fresh click handlers on every call, replacing the previous ones.
        calendarBinding.ivNextWeek.singleClick(600L) {
            calendarView.showNextWeek()
        }
        calendarBinding.ivPreviousWeek.singleClick(600L) {
            calendarView.showPreviousWeek()
        }

        // The calendar week is loaded through Anko's `doAsync`, which runs it off the main thread.
        calendarView.doAsync {
            calendarView.loadWeek()
        }
    }
}
