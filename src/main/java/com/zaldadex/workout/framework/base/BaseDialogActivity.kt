/*
 * Shows the activity's content as a sheet that slides up from below the screen over 300 ms, while
 * an integer animator from 0 to 180 drives a show listener, and reverses both on close. initView
 * prepares the window and starts the entry animations, and only then calls onInitContent.
 * closeState gates back handling so that the exit animation runs once before the activity really
 * goes back.
 */
package com.zaldadex.workout.framework.base

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.ui.base.BaseActivity

import common.app.framework.feature.dialog.DialogCloseAnimatorListener
import common.app.framework.feature.dialog.DialogHideAlphaListener
import common.app.framework.feature.dialog.DialogShowAlphaListener
import common.app.framework.shared.view.ActivityViewFinder
import common.app.utils.DensityUtils
import evbevex.workoutplanner.weightloss.R

abstract class BaseDialogActivity : BaseActivity() {

    private val dialogContainerDelegate = DensityUtils.requiredView(R.id.dialog_container, ActivityViewFinder.INSTANCE)
    private val dialogContentDelegate = DensityUtils.requiredView(R.id.dialog_content, ActivityViewFinder.INSTANCE)
    private val dialogOutsideDelegate = DensityUtils.requiredView(R.id.dialog_outside, ActivityViewFinder.INSTANCE)

    private val dialogContainer: ViewGroup by dialogContainerDelegate
    private val dialogContent: ViewGroup by dialogContentDelegate
    private val dialogOutSide: View by dialogOutsideDelegate

    /**
     * 0 means open, 1 means closing and 2 means back may proceed; this class itself only ever
     * writes 1.
     */
    var closeState = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        DensityUtils.setupWindowStyle(this, false)
        DensityUtils.setupWindowTheme(this)
        DensityUtils.setupSystemBars(this, false)
        val alphaValueAnimator = ValueAnimator.ofInt(0, 180)
        alphaValueAnimator.duration = 300L
        alphaValueAnimator.addUpdateListener(DialogShowAlphaListener(this))
        alphaValueAnimator.start()
        // Setting y puts the top edge at the screen height, so translationY becomes the screen
        // height minus the layout top, and animating it to 0 slides the content to its laid-out
        // spot; for example, top 600 on a 2000 px screen starts at translationY 1400.
        dialogContent.y = DensityUtils.getScreenHeight(this) //手机高度
        dialogContent.visibility = View.VISIBLE
        dialogContent.animate().translationY(0f).setDuration(300L).start()
        // Tapping outside goes through onBackPressed, so it follows the same closeState rules as
        // the back key.
        DensityUtils.setClickListener(dialogOutSide) { onBackPressed() }
        onInitContent(savedInstanceState)
    }

    open fun onInitContent(savedInstanceState: Bundle?) {

    }


    /**
     * 确认返回上个界面
     */
    override fun onBackPressed() {
        // State 1 matches neither branch, so presses during the 300 ms exit are ignored and the
        // animations are not restarted.
        if (closeState == 2) { //返回
            super.onBackPressed()
        } else if (closeState == 0) {
            closeState = 1
            val alphaValueAnimator = ValueAnimator.ofInt(180, 0)
            alphaValueAnimator.duration = 300L
            alphaValueAnimator.addUpdateListener(DialogHideAlphaListener(this))
            alphaValueAnimator.start()
            dialogContent.animate().translationY(DensityUtils.getScreenHeight(this).toFloat())
                    .setDuration(300L).setListener(DialogCloseAnimatorListener(this)).start()
        }
    }
}
