/*
 * Runs the screen shown after a plan's difficulty has been changed, while workout resources load
 * and then as the result. When the network is up, initView starts a staged progress animation and
 * launches a coroutine that requests resources for every action of the target workout. When it is
 * down, initView marks the download as failed and posts a delayed FinishRunnable instead. The
 * animation stops at progressThreshold, and updateProgress only moves the bar past it.
 * updateResultScreen applies the chosen adjustment step, marks the plan adjusted, then either
 * schedules a follow-up or goes back. Many values come from FinishLazyInit slots selected by
 * index, and onDestroy cancels every animator.
 */
package com.zaldadex.adjustdifficult.ui

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import evbevex.workoutplanner.weightloss.App
import evbevex.workoutplanner.weightloss.R
import java.util.ArrayList
import kotlin.reflect.KProperty
import unnamed.ActionIdRegistry
import unnamed.CircleProgressBinding
import unnamed.AdActivityHost
import unnamed.AdjustDiffHelper
import unnamed.Analytics
import unnamed.Analytics2
import androidx.activity.SystemBarStyle
import unnamed.SystemBarDefaults
import unnamed.CollectionUtils
import unnamed.CoroutineBuilders
import unnamed.DayListLoader
import unnamed.DownloadState
import unnamed.FadeTextListener
import unnamed.FinishLazyInit
import unnamed.FinishRunnable
import unnamed.FragmentBackCallback
import unnamed.InsetsListener
import unnamed.ProgressAnimator
import unnamed.ResourceRequest
import unnamed.ResultThrower
import unnamed.SystemBarsHelper
import unnamed.ViewBindingDelegate
import unnamed.BindingCreator
import unnamed.LazyValue
import unnamed.DailyBindingPropertyRef
import unnamed.AdConfig2
import unnamed.ConnectivityUtil
import unnamed.SuspendTask
import unnamed.ViewUtils
import androidx.core.view.ViewCompat
import unnamed.ProgressStagesEndCallback

class AdjustDiffFinishActivity : AdActivityHost() {

    /**
     * Backs the binding getter, which reads it through properties[0].
     */
    private val viewBindingDelegate = ViewBindingDelegate<CircleProgressBinding>(0, BindingCreator(1, 7))
    private val baseDurationValue = LazyValue(FinishLazyInit(this, 0))
    /**
     * This is a computed getter, so it is only safe once planId2's initializer has run, which
     * means after construction.
     */
    val planId: Int get() = (planId2.value as Number).toInt()

    /**
     * Starts as DOWNLOADING and is set to DOWNLOAD_FAILED only on the offline path in initView.
     */
    private var downloadState = DownloadState.DOWNLOADING
    /**
     * updateProgress sets this to 4 and compares against it, so the status fade fires only on the
     * first call.
     */
    private var progressState = 0
    /**
     * Must be true for updateProgress to move the bar or the percentage text.
     */
    private var progressReady = false
    private var daysLeft = 0
    private var animatorSet: ProgressAnimator? = null
    private val animators = ArrayList<ValueAnimator>()

    /**
     * This is the last stage of startProgressAnimation and also the lower bound in updateProgress,
     * so 78 is ignored while 79 is shown as "79%".
     */
    private val progressThreshold = 78
    private val pendingActions = LazyValue(FinishLazyInit(this, 1))
    private val planId2 = LazyValue(FinishLazyInit(this, 2))
    private val dayCount = LazyValue(FinishLazyInit(this, 3))
    private val extraValue = LazyValue(FinishLazyInit(this, 4))
    /* The back callback (FragmentBackCallback 2) reads where the screen was opened from, its workout and day. */
    @JvmField val resultLazy = extraValue

    fun getWorkoutId(): Long = planId.toLong()

    fun getLevel(): Int = (dayCount.value as Number).toInt()
    /**
     * Keeps the delayed FinishRunnable(this, 1) from being posted more than once per activity
     * instance.
     */
    private var hasShownDialog = false

