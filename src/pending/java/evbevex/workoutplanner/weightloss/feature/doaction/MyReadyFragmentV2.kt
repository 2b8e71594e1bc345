/*
 * Runs the ready countdown shown before an exercise inside ExerciseActivity, as a
 * BaseActionFragment that uses a 10-second timer. initView logs the workout, fills the progress
 * bar and toolbar, and may hand off at once to a resumed workout. Timer events arrive on the main
 * thread: each one shows the current number with an animation, counts down, plays a sound and
 * updates toolbar progress. When the count drops below zero, finishCountdown ends the countdown.
 * Pausing and resuming come from the fragment-switch events, onResume and pauseCountdown, and all
 * of them share the paused flag and countdownView. Rotation rebuilds the constraints and then
 * shows the current number again.
 */
package evbevex.workoutplanner.weightloss.feature.doaction

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.property.viewBindingFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.helper.utils.WorkoutProgressSp

import base.BaseActionFragment
import databinding.ExFragReadyBinding
import display.DisplayUtils
import event.SwitchFragEvent
import event.SwitchFragPauseEvent
import event.SwitchFragResumeEvent
import event.TimerEvent

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView

import guard.ResumeGuard
import navigation.WorkoutNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import player.ActionPlayer
import repository.WorkoutRepository
import settings.WorkoutSettings
import statusbar.StatusBarUtils
import ui.LayoutAdapter
import utils.CenterAlignImageSpan
import utils.EventLogger
import utils.WorkoutIdHelper

/**
 * 准备运动fragment
 */
class MyReadyFragmentV2 : BaseActionFragment(), ExerciseToolbarView.OnToolbarClickListener {
    /**
     * Holds the ready layout's view state while onConfigurationChanged swaps in new constraints,
     * so the state can be restored afterwards.
     */
    private val layoutStateSaver = LayoutStateSaver()
    /**
     * Countdown length returned by getCountdownSeconds.
     */
    private val timerSeconds = 10
    /**
     * Created on first use and passed to EventLogger.track in initView and skipReady.
     */
    private val workoutRepo by lazy { WorkoutRepository.getInstance() }

    override fun initBottomViews() {
        super.initBottomViews()
        // The ready screen hides the base class's bottom button.
        bottomButton?.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.ex_frag_ready
    }

    private val binding by viewBindingFragment(ExFragReadyBinding::bind)

    /**
     * Every step that touches the binding or the activity is guarded by isViewAlive, because this
     * can run when the view is already gone.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (isViewAlive()) {
            val dayCount = (activity as ExerciseActivity).dayCount
            val week = (activity as ExerciseActivity).week
            val day = (activity as ExerciseActivity).day

            // Plan workouts are logged as plan id plus 1-based week and day, so week 0, day 2
            // gives "<id>_1_3". Other workouts log only the plan id.
            EventLogger.log(
                requireContext(),
                Bb.y_2.n("", ""),
                if (WorkoutIdHelper.isPlanWorkout(dayCount)) {
                    "${WorkoutIdHelper.getPlanId(dayCount)}_${week + 1}_${day + 1}"
                } else {
                    "${WorkoutIdHelper.getPlanId(dayCount)}"
                }
            )

            EventLogger.track(workoutRepo, Bb.y_2.n("", ""), Bb.y_2.n("", ""))
        }

        if (isViewAlive()) {
            // The bar counts actions, not seconds: max is the action list size and progress is the
            // index of the current action.
            binding.progressBar.max = sharedData.actionList.size
            binding.progressBar.progress = sharedData.currentIndex
        }

        LayoutAdapter.adapt(this)
        StatusBarUtils.fitStatusBar(binding.statusBarSpace, true)

        // 继续doing功能
        if (isViewAlive() && ResumeGuard.canResume(activity)) {
            // When the guard allows it and the setting is on, progress is saved and the resumed
            // workout is opened. The record is saved and the finish page opened, and the activity
            // then finishes, so this ready screen is left at once.
            if (WorkoutSettings.resumeDoingDialog) {
                (activity as ExerciseActivity).apply {
                    WorkoutProgressSp.saveProgress(day, 1, 1, dayCount, week)
                    WorkoutNavigator.openResumedWorkout(requireActivity())
                    saveWorkoutRecord()
                    openWorkoutFinishPage()
                    finish()
                }
            }
        }

        if (isViewAlive()) {
            binding.toolbarView.apply {
                initSetView(this@MyReadyFragmentV2, sharedData, this@MyReadyFragmentV2)
            }

            // 显示动画
            androidx.appcompat.property.d.d(binding.readyBgView, 600L) { }
        }

        // 显示动作名称
        showExerciseName()
    }

    override fun initContainer(containerLy: ViewGroup) {

    }

    /**
     * Stops the countdown before flagging the activity to hide the next-workout background.
     */
    override fun goToExercise() {
        if (!T()) {
            return
        }
        stopCountdown()
        if (T() && activity is ExerciseActivity) {
            (activity as ExerciseActivity).hideNextWorkoutBg = true
        }
    }

