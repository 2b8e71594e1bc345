/*
 * Runs a two-step difficulty feedback screen. Step one lists five options typed -2 to 2, and a tap
 * stores the chosen type in difficultyLevel. renderFeedback then moves to step two: it fills the
 * same backing list with three options whose labels, visibility and preselection depend on the
 * sign of difficultyLevel and on how close levelIndex is to the bounds loaded in initData, and it
 * records the outcome in resultState. The mode extra from the intent controls the entry: mode 1
 * opens straight on step two with level 2, and mode 4 does the same with level -2. The mode also
 * decides what handleExit logs before the screen finishes.
 */
package com.zaldadex.adjustdifficult.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldadex.adjustdifficult.databinding.ActivityAdjustDiffFeedbackBinding
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import evbevex.workoutplanner.weightloss.App
import evbevex.workoutplanner.weightloss.R
import unnamed.ViewBindingDelegate as ActivityViewBindingDelegate
import unnamed.AdActivityHost
import unnamed.AdjustDiffHelper
import unnamed.AdjustDiffListener
import unnamed.AdjustDiffSdk
import unnamed.AnalyticsLogger
import com.zaldadex.adjustdifficult.databinding.ActivityAdjustDiffFeedbackBinding.FROM_ACTIVITY
import androidx.activity.SystemBarStyle
import unnamed.BindingFactory
import unnamed.ContextHolder
import unnamed.DarkModeDetector
import unnamed.DiffOption
import unnamed.EdgeToEdgeHelper
import unnamed.EventLogger
import unnamed.FadeOutListener
import unnamed.FragmentBackCallback
import unnamed.InsetsListener
import unnamed.TextHelper
import unnamed.ViewExtensions
import unnamed.ViewTags
import androidx.core.view.ViewCompat

class AdjustDiffFeedBackActivity : AdActivityHost() {

    companion object

    private val binding: ActivityAdjustDiffFeedbackBinding by ActivityViewBindingDelegate<ActivityAdjustDiffFeedbackBinding>(0, FROM_ACTIVITY)
    /**
     * The adapter is built on this same list instance, so step changes clear and refill it in
     * place rather than replacing it, then call notifyDataSetChanged.
     */
    @JvmField val items = arrayListOf<DiffOption>()

    /**
     * Holds the type of the step-one choice, from -2 to 2. A value of 0 means no choice or a
     * neutral one, and renderFeedback then leaves both adjustment labels empty.
     */
    var difficultyLevel = 0
    /**
     * Stays at -100 until renderFeedback settles on 0, 1 or 2. The mode 1 branch in renderFeedback
     * checks for this value.
     */
    var resultState = -100
    private val firstStep = 1
    private val secondStep = 2
    /**
     * Item taps are handled only while this equals firstStep. renderFeedback sets it to 2, so
     * after that the list ignores taps.
     */
    @JvmField var currentStep = firstStep
    private var hasCompleted = false
    private var isFirstRun = true


