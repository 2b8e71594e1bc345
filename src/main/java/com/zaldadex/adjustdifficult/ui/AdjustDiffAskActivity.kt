/*
 * Lets the user pick a one-step or two-step difficulty change, up or down, for the workout whose
 * id comes in the "workout_id" extra. initViews attaches the click listeners and asks
 * AdjustDiffUtil for the bounds and current level of that workout. It disables the choices that
 * reach past those bounds and hides the extra button when the current level equals the maximum.
 * The selection lives only in the item views' styling: selectItem resets every clickable item,
 * then highlights the chosen one. The confirm button gets its listener only on the first
 * selection.
 */
package com.zaldadex.adjustdifficult.ui

import android.app.ProgressDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import unnamed.DifficultyOptionsBinding
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import evbevex.workoutplanner.weightloss.R
import unnamed.InsetsListener
import unnamed.ActivityClickListener
import unnamed.AdjustDiffHelper
import unnamed.AdActivityHost
import unnamed.AdConfig2
import unnamed.Assertions
import unnamed.BindingCreator
import kotlinx.coroutines.CoroutineScope
import unnamed.LocaleUtil
import kotlin.coroutines.CoroutineContext
import androidx.activity.SystemBarStyle
import unnamed.SystemBarDefaults
import unnamed.SystemBarsHelper
import unnamed.ViewBindingDelegate
import androidx.core.view.ViewCompat

class AdjustDiffAskActivity : AdActivityHost(), CoroutineScope {

    companion object

    var selectedIndex = 0
    private var progressDialog: ProgressDialog? = null


    /**
     * The coroutineContext required by CoroutineScope is delegated to this scope from LocaleUtil.
     */
    private val _coroutine  = LocaleUtil.createScope()
    override val coroutineContext: CoroutineContext
        get() = _coroutine.coroutineContext

    private val bindingDelegate = ViewBindingDelegate<DifficultyOptionsBinding>(0, BindingCreator(1, 5))
    private val binding: DifficultyOptionsBinding by bindingDelegate

    private val lazyPrimary             = lazy(::readTitle)

    private val lazyWorkoutType         = lazy(::readWorkoutType)

    private val lazySecondary           = lazy(::readTip)

    private fun readTitle(): String {
        return intent.getStringExtra("title") ?: ""
    }

    private fun readTip(): String? {
        return intent.getStringExtra("tip")
    }

    /**
     * Falls back to 0 when the extra is missing, so AdjustDiffUtil is then queried for workout
     * type 0.
     */
    private fun readWorkoutType() = intent.getIntExtra("workout_id", 0)

    /**
     * The wrapped value is read as a Number and converted to Int on every call.
     */
    fun getWorkoutType(): Int = (lazyWorkoutType.value as Number).toInt()

    fun selectItem(view: TextView) {
        // All four items are reset first, so at most one item carries the selected style at any
        // time.
        deselectItem(binding.upperOneStepText)
        deselectItem(binding.upperTwoStepsText)
        deselectItem(binding.lowerOneStepText)
        deselectItem(binding.lowerTwoStepsText)

        view.setBackgroundResource(R.drawable.bg_adjust_item_select)
        view.setTextColor((resources.getColor(R.color.item_select_text_color)))
        view.paint.isFakeBoldText = true
        // The confirm button fades to full opacity over 300 ms on every selection.
        binding.confirmButton.animate().alpha(1f).setDuration(300L).start()
        // The check means the listener is attached once, on the first selection, and later
        // selections keep that same listener.
        if (!binding.confirmButton.hasOnClickListeners()) {
            binding.confirmButton.setOnClickListener(ActivityClickListener(this, 1))
        }
    }

    fun deselectItem(view: TextView) {
        // Items disabled by disableItem are not clickable, so they keep their dimmed colour
        // instead of being restyled as unselected.
        if (view.isClickable) {
            view.paint.isFakeBoldText = false
            view.setBackgroundResource(R.drawable.bg_adjust_item_unselect)
            view.setTextColor((resources.getColor(R.color.item_unselect_text_color)))
        }
    }