    override fun createActionPlayer(): ActionPlayer {
        return ReadyActionPlayer(sharedData)
    }

    override fun getCountdownSeconds(): Int {
        return timerSeconds
    }

    override fun onPrepareNext() {

    }

    override fun updateActionPreview() {

    }

    /**
     * Appends two spaces to the name so the icon span can replace the last one and leave a single
     * space of gap. "Squat" becomes "Squat  " with length 7, and the icon covers index 6. If the
     * drawable cannot be loaded, only the padded name is shown.
     */
    override fun showExerciseName() {
        // 动作名称后面加一个图标，点击查看动作说明
        val size: Int = DisplayUtils.dpToPx(activity, 20f)
        val nameText = "${sharedData.getCurrentAction(false).name}  "
        val length = nameText.length
        val sgNameText = SpannableString(nameText)

        ResourcesCompat.getDrawable(resources, R.drawable.svg_ic_exercise_next, null)?.apply {
            setBounds(0, 0, size, size)
            sgNameText.setSpan(
                CenterAlignImageSpan(this), length - 1, length, 1
            )
        }

        exerciseNameText.text = sgNameText

        androidx.appcompat.property.d.e(exerciseNameText) { showExerciseInfo() }
    }

    /**
     * 查看运动指导
     */
    override fun showExerciseInfo() {
        // Opens the instruction screen for the current action, using the activity's day and week.
        if (!isViewAlive()) {
            return
        }
        ExerciseInfoActivity.start(
            requireActivity(),
            sharedData.workoutVo.workoutId,
            (activity as ExerciseActivity).day,
            sharedData.currentIndex,
            -1,
            false,
            (activity as ExerciseActivity).week,
            2
        )
    }

    /**
     * Ends the countdown at once, whatever number it has reached.
     */
    override fun skipReady() {
        if (!isViewAlive()) {
            return
        }
        EventLogger.track(workoutRepo, Bb.y_2.n("", ""), Bb.y_2.n("", ""))
        finishCountdown()
    }

    /**
     * Logs the same id format as initView. The pre-increments turn the 0-based week and day into
     * 1-based numbers in the string.
     */
    override fun onStartClick() {
        if (!isViewAlive()) {
            return
        }
        val dayCount = (activity as ExerciseActivity).dayCount
        var week = (activity as ExerciseActivity).week
        var day = (activity as ExerciseActivity).day
        EventLogger.log(
            requireContext(),
            Bb.y_2.n("", ""),
            if (WorkoutIdHelper.isPlanWorkout(dayCount)) {
                "${WorkoutIdHelper.getPlanId(dayCount)}_${++week}_${++day}"
            } else {
                "${WorkoutIdHelper.getPlanId(dayCount)}"
            }
        )

        goToExercise()
    }