    val binding: CircleProgressBinding
        get() = viewBindingDelegate.getValue(this, properties[0]) as CircleProgressBinding

    override fun getLayoutId(): Int {
        val navBarColor = SystemBarDefaults.DEFAULT
        // Applies the same SystemBarStyle to both system bars before handing the layout id to the host.
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, navBarColor), SystemBarStyle.auto(0, 0, navBarColor))
        return R.layout.activity_adjust_diff_finish
    }

    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(14))
        ViewUtils.setShown(binding.headerView, false)
        // On large screens the title and status get the side margin, and the three item cards get
        // the card margin.
        if (AdConfig2.isLargeScreen(this)) {
            val padding = AdConfig2.getSideMargin(this)
            (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply { marginStart = padding; marginEnd = padding }.let { binding.tvTitle.layoutParams = it }
            (binding.tvStatus.layoutParams as ViewGroup.MarginLayoutParams).apply { marginStart = padding; marginEnd = padding }.let { binding.tvStatus.layoutParams = it }
            val otherPadding = AdConfig2.getCardMargin(this)
            val containers = CollectionUtils.listOf(arrayOf<View>(binding.itemFirst, binding.itemSecond, binding.itemThird)) as List<View>
            for (container in containers) {
                val lp = container.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = otherPadding
                lp.marginEnd = otherPadding
                container.layoutParams = lp
            }
        }
        onBackPressedDispatcher.addCallback(this, FragmentBackCallback(this, 2))
        // This is the plan's difficulty level before any adjustment applied by updateResultScreen.
        daysLeft = AdjustDiffUtil.getCurrDiff(planId.toLong())
        // Any startup exception is only printed, so the screen stays in whatever state it had
        // reached.
        try {
            if (ConnectivityUtil.isNetworkAvailable(this)) {
                startProgressAnimation()
                loadResources()
            } else {
                downloadState = DownloadState.DOWNLOAD_FAILED
                // The offline path starts no animation and no load; it only schedules the retry
                // runnable.
                scheduleRetry()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scheduleRetry() {
        // Posting to the main looper keeps the runnable on the UI thread, and it fires after 2000
        // ms.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(FinishRunnable(this, 0), 2000L)
    }

    fun updateResultScreen() {
        binding.tvTitle.setText(2131953174)
        binding.tvProgress.setText(2131952809)
        binding.tvStatus.visibility = View.GONE
        // The lazy step selects the adjustment, from -2 to 2. Zero or any other value applies
        // nothing, but the plan is still marked adjusted below.
        when ((baseDurationValue.value as Number).toInt()) {
            -2 -> AdjustDiffUtil.muchEasier(this, planId.toLong())
            -1 -> AdjustDiffUtil.littleEasier(this, planId.toLong())
            1 -> AdjustDiffUtil.littleHarder(this, planId.toLong())
            2 -> AdjustDiffUtil.muchHarder(this, planId.toLong())
        }
        val id = planId
        // initializes the lazy day count
        dayCount.value
        AdjustDiffUtil.onAdjustFinish(this, id, 0, false)
        // A non-empty list with a config and no earlier post schedules FinishRunnable(this, 1)
        // after 1000 ms. An empty or null list goes back immediately instead.
        if (!((pendingActions.value as ArrayList<*>?).isNullOrEmpty())) {
            if (CoroutineBuilders.config != null && !hasShownDialog) {
                hasShownDialog = true
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(FinishRunnable(this, 1), 1000L)
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        val version = AdjustDiffHelper.toStringValue(planId)
        // The event is logged only when an analytics holder exists.
        CoroutineBuilders.analyticsHolder?.let { holder ->
            Analytics2.logEvent(holder.app as App, "adj_unlock_click", version)
        }
    }

    fun updateProgress(progress: Int) {
        if (progressReady && progress > progressThreshold) {
            binding.progressBar.progress = progress
            binding.tvProgress.text = "$progress%"
        }
        val changed = progressState != 4
        progressState = 4
        if (changed) {
            val statusView = binding.tvStatus
            val text = getString(2131952564)
            // Fades the status to alpha 0 over 150 ms, and FadeTextListener receives the
            // replacement text.
            statusView.animate().alpha(0.0f).setDuration(150L).setListener(FadeTextListener(0, statusView, text))
        }
    }

    fun loadResources() {
        val level = AdjustDiffUtil.getCurrDiff(planId.toLong())
        // The target workout comes from the current level plus the step: level 3 with step -1 asks
        // getWorkoutId for 2. The 300000 offset is added before DayListLoader.load.
        val endTime = AdjustDiffUtil.getDiffPlanId(planId.toLong(), (baseDurationValue.value as Number).toInt() + level)
        val days = DayListLoader.load(this, endTime.toInt() + 300000L, true)
        val actionIds = ArrayList<Int>()
        // Flattens every day's actions into one list and keeps duplicate ids.
        for (day in days) {
            for (action in day.dayList) {
                actionIds.add(action.actionId)
            }
        }
        Log.d("AdjustDiffFinish", "需要下载部分资源")
        val gifItems: ArrayList<ResourceRequest>?
        if (CoroutineBuilders.config != null) {
            val staticIds = ArrayList<Int>()
            val gifIds = ArrayList<Int>()
            for (id in actionIds) {
                // Ids in separateIds go into a request flagged 0, and the rest into one flagged 1.
                // Empty groups are left out.
                if (ActionIdRegistry.separateIds.contains(id)) gifIds.add(id)
                else staticIds.add(id)
            }
            val staticItem = ResourceRequest(staticIds, CollectionUtils.singletonList(1), true)
            val gifItem = ResourceRequest(gifIds, CollectionUtils.singletonList(0), true)
            gifItems = ArrayList()
            if (staticIds.isNotEmpty()) gifItems.add(staticItem)
            if (gifIds.isNotEmpty()) gifItems.add(gifItem)
        } else {
            gifItems = null
        }
        // No adjust config is registered: nothing to fetch, so the result shows after the retry delay.
        if (gifItems == null) return scheduleRetry()
        // The launch scope comes from this activity.
        val loadState = ResultThrower.scopeOf(this)
        CoroutineBuilders.launch(loadState, null, SuspendTask(gifItems!!, this, null, 1), 3)
    }

    fun startProgressAnimation() {
        binding.progressBar.progress = 0
        binding.tvProgress.text = "0%"
        // The animator steps through 26, 55 and then progressThreshold.
        val values = CollectionUtils.mutableListOf(arrayOf(26, 55, progressThreshold))
        animatorSet = ProgressAnimator(binding.progressBar, binding.tvProgress, values, ProgressStagesEndCallback(this))
        animatorSet?.start()
    }

    /** Called when the staged animation has reached progressThreshold: later download progress moves the bar. */
    fun onProgressStagesEnd() {
        progressReady = true
    }

    override fun onDestroy() {
        // Both the ProgressAnimator's animators and this activity's own list are cancelled, so no
        // update reaches a destroyed view.
        animatorSet?.let {
            for (animator in it.animators) (animator as ValueAnimator).cancel()
            it.animators.clear()
        }
        for (animator in animators) animator.cancel()
        super.onDestroy()
    }

    companion object {
        /** The download's progress, as the action downloader reports it (ActionDispatcher case 2). */
        @JvmStatic
        fun updateDownloadProgress(activity: AdjustDiffFinishActivity, progress: Int) {
            activity.updateProgress(progress)
        }

        val ITEM_SPACING = Analytics(22)
        val properties: Array<KProperty<*>> = arrayOf(
            DailyBindingPropertyRef(
                AdjustDiffFinishActivity::class.java,
                "binding",
                "getBinding()Lcom/zaldadex/adjustdifficult/databinding/ActivityAdjustDiffFinishBinding;"
            )
        )
    }
}
