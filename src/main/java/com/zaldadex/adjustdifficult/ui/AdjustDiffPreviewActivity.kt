/*
 * Shows a before/after list of the exercises in a plan whose difficulty is being adjusted.
 * initData logs the preview event and launches WorkoutSuspendLambda in a scope that onDestroy
 * cancels. PreviewLazyInit slots, chosen by index, supply the duration, session count, adapter,
 * day index, start day and spacing, and the getters unbox them on first read. The companion wires
 * the recycler view to the lazily built adapter and fills the header with the plan's day count and
 * an HTML-highlighted day label. DiffPreviewListAdapter renders each PreviewPair as names and
 * counts for both sides.
 */
package com.zaldadex.adjustdifficult.ui

import android.text.Html
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import com.cylalor.workouthelper.vo.WorkoutVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldadex.adjustdifficult.utils.AdjustLinearLayoutManager
import evbevex.workoutplanner.weightloss.App
import evbevex.workoutplanner.weightloss.R
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.reflect.KProperty
import unnamed.CardioPowerBinding
import unnamed.ActivityRunnable
import unnamed.AdActivityHost
import unnamed.AdConfig2
import unnamed.AdjustDiffHelper
import unnamed.Analytics2
import androidx.activity.SystemBarStyle
import unnamed.SystemBarDefaults
import unnamed.BindingCreator
import unnamed.CoroutineBuilders
import unnamed.CountText
import kotlinx.coroutines.Dispatchers
import unnamed.DailyBindingPropertyRef
import unnamed.FragmentBackCallback
import unnamed.InsetsListener
import unnamed.LazyValue
import unnamed.LocaleUtil
import unnamed.OffsetPacker
import unnamed.PlanStatusHelper
import unnamed.PreviewLazyInit
import unnamed.PreviewPair
import unnamed.PreviewScrollListener
import unnamed.StringUtils2
import unnamed.SystemBarsHelper
import unnamed.ViewBindingDelegate
import androidx.core.view.ViewCompat
import unnamed.WorkoutInfoLoader
import unnamed.WorkoutSuspendLambda
import unnamed.ActionDiffItem
import unnamed.ActionItem
import unnamed.DiffEntry

class AdjustDiffPreviewActivity : AdActivityHost() {

    private val viewBindingDelegate = ViewBindingDelegate<CardioPowerBinding>(0, BindingCreator(1, 8))
    /**
     * Holds null until something assigns it.
     */
    var workout: WorkoutVo? = null
    private val durationValue = LazyValue(PreviewLazyInit(this, 0))
    private val sessionCount = LazyValue(PreviewLazyInit(this, 1))
    /**
     * Rows shown as before/after pairs, where a pair or either of its sides may be null.
     */
    private var previewItems = ArrayList<PreviewPair?>()
    private val adapter = LazyValue(PreviewLazyInit(this, 2))
    private val dayIndex = LazyValue(PreviewLazyInit(this, 3))
    private val startDay = LazyValue(PreviewLazyInit(this, 4))
    private val itemSpacing = LazyValue(PreviewLazyInit(this, 5))

    /**
     * Built on Dispatchers's dispatcher and cancelled in onDestroy, so the coroutine
     * launched in initData cannot outlive the activity.
     */
    private val scope = LocaleUtil.createScope(Dispatchers.Default)
    private val selectedItems = ArrayList<PreviewPair?>()
    private val removedItems = ArrayList<PreviewPair?>()

    val binding: CardioPowerBinding
        get() = viewBindingDelegate.getValue(this, properties[0]) as CardioPowerBinding