    /**
     * 10，9，8，7，6，...，3，2，1 倒计时时下面显示的样式
     */
    fun showCountdown(leftSeconds: Int) {
        // Negative values are ignored, so the call made when the count reaches -1 draws nothing.
        if (!isViewAlive() || leftSeconds < 0) return
        try {
            val tv = binding.countdownText
            //设置初始数值，如 "4"
            tv.text = leftSeconds.toString()
            tv.visibility = View.VISIBLE
            val view = requireActivity()
            // Despite its name, this is a quarter of the screen height. On a 2000 px screen the
            // number starts 500 px above its place and ends one text size below it.
            val screenHeight = view.resources.displayMetrics.heightPixels / 4F
            //AlphaAnimation 透明度变化动画
            val animation1 = AlphaAnimation(0F, 1F)
            animation1.duration = 500
            animation1.interpolator = LinearInterpolator()
            val animation2 = AlphaAnimation(1F, 0F)
            animation2.duration = 500
            animation2.startOffset = 500
            animation2.interpolator = LinearInterpolator()
            //TranslateAnimation 位移动画：X 轴不动，Y 轴从屏幕高度四分之一的上方移到文字高度处
            val animation3 = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0F,
                TranslateAnimation.RELATIVE_TO_SELF,
                0F,
                TranslateAnimation.ABSOLUTE,
                -screenHeight,
                TranslateAnimation.ABSOLUTE,
                tv.textSize
            )
            animation3.duration = 1000
            animation3.interpolator = PathInterpolatorCompat.create(0.07f, 0.9f, 0.8f, 0.3f)
            val animationSet =
                AnimationSet(false).apply {
                    addAnimation(animation1)
                    addAnimation(animation2)
                    addAnimation(animation3)
                }
            animationSet.setAnimationListener(CountdownAnimationListener(this))
            tv.startAnimation(animationSet)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the paused flag before pausing the view, so that onResume and onTimerEvent both see the
     * pause.
     */
    override fun pauseCountdown() {
        if (!isViewAlive()) return
        setCountdownPaused(true)
        countdownView.pause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isViewAlive()) {
            return
        }
        try {
            //用于屏幕翻转后恢复
            val readyLayout = binding.readyLayout
            // Saves state before the new constraint set is applied and restores it after, so the
            // user's layout state survives the rotation.
            layoutStateSaver.save(readyLayout)
            val set = androidx.constraintlayout.widget.b_2()
            set.d(R.layout.ex_frag_ready, activity)
            binding.apply {
                // Titles align to the start in landscape and are centered in portrait.
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    titleText.gravity = Gravity.START
                    tipsText.gravity = Gravity.START
                } else {
                    titleText.gravity = Gravity.CENTER
                    tipsText.gravity = Gravity.CENTER
                }
            }

            set.b(rootContainer as ConstraintLayout)
            layoutStateSaver.restore(readyLayout)
            LayoutAdapter.adapt(this)
            binding.toolbarView.apply {
                invalidateContainsDraw()
                setSelectedPartPosition()
            }

            StatusBarUtils.fitStatusBar(binding.statusBarSpace, true)

            // 布局完成后重新显示倒计时数字
            countdownView.post { showCountdown(remainingSeconds) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // A countdown left in the paused state stays paused when the fragment resumes. Otherwise
        // the countdown view continues.
        if (currentState == pausedState) return
        countdownView.resume()
    }

    /**
     * 切换fragment时的暂停、继续事件
     */
    @SuppressLint("RestrictedApi")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchFragEvent(event: SwitchFragEvent) {
        if (!isViewAlive()) {
            return
        }
        // Other SwitchFragEvent subtypes are ignored.
        if (event is SwitchFragPauseEvent) {
            setCountdownPaused(true)
            countdownView.pause()
        } else if (event is SwitchFragResumeEvent) {
            setCountdownPaused(false)
            countdownView.resume()
        }
    }

    @SuppressLint("RestrictedApi")
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent?) {
        try {
            if (!isViewAlive()) {
                return
            }
            if (event == null) {
                return
            }
            // Only type 0 events drive this countdown.
            if (event.type != 0) {
                return
            }
            // Counting stops while the user has paused, and holdState skips this tick entirely.
            if (remainingSeconds >= 0 && !pausedByUser) {
                if (currentState == holdState) return
                //显示倒计时数字
                showCountdown(remainingSeconds)
                // The current number is shown first, then the count is decremented, and the sound
                // gets the new value. With 3 left, "3" is shown and the sound receives 2.
                remainingSeconds--
                countdownSound.playCountdown(
                    activity, remainingSeconds,
                    totalSeconds, voiceConfig, isVoiceEnabled(), isSoundEnabled()
                )
            }

            // 倒计时结束
            if (remainingSeconds < 0) {
                finishCountdown()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        binding.toolbarView.apply {
            // The toolbar gets the elapsed seconds, which is the total minus what remains. This
            // also runs when the try block threw.
            invalidateConTainsProgress(totalSeconds - remainingSeconds)
        }
    }
}