    override fun onCreateContent() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(13))
        // The pay button starts hidden, and nothing in this class shows it again.
        ViewExtensions.setVisible(binding.btnPay, false)
    }
    /**
     * This index is compared against highFrequencyAdd and lowerFrequencyReduce to find out how far
     * the current level is from an adjustment bound.
     */
    private val levelIndex by lazy {
        AdjustDiffAdHelper.getCurrentIndex(
            this,
            stepValue
        )
    }
    val adapter by lazy { AdjustDiffFeedBackAdapter() }
    private val dayCount by lazy { AdjustDiffHelper.getDayCount() }
    /**
     * The "step" extra defaults to 0 when it is absent, and every lazy helper lookup below is
     * keyed by it.
     */
    private val stepValue by lazy { intent.getIntExtra("step", 0) }
    private val minLevel by lazy { AdjustDiffHelper.getMinLevel(this, stepValue) }
    private val maxLevel by lazy { AdjustDiffHelper.getMaxLevel(this, stepValue) }
    private val stepCount by lazy {
        AdjustDiffHelper.getLastAdjustStepCount(this, stepValue)
    }
    private val mode by lazy { AdjustDiffIntentManager.mode(intent) }
    private val timestamp by lazy {
        intent.getLongExtra(AdjustDiffData.KEY_PAY_SHOW_TIME, 0)
    }
    private val shouldShowPay by lazy {
        AdjustDiffAdHelper.shouldPayForAdd(
            this,
            stepValue
        )
    }
    /**
     * Both are 0 until initData fills them. renderFeedback depends on them, so they must be loaded
     * before it runs.
     */
    var lowerFrequencyReduce = 0
    var highFrequencyAdd = 0

    override fun getLayoutId(): Int {
        val detectDarkMode = DarkModeDetector.DARK
        // Edge-to-edge mode is turned on for both system bars before the layout id is returned,
        // using the dark-mode style for each.
        EdgeToEdgeHelper.enable(this, SystemBarStyle.auto(0, 0, detectDarkMode), SystemBarStyle.auto(0, 0, detectDarkMode))
        return R.layout.activity_adjust_diff_feedback
    }

    override fun initData() {
        lowerFrequencyReduce = AdjustDiffUtil.getLowerLevel(this, stepValue.toLong())
        highFrequencyAdd = AdjustDiffUtil.getUpperLevel(this, stepValue.toLong())
    }

    override fun onResume() {
        super.onResume()
        // This logs again on every resume, not once per screen. The payload carries the show time
        // passed in the intent, or 0 if none was passed.
        if (shouldShowPay && AdjustDiffSdk.listener != null) {
            val event = "pay_difficulty_show&$timestamp"
            AnalyticsLogger.log(this, event)
        }
    }

    override fun initView() {
        // Seeds the step-one options, with the one matching the current difficultyLevel
        // preselected.
        items.clear()
        items.addAll(buildOptions())
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            when (currentStep) {
                firstStep -> { // 第一步：选择难易度
                    dealFirstStepAction(position)
                }
            }
        }

        binding.btnCancel.setOnClickListener {
            handleExit(false)
        }
        binding.imgTop.setOnClickListener { handleExit(true) }

        bindActionButton()
        // Mode 1 skips step one and opens on step two as level 2. Mode 4 does the same as level
        // -2.
        if (mode == 1) {
            difficultyLevel = 2
            resultState = 2
            renderFeedback()
        } else if (mode == 4) {
            difficultyLevel = -2
            resultState = -100
            renderFeedback()
        } else {
            AdjustDiffHelper.logAdjustShow(stepValue, this)
        }
        if (ViewTags.isTablet(this)) {
            val padding = ViewTags.getPadding(this)
            val tvSummary = binding.summaryTextView
            (tvSummary.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.marginStart = padding
                this.marginEnd = padding
                tvSummary.layoutParams = this
            }
            val tvCaption = binding.captionTextView
            (tvCaption.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.marginStart = padding
                this.marginEnd = padding
                tvCaption.layoutParams = this
            }
            val list = binding.list
            // The list padding is the tablet padding minus dp_20, clamped at 0. For example, a
            // padding of 100px with a dp_20 of 40px gives 60px on each side, while a padding of
            // 30px gives 0.
            list.setPadding(
                maxOf(0, padding - resources.getDimensionPixelSize(R.dimen.dp_20)),
                list.paddingTop,
                maxOf(0, padding - resources.getDimensionPixelSize(R.dimen.dp_20)),
                list.paddingBottom
            )
            val lineLeftOffset = ViewTags.getLineOffset(this)
            // Both guidelines share one offset, so the content stays centred between them.
            findViewById<Guideline?>(R.id.line_left)?.setGuidelineBegin(lineLeftOffset)
            findViewById<Guideline?>(R.id.line_right)?.setGuidelineEnd(lineLeftOffset)
        }
        onBackPressedDispatcher.addCallback(this, FragmentBackCallback(this, 1))
    }


    /*
     * The back callback (FragmentBackCallback 1) reads the screen under these names: from step two
     * (previousStep) it refills step one's options (nextStep) and restores step one's texts; else it
     * leaves as the cancel button does.
     */
    @JvmField val previousStep = secondStep
    @JvmField val nextStep = firstStep
    /** Cleared by the back callback once it has handled a press. */
    @JvmField var busy = false

    fun getState(): Int = mode

    fun getLevel(): Int = stepValue

    fun createItems(): ArrayList<DiffOption> = buildOptions()

    fun refreshState() = bindActionButton()

    fun finishScreen(performAction: Boolean) = handleExit(performAction)

    private fun buildOptions(): ArrayList<DiffOption> {
        val list = listOf(
            DiffOption(-2, getString(2131952826)),
            DiffOption(-1, getString(2131951622)),
            DiffOption(0, getString(2131952126)),
            DiffOption(1, getString(2131951624)),
            DiffOption(2, getString(2131952828))
        )
        // When difficultyLevel matches no option type, nothing is preselected.
        list.firstOrNull { it.type == difficultyLevel }?.selected = true
        return ArrayList(list)
    }

    private fun dealFirstStepAction(index: Int) {
        // Tapping the selected item clears it, and tapping another item moves the selection there.
        // For example, tapping position 1 with nothing selected selects the option of type -1.
        for (i in items.indices) {
            items[i].selected = if (index == i) {
                !items[i].selected
            } else {
                false
            }
        }
        // Positions 0 to 4, which are types -2 to 2, copy the choice into difficultyLevel and
        // redraw the list. If the tap cleared the selection, getSelectedTypeValue returns 0.
        if (index in 0..4) { //难度反馈
            difficultyLevel = getSelectedTypeValue()
            bindActionButton()
            adapter.notifyDataSetChanged()
        }
    }

    private fun renderFeedback() {
        // For every mode except 1, the tag is the step name plus "->a". In mode 1, with stepCount
        // 3 and maxLevel 8, it reads "<name>->b->4->8".
        var location = AdjustDiffHelper.lowName(stepValue) + "->"
        if (mode != 1) {
            location += "a"
        } else {
            location = location + "b" + "->" + (stepCount + 1) + "->" + maxLevel
        }
        val collectList = location + ""
        // The event is logged only when an SDK listener is registered.
        AdjustDiffSdk.listener?.let { listener ->
            AdjustDiffHelper.logEvent(listener.app, "endadj_adjust2_show", collectList)
        }
        items.clear()
        var hardStr = ""
        var easyStr = ""
        // Which label pair is used depends only on the sign of difficultyLevel. At 0 both labels
        // stay empty.
        if (difficultyLevel < 0) {
            hardStr = getString(2131952247)
            easyStr = getString(2131953066)
        } else if (difficultyLevel > 0) {
            hardStr = getString(2131952246)
            easyStr = getString(2131953065)
        }
        val list = listOf(
            DiffOption(0, getString(2131952250)),
            DiffOption(1, hardStr),
            DiffOption(2, easyStr)
        )
        // The first branch handles a level already at the bound in the requested direction, and
        // the second handles a level one step away. For example, with highFrequencyAdd 6,
        // levelIndex 5 and difficultyLevel -1, the first test fails because 5 is not 6, and the
        // second passes because 5 equals 6 minus 1. Option 1 is then relabeled and selected, and
        // resultState becomes 1.
        if (levelIndex == highFrequencyAdd && difficultyLevel < 0
            || levelIndex == lowerFrequencyReduce && difficultyLevel > 0) {
            // 已到难度边界，隐藏调整选项
            list[1].enabled = true
            list[2].enabled = true
            resultState = 0
        } else if((levelIndex == highFrequencyAdd -1 && difficultyLevel < 0)
            || (levelIndex == lowerFrequencyReduce + 1 && difficultyLevel > 0)) {
            // 距离边界只剩一级，只保留一个调整选项
            list[2].enabled = true
            var textTemp = if (difficultyLevel < 0) {
                getString(2131953168)
            } else {
                getString(2131953167)
            }
            list[1].label = textTemp
            list[1].selected= true
            resultState = 1
        } else {
            // When the level is far from both bounds, a level of magnitude 1 preselects option 1
            // and a level of magnitude 2 preselects option 2. resultState takes the same number.
            when (difficultyLevel) {
                -1, 1 -> {
                    list.firstOrNull { it.type == 1 }?.selected = true
                    resultState = 1
                }

                -2, 2 -> {
                    list.firstOrNull { it.type == 2 }?.selected = true
                    resultState = 2
                }
                else -> {}
            }
        }
        items.addAll(list)
        adapter.notifyDataSetChanged()
        // The list now holds step-two options, so setting this stops the item click handler from
        // treating later taps as step-one choices.
        currentStep = 2
        // 先切换图标显示
        binding.imgTop.alpha = 0f
        binding.imgTop.visibility = View.VISIBLE
        if (mode == 1 || mode == 4) {
            binding.imgTop.visibility =View.INVISIBLE
            binding.btnCancel.visibility = View.VISIBLE
        } else {
            // In the other modes the cancel button fades out over 300ms, with FadeOutListener
            // attached to the animation.
            binding.btnCancel.animate().alpha(0f).setDuration(300).setListener(FadeOutListener(this, 0)).start()
        }
        binding.imgTop.animate().alpha(1f).setDuration(300).start()

        // assessStr is passed as the format argument of the summary string. For level 0 it is
        // empty.
        val assessStr : String = when(difficultyLevel){
            -2 -> getString(2131952824)
            -1 -> getString(2131951623)
            1 -> getString(2131951625)
            2 -> getString(2131952827)
            else -> {""}
        }
        val summaryStr : String = when(difficultyLevel){
            -2, -1 -> getString(2131952577)
            1, 2 -> getString(2131952576)
            else -> {""}
        }
        // Mode 4 uses fixed texts instead of the level-based summary and caption.
        if (mode == 4) {
            binding.summaryTextView.text = getString(2131951975)
            binding.captionTextView.text = getString(2131952842)
        } else {
            TextHelper.applyText(binding.summaryTextView, getString(2131952221, assessStr))
            TextHelper.applyText(binding.captionTextView, summaryStr)
        }
        binding.actionTextView.text = getString(2131951976)
        // In mode 1 the last option is preselected and the action button is enabled.
        if(mode == 1 && resultState != -100) {
            items.lastOrNull()?.selected = true
            adapter.notifyDataSetChanged()
            binding.actionTextView.alpha = 1f
            binding.actionTextView.isEnabled = true
            bindActionButton()
        }
        // In mode 4 every option is deselected and the action button is dimmed to half opacity and
        // disabled.
        if(mode == 4) {
            items.forEach { it.selected = false }
            adapter.notifyDataSetChanged()
            binding.actionTextView.alpha = 0.5f
            binding.actionTextView.isEnabled = false
            bindActionButton()
        }
    }

    private fun bindActionButton() {
        // Calling this again only replaces the click listener, so the repeated calls above do not
        // stack handlers.
        binding.actionTextView.setOnClickListener {
            if (currentStep == firstStep) renderFeedback() else handleExit(true)
        }
    }

    /**
     * This is an inner class so that it can share the activity's items list and resources.
     */
    inner class AdjustDiffFeedBackAdapter :
        BaseQuickAdapter<DiffOption, BaseViewHolder>(
            R.layout.item_adjust_diff_feedback,
            items
        ) {
        override fun convert(helper: BaseViewHolder, item: DiffOption) {
            item?.let { option ->
                helper.setText(R.id.tv_item, option.label)
                if (option.selected) {
                    helper.getView<TextView>(R.id.tv_item).paint.isFakeBoldText = true
                    helper.setBackgroundRes(R.id.tv_item, R.drawable.bg_adjust_item_select)
                    helper.setTextColor(
                        R.id.tv_item,
                        this@AdjustDiffFeedBackActivity.resources.getColor(R.color.item_select_text_color)
                    )
                } else {
                    helper.getView<TextView>(R.id.tv_item).paint.isFakeBoldText = false
                    helper.setBackgroundRes(R.id.tv_item, R.drawable.bg_adjust_item_unselect)
                    helper.setTextColor(
                        R.id.tv_item,
                        this@AdjustDiffFeedBackActivity.resources.getColor(R.color.item_unselect_text_color)
                    )
                }
                // Options with enabled true are set to gone instead of just being greyed out.
                helper.setGone(R.id.tv_item, option.enabled)
                // Registering the child click here is what delivers item taps to the activity's
                // item child click listener, together with their position.
                helper.addOnClickListener(R.id.tv_item)
            }
        }
    }

    /**
     * Returns the type of the first selected option, or 0 when none is selected.
     */
    private fun getSelectedTypeValue(): Int = items.firstOrNull { it.selected }?.type
        ?: 0


    private fun handleExit(performAction: Boolean) {
        // Mode 4 logs a done event when the action is performed and a show event with minLevel
        // when the screen is cancelled. Mode 1 finishes without logging. Every other mode logs a
        // back event with hasCompleted. All logging here requires a registered SDK listener.
        when (mode) {
            4 -> {
                if (performAction) {
                    if (AdjustDiffSdk.listener != null) {
                        AdjustDiffHelper.logAdjustDone(this, stepValue)
                    }
                } else if (AdjustDiffSdk.listener != null) {
                    AdjustDiffListener.logAdjustShow(this, stepValue, minLevel)
                }
                finish()
            }
            1 ->   finish()
            else -> {
                if (AdjustDiffSdk.listener != null) {
                    AdjustDiffListener.logBack(this, hasCompleted)
                }
                finish()
            }
        }
    }


}