    override fun getLayoutId(): Int {
        val navBarColor = SystemBarDefaults.DEFAULT
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, navBarColor), SystemBarStyle.auto(0, 0, navBarColor))
        return R.layout.activity_adjust_diff_preview
    }

    override fun initData() {
        // The analytics value is the string form of the lazy duration.
        val version = AdjustDiffHelper.toStringValue(getDuration()) + ""
        CoroutineBuilders.analyticsHolder?.let { holder ->
            Analytics2.logEvent(holder.app as App, "adj_preview_show", version)
        }
        CoroutineBuilders.launch(scope, null, WorkoutSuspendLambda(this, null, 0), 3)
    }

    override fun initView() {
        val navBarPadding = InsetsListener(15)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, navBarPadding)
        if (AdConfig2.isLargeScreen(this)) {
            // The guidelines inset the content by the side margin on large screens.
            val safeHeight = AdConfig2.getSideMargin(this)
            findViewById<Guideline>(R.id.line_left)?.setGuidelineBegin(safeHeight)
            findViewById<Guideline>(R.id.line_right)?.setGuidelineEnd(safeHeight)
            val screenWidth = AdConfig2.getCardMargin(this)
            var paddingForWorkoutTime = screenWidth - safeHeight
            // The content margin is the card margin minus the side margin, floored at zero: a card
            // margin of 24 with a side margin of 32 gives 0.
            if (paddingForWorkoutTime < 0) paddingForWorkoutTime = 0
            (binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = paddingForWorkoutTime
                marginEnd = paddingForWorkoutTime
            }.let { binding.contentLayout.layoutParams = it }
        }
        onBackPressedDispatcher.addCallback(this, FragmentBackCallback(this, 3))
    }

    override fun onDestroy() {
        LocaleUtil.cancel(scope, null)
        super.onDestroy()
    }

    // What the preview's loader (WorkoutSuspendLambda kind 0) reads and fills: the workout type and day (the extras), the
    // day's exercises now and before the change, their rows, and the loaded workout.
    @JvmField
    val currentList = ArrayList<ActionItem>()
    @JvmField
    var beforeList = ArrayList<ActionItem>()
    @JvmField
    val diffList = ArrayList<ActionDiffItem>()
    @JvmField
    var workoutVo: WorkoutVo? = null

    fun workoutType(): Int = getDuration()

    fun day(): Int = getDayIndex()

    // The back callback (FragmentBackCallback 3) reads where the preview was opened from, its workout and day.
    @JvmField val resultLazy = startDay

    fun getWorkoutId(): Long = workoutType().toLong()

    fun getLevel(): Int = day()

    fun binding(): CardioPowerBinding = binding

    /**
     * Each getter unboxes its lazy value, so the first call runs the PreviewLazyInit slot.
     */
    fun getSessionCount() = (sessionCount.value as Number).toInt()
    fun getDuration() = (durationValue.value as Number).toInt()
    fun getDayIndex() = (dayIndex.value as Number).toInt()
    fun getStartDay() = (startDay.value as Number).toInt()

    /**
     * The layout id i is passed straight to BaseQuickAdapter.
     */
    inner class DiffPreviewListAdapter(i: Int, list: MutableList<PreviewPair?>) : BaseQuickAdapter<PreviewPair?, BaseViewHolder>(i, list) {
        override fun convert(holder: BaseViewHolder, item: PreviewPair?) {
            if (item != null) {
                val itemBefore = item.before
                val itemAfter = item.after
                // A missing side renders as an empty name.
                val nameBefore = itemBefore?.name ?: ""
                val nameAfter = itemAfter?.name ?: ""

                holder.setText(R.id.tv_name_before, nameBefore)
                holder.setText(R.id.tv_name_after, nameAfter)

                val safeBefore = itemBefore
                val countBeforeText = if (safeBefore != null) {
                    // Timed counts are shown as minutes and seconds, so 95 becomes "01:35". The
                    // default locale is switched to US while formatting and restored afterwards,
                    // which gives ASCII digits.
                    if (safeBefore.isTimed) {
                        val locale = Locale.getDefault()
                        Locale.setDefault(Locale.US)
                        val format = DecimalFormat("00")
                        val min = safeBefore.count.toLong()
                        val beforeText = format.format(min / 60) + ":" + DecimalFormat("00").format(min % 60)
                        Locale.setDefault(locale)
                        beforeText
                    } else {
                        // Untimed counts go through CountText with the "×" sign.
                        CountText.format(safeBefore.count, "×")
                    }
                } else ""

                val safeAfter = itemAfter
                val countAfterText = if (safeAfter != null) {
                    if (safeAfter.isTimed) {
                        val locale = Locale.getDefault()
                        Locale.setDefault(Locale.US)
                        val format = DecimalFormat("00")
                        val min = safeAfter.count.toLong()
                        val afterText = format.format(min / 60) + ":" + DecimalFormat("00").format(min % 60)
                        Locale.setDefault(locale)
                        afterText
                    } else {
                        CountText.format(safeAfter.count, "×")
                    }
                } else ""

                holder.setText(R.id.tv_count_before, countBeforeText)
                holder.setText(R.id.tv_count_after, countAfterText)
            }
        }
    }

    companion object {
        val ITEM_SPACING = PlanStatusHelper(22)
        val properties: Array<KProperty<*>> = arrayOf(
            DailyBindingPropertyRef(
                AdjustDiffPreviewActivity::class.java,
                "binding",
                "getBinding()Lcom/zaldadex/adjustdifficult/databinding/ActivityAdjustDiffPreviewBinding;"
            )
        )

        /**
         * Attaches the scroll listener, a layout manager in mode 1 and the lazily built adapter.
         * It then posts ActivityRunnable(activity, 1) so that work runs after the view is queued
         * for layout.
         */
        fun setupRecyclerView(activity: AdjustDiffPreviewActivity) {
            activity.binding.recyclerView.apply {
                addOnScrollListener(PreviewScrollListener(activity))
                layoutManager = AdjustLinearLayoutManager(activity).apply { mode = 1 }
                adapter = activity.adapter.value as DiffPreviewListAdapter
                post(ActivityRunnable(activity, 1))
            }
        }

        // The difficulty before the change (the ARG_BEFORE_DIFF extra) and now (WorkoutDiffStore's).
        fun beforeDiff(activity: AdjustDiffPreviewActivity): Int = activity.getSessionCount()

        fun currentDiff(activity: AdjustDiffPreviewActivity): Int = AdjustDiffHelper.currentDiff(activity.workoutType().toLong())

        fun applyDay(activity: AdjustDiffPreviewActivity, day: Int) = updateHeaderText(activity, day)

        // Shows the loader's rows in the list.
        fun refreshDiff(activity: AdjustDiffPreviewActivity) {
            activity.previewItems.clear()
            activity.diffList.mapTo(activity.previewItems) { PreviewPair(previewEntry(it.before), previewEntry(it.after)) }
            setupRecyclerView(activity)
            (activity.adapter.value as DiffPreviewListAdapter).setList(activity.previewItems)
        }

        private fun previewEntry(item: ActionItem?): DiffEntry? = item?.let { DiffEntry(it.title, it.action.time, it.action.unit == "s") }

        fun updateHeaderText(activity: AdjustDiffPreviewActivity, currentDay: Int) {
            val titleView = activity.binding.tvTitle
            // Falls back to 30 days unless a config exists and WorkoutInfoLoader returns info for
            // the duration.
            var days = 30
            if (CoroutineBuilders.config != null) {
                val info = WorkoutInfoLoader.load(activity, activity.getDuration())
                if (info != null) {
                    days = info.days
                }
            }
            titleView.text = activity.getString(2131952173, days.toString())

            val format = activity.getString(2131952578)
            val uppercase = format.uppercase(Locale.ROOT)
            // Uppercasing the whole format also turns its %s placeholder into %S, so this puts it
            // back to %s.
            val replacedFormat = StringUtils2.replace(uppercase, "%S", "%s", false)
            // The accent color becomes a hex string for the font tag.
            val highlightColor = OffsetPacker.toHexColor(activity.getColor(R.color.colorAccent))

            // The day is shown 1-based, so currentDay 0 reads as "1". A currentDay of -2, or a
            // failed string lookup, gives empty text.
            val daysText = (currentDay + 1).takeIf { it != -1 }?.let {
                try {
                    activity.getString(2131951917, it.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } ?: ""

            // The uppercased day label, wrapped in a colored font tag, is inserted into the format
            // and parsed as HTML.
            activity.binding.tvDay.text = Html.fromHtml(
                String.format(replacedFormat, "<font color='$highlightColor'>${daysText.uppercase(Locale.ROOT)}</font>")
            )
        }
    }
}