    fun disableItem(view: TextView) {
        view.setTextColor(getColor(R.color.white_50))
        // Clearing clickability both blocks taps and marks the item so that deselectItem skips it.
        view.isClickable = false
    }

    fun dismissProgressDialog() {
        try {
            val pDialog = progressDialog
            // The field is cleared only when the dialog was showing, and any exception from
            // dismissing is printed instead of propagated.
            if (pDialog?.isShowing == true) {
                pDialog.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        LocaleUtil.reset(this, null)
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        val defaultScrim = SystemBarDefaults.DEFAULT_SCRIM
        // Applying the system bar styles here is a side effect of fetching the layout id; both
        // appearances use the same arguments.
        SystemBarsHelper.applySystemBarStyles(
            this,
            SystemBarStyle.auto(0, 0, defaultScrim),
            SystemBarStyle.auto(0, 0, defaultScrim)
        )
        return R.layout.activity_adjust_diff_ask
    }

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, InsetsListener(12))

        Assertions.setVisible(binding.overlayLayout, false)

        binding.upperOneStepText.setOnClickListener(ActivityClickListener(this, 2))
        binding.upperTwoStepsText.setOnClickListener(ActivityClickListener(this, 3))
        binding.lowerOneStepText.setOnClickListener(ActivityClickListener(this, 4))
        binding.lowerTwoStepsText.setOnClickListener(ActivityClickListener(this, 5))
        binding.leadingButton.setOnClickListener(ActivityClickListener(this, 6))
        binding.secondaryButton.setOnClickListener(ActivityClickListener(this, 7))
        // Each view gets its own listener index; index 1 is reserved for the confirm button and
        // assigned in selectItem.
        binding.extraButton.setOnClickListener(ActivityClickListener(this, 0))

        // getUpper takes the workout type as a Long while getLower and getCurrent take the Int.
        var upper = AdjustDiffHelper.MAX_DIFF

        var lower = AdjustDiffHelper.MIN_DIFF

        val currentDiff = AdjustDiffUtil.getCurrDiff(getWorkoutType().toLong())



        // With lower = 2, a current level of 2 disables both downward items, and a current level
        // of 3 disables only the two-step one.
        if (currentDiff == lower) {
            disableItem(binding.lowerOneStepText)
            disableItem(binding.lowerTwoStepsText)
        }
        if (currentDiff == lower + 1) {
            disableItem(binding.lowerTwoStepsText)
        }

        // With upper = 5, a current level of 5 disables both upward items, and a current level of
        // 4 disables only the two-step one.
        if (currentDiff == upper) {
            disableItem(binding.upperOneStepText)
            disableItem(binding.upperTwoStepsText)
        }
        if (currentDiff == upper - 1) {
            disableItem(binding.upperTwoStepsText)
        }

        if (AdjustDiffUtil.getCurrDiff(getWorkoutType().toLong()) == AdjustDiffHelper.MAX_DIFF) {
            binding.extraButton.visibility = View.GONE
        } else {
            binding.extraButton.visibility = View.VISIBLE
        }

        // When insets are not applied, the guidelines and margins keep their layout values.
        if (!AdConfig2.shouldApplyInsets(this)) {
            return
        }

        // 获取适配后的左右边距
       val easyPadding = AdConfig2.getSideInset(this)
        // 动态调整左右 Guideline
        val guideLeft = findViewById<androidx.constraintlayout.widget.Guideline?>(R.id.line_left)
        // The guidelines are looked up as nullable, so a layout without them just skips this step.
        guideLeft?.setGuidelineBegin(easyPadding)
        val guideRight = findViewById<androidx.constraintlayout.widget.Guideline?>(R.id.line_right)
        guideRight?.setGuidelineEnd(easyPadding)
        // 更新内容区域的起止 margin
        binding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = easyPadding
            marginEnd   = easyPadding
        }

        binding.secondContentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = easyPadding
            marginEnd   = easyPadding
        }
        // The button margin equals the side padding; a negative padding would be clamped to 0.
        val maxW = easyPadding
        val dynamicWidth = if (maxW >= 0) maxW else 0
        binding.leadingButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = dynamicWidth
        }
        binding.confirmButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = dynamicWidth
        }
    }
}
