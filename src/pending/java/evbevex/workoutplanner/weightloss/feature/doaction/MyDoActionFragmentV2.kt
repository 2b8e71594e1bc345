/*
 * Runs the screen for one exercise or rest step inside ExerciseActivity by filling the hooks of
 * BaseDoActionFragment: it binds the views, advances timer ticks, switches the pause and resume
 * title, and logs each way the user leaves the step. initData decides from isRest which group of
 * views is visible and sizes the flRest progress. Main-thread TimerEvent posts then drive
 * elapsedTicks, and during rest they drive roundIndex until the item's time is used up.
 * isPauseByRemoveFrag marks that the fragment has been left, which silences the pause label and
 * the toolbar progress. isPauseByAdjust keeps an adjust panel open from being resumed by a hide
 * event. onConfigurationChanged rebuilds constraints and repeats the orientation-dependent styling
 * that initData applied.
 */
package evbevex.workoutplanner.weightloss.feature.doaction

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.property.viewBindingFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.process.view.ProgressLayout
import baseaction.BaseDoActionFragment
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import controller.ActionController
import databinding.FragmentNewDoActionBinding
import device.DeviceUtils
import dimens.DimenUtils
import events.ActionChangeEvent
import events.SwitchFragEvent
import events.SwitchFragHideEvent
import events.SwitchFragShowEvent
import events.TimerEvent
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity
import evbevex.workoutplanner.weightloss.widget.BtnProgressLayout
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView
import helpers.CenterImageSpan
import helpers.EventLogger
import helpers.WorkoutIdHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rtl.RtlUtils
import rtl.RtlViewHelper
import settings.VoiceSettings
import speech.TtsHelper
import timeutils.TimeUtils
import toast.ToastUtils
import uihelper.ScreenAdaptHelper
import uihelper.TextViewHelper
import utils.CommonUtils
import java.util.Locale
import kotlin.math.roundToInt

class MyDoActionFragmentV2 : BaseDoActionFragment(), ExerciseToolbarView.Callback {

    val binding: FragmentNewDoActionBinding by viewBindingFragment(FragmentNewDoActionBinding::bind)

    /**
     * Scoped to the host activity, so the view model outlives this fragment; here it is only told
     * about configuration changes.
     */
    private val viewModel: DoActionViewModel by activityViewModels()

    /**
     * Captures constraint state before a rotation rebuild and puts it back afterwards.
     */
    private val layoutHelper = LayoutStateHelper()
    /**
     * Matched in onActivityResult, where result codes 1000 and 1001 are told apart.
     */
    private val adjustFragRequestCode = 1000
    /**
     * These lateinit views are assigned in initViews, which must have run before anything touches
     * them, including the post in initProgressBar.
     */
    private lateinit var tvTitle: TextView
    private lateinit var llSkip: View
    private lateinit var flRest: BtnProgressLayout
    private lateinit var pbLoading: ProgressBar

    /**
     * Set by onAdjustShow and cleared only when closeAdjustFragment finds and removes the tagged
     * fragment; while set, SwitchFragHideEvent does not resume.
     */
    private var isPauseByAdjust = false

    /**
     * Reset in initData and set by goNext, goPrevious, finishExercise and both skip handlers; once
     * set, k0 and p0 stop showing the pause label and ticks stop updating toolbar progress.
     */
    private var isPauseByRemoveFrag = false

    /**
     * Evaluated once on first access; if the fragment is not added at that moment, 0 is kept for
     * the fragment's lifetime.
     */
    private val difficultyLevel by lazy {
        if (isAdded) AdjustDiffUtil.getDifficultyLevel(exerciseId) else 0
    }

    /**
     * Returns 0 when the fragment is detached or hosted by any activity other than
     * ExerciseActivity.
     */
    val exerciseId: Long
        get() {
            return if (!isAdded || activity !is ExerciseActivity) 0L else (activity as ExerciseActivity).workoutId
        }



    override fun initContainer(containerLy: ViewGroup) {

    }

    /**
     * Ignores both arguments; posting defers the pause label until the progress view's queue runs,
     * after the current UI work.
     */
    override fun initProgressBar(
        progressBar: ProgressBar,
        container: ViewGroup
    ) {
        pbLoading.post { showPauseLabel() }
    }

    override fun shouldShowVideo(): Boolean {
        return false
    }

    /**
     * The controller is built from exerciseInfo, so exerciseInfo must already be set when the base
     * asks for it.
     */
    override fun createActionController(): ActionController = MyActionController(exerciseInfo)

    /**
     * The pause label is shown first, which also pauses rootContainer, so the step stays paused
     * behind the quit dialog.
     */
    override fun onExit() {
        showPauseLabel()

        if (isAdded && activity is ExerciseActivity) {
            (activity as ExerciseActivity).showQuitDialog(false)
        }
    }

    override fun onCountdown(count: Int) {
        super.onCountdown(count)

        if (!isAdded) return

        // Only positive counts are spoken, so a countdown 3, 2, 1, 0 is heard as "3", "2", "1".
        if (!VoiceSettings.isMuted() && count > 0) {
            TtsHelper.instance.speak(activity!!, "" + count, true, null, false)
        }
    }

    override fun showExerciseInfo() {
        if (!isAdded) return

        // Passes the host's current position and round along with the step index; the host must be
        // ExerciseActivity because of the unchecked casts.
        ExerciseInfoActivity.start(
            requireActivity(),
            exerciseInfo.workoutVo.workoutId,
            (activity as ExerciseActivity).currentPosition,
            exerciseInfo.currentIndex,
            -1,
            false,
            (activity as ExerciseActivity).currentRound,
            2
        )
    }

    override fun onBackClicked() {
        val exerciseId = (activity as ExerciseActivity).workoutId
        var round = (activity as ExerciseActivity).currentRound
        var position = (activity as ExerciseActivity).currentPosition
        // Plan workouts log base id, round and position, each incremented to be one-based, e.g.
        // round 0, position 2 gives "id_1_3"; other workouts log the base id alone. The increments
        // touch local copies only, so the host's values do not change.
        EventLogger.log(
            requireContext(),
            CommonUtils.decode("", ""),
            if (WorkoutIdHelper.isPlanWorkout(exerciseId)) {
                WorkoutIdHelper.getBaseId(exerciseId).toString() + "_" + ++round + "_" + ++position
            } else {
                WorkoutIdHelper.getBaseId(exerciseId).toString() + ""
            }
        )

        onExit()
    }

    /**
     * Pauses the display and records that the pause belongs to the adjust panel, so
     * onSwitchFragEvent will not resume it.
     */
    override fun onAdjustShow() {
        setFragmentSwitched(true)
        showPauseLabel()
        isPauseByAdjust = true
    }

    /**
     * Reverses onAdjustShow; the toast appears even when no tagged fragment was found.
     */
    fun closeAdjustFragment() {
        if (!isAdded) return

        setFragmentSwitched(false)
        showResumeLabel()

        val manager = I()
        val transaction = manager.beginTransaction()
        val fragment = I().findFragmentByTag(CommonUtils.decode("", ""))
        if (fragment != null) {
            transaction.remove(fragment)
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            transaction.commitAllowingStateLoss()
            isPauseByAdjust = false
        }

        ToastUtils.show(requireActivity(), getString(R.string.adjust_toast, ""))
    }

    /**
     * After the base handling, the pause label is shown only while the fragment is still current
     * and the step is not finished.
     */
    override fun k0() {
        super.k0()

        if (!isPauseByRemoveFrag) {
            if (currentState != finishState) {
                showPauseLabel()
            }
        }
    }

    /**
     * Leaves the label alone once the step is finished; otherwise it switches to resume.
     */
    override fun m0() {
        super.m0()

        if (currentState == finishState) {
            return
        }

        showResumeLabel()
    }

    /**
     * Skip from llSkip: it calls the base goNext directly, so the override below and its log are
     * bypassed and only this log is written.
     */
    private fun pauseWithLogging() {
        super.goNext()
        isPauseByRemoveFrag = true
        EventLogger.log(activity, CommonUtils.decode("", ""), buildLogKey())
    }

    /**
     * Same sequence, bound to skipButton instead of llSkip.
     */
    private fun stopWithLogging() {
        super.goNext()
        isPauseByRemoveFrag = true
        EventLogger.log(activity, CommonUtils.decode("", ""), buildLogKey())
    }

    override fun stopTimer() {
        super.stopTimer()
        // flRest is stopped together with the base timer, guarded by its own a_4 flag.
        if (flRest.a_4) {
            flRest.stop()
        }
    }

    /**
     * The base views are initialised first; the four lookups cast to the widget types used in the
     * rest of the class.
     */
    override fun initViews() {
        super.initViews()
        tvTitle = findView(R.id.tv_title) as TextView
        llSkip = findView(R.id.ll_skip)
        flRest = findView(R.id.fl_rest) as BtnProgressLayout
        pbLoading = findView(R.id.pb_loading) as ProgressBar
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_do_action

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        RtlViewHelper.mirror(this.binding.headerLayout, true)

        this.isPauseByRemoveFrag = false
        // The base progress layout is hidden; flRest is the visible progress instead.
        this.progressLayout.setVisibility(View.INVISIBLE)

        if (isAdded) {
            flRest.setVisibility(View.VISIBLE)
            llSkip.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_skip))
            llSkip.setOnClickListener { pauseWithLogging() }
        }

        flRest.setAutoProgress(true)
        // Timed exercise steps get four progress units per second of item time, e.g. 30 becomes
        // 120; rest and counted steps use the time unchanged.
        if (isTimed && !isRest) {
            flRest.setMaxProgress(exerciseInfo.getCurrentActionItem(false).time * 4)
        } else {
            flRest.setMaxProgress(exerciseInfo.getCurrentActionItem(false).time)
        }
        flRest.setCurrentProgress(0)

        ScreenAdaptHelper.adapt(this)

        updateGuidelinePercent()

        this.binding.toolbarView.bind(
            this,
            this.exerciseInfo,
            this
        )

        this.binding.skipButton.setOnClickListener { stopWithLogging() }

        applyLabelColors()

        adjustLayoutHeight()

        // The dumbbell picker is bound only when the id's last five digits equal 8, e.g. 8 or
        // 300008; onConfigurationChanged uses the same test to refresh it.
        if (exerciseId % 100000L == 8L) {
            this.binding.dumbbellSelectView.bind(
                difficultyLevel,
                exerciseId,
                if (isAdded && activity is ExerciseActivity) (activity as ExerciseActivity).currentPosition else 0,
                exerciseInfo,
                DumbbellCallback(this)
            )

            this.binding.dumbbellTrigger.setOnClickListener { onAdjustShow() }
        }

        // The two values are opposites, so exactly one of the exercise group and the rest group is
        // visible.
        val n = if (isRest) View.GONE else View.VISIBLE
        val n2 = if (isRest) View.VISIBLE else View.GONE
        this.binding.doneButton.setVisibility(n)
        this.binding.actionInfoView.setVisibility(n)
        this.binding.actionTipView.setVisibility(n)
        this.binding.restTimeView.setVisibility(n2)
        this.binding.restButton.setVisibility(n2)
        this.binding.restInfoView.setVisibility(n2)
        this.binding.restTipView.setVisibility(n2)
    }

    override fun startTimer() {
        super.startTimer()

        // Only after the countdown is used up, and only during rest, does flRest resume, one unit
        // behind the current counter.
        if (countdown <= 0) {
            if (isRest) {
                if (isTimed && !isRest) {
                    flRest.setCurrentProgress(elapsedTicks - 1)
                } else {
                    flRest.setCurrentProgress(roundIndex - 1)
                }
                flRest.start()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result 1000 posts ActionChangeEvent and logs "1"; 1001 marks the host adjusted, pauses
        // and reloads, and logs "2"; any other result logs "3". Each log value is "code->"
        // followed by buildLogKey.
        if (requestCode == this.adjustFragRequestCode) {
            var logName = "1"
            if (resultCode != 1000) {
                if (resultCode != 1001) {
                    logName = "3"
                } else {
                    if (activity is ExerciseActivity) {
                        (activity as ExerciseActivity).isAdjusted = true
                    }

                    if (isAdded && activity is ExerciseActivity) {
                        showPauseLabel()
                        (activity as ExerciseActivity).reloadExercise()
                    }

                    logName = "2"
                }
            } else {
                EventBus.getDefault().post(ActionChangeEvent())
            }

            if (isAdded) {
                EventLogger.log(
                    activity,
                    CommonUtils.decode("", ""),
                    logName + "->" + buildLogKey()
                )
            }
        }
    }

    /**
     * Rest shows the time left, e.g. time 30 and elapsed 12 formats 18 seconds; exercise steps
     * show the item's time as a number and ignore elapsed.
     */
    override fun updateTimeText(elapsed: Int) {
        val normalTimeCnt = exerciseInfo.getCurrentActionItem(false).time
        if (isRest) this.tvCountdown.setText(TimeUtils.formatSeconds(normalTimeCnt - elapsed))
        else this.tvCountdown.setText(normalTimeCnt.toString() + "")
    }

    override fun finishExercise() {
        // Logging failures are printed and swallowed, so the base finish always runs.
        try {
            if (isAdded) {
                EventLogger.log(activity, CommonUtils.decode("", ""), buildLogKey())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        super.finishExercise()
        isPauseByRemoveFrag = true
    }

    /**
     * Logs after the base has moved on; the flag is set even when detached.
     */
    override fun goNext() {
        super.goNext()

        if (isAdded) {
            EventLogger.log(activity, CommonUtils.decode("", ""), buildLogKey())
        }
        isPauseByRemoveFrag = true
    }

    /**
     * The base goPrevious is not called; stepping back is requested through an ActionChangeEvent
     * of type 2, after the log.
     */
    override fun goPrevious() {
        isPauseByRemoveFrag = true

        if (isAdded) {
            EventLogger.log(activity, CommonUtils.decode("", ""), buildLogKey())
        }

        val bus: EventBus = EventBus.getDefault()
        val event: ActionChangeEvent = ActionChangeEvent(0)
        event.type = 2
        bus.post(event)
    }

    override fun updateExerciseName() {
        if (!isAdded) return

        // Landscape picks the right-pointing arrow.
        val drawableRes = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            R.drawable.ic_lab_arrow_right
        else
            R.drawable.ic_lab_arrow

        val size = resources.getDimension(R.dimen.arrow_lab_size).toInt()
        val arrowDrawable = resources.getDrawable(drawableRes)
        arrowDrawable.setBounds(0, 0, size, size)

        val span = CenterImageSpan(arrowDrawable)

        // Two spaces are appended and the image span covers only the last one, so the arrow sits
        // one space after the name.
        val prefix = exerciseInfo.getCurrentExercise(false).name + "  "
        val ss = SpannableString(prefix)
        ss.setSpan(span, prefix.length - 1, prefix.length, 1)

        tvScaledCnt.text = ss

        tvScaledCnt.setOnClickListener { showExerciseInfo() }
    }

    override fun updateNavButtons() {
        super.updateNavButtons()

        if (!isAdded) return

        // A hidden back view keeps its space as INVISIBLE, so the other buttons do not shift.
        if (backView.visibility == View.GONE) {
            backView.setVisibility(View.INVISIBLE)
        }

        // On the first step, both wrappers are dimmed to 0.3 and made unclickable, with next
        // hidden.
        if (exerciseInfo.currentIndex == 0) {
            this.prevButtonWrapper.setVisibility(View.VISIBLE)
            this.nextButtonWrapper.setVisibility(View.INVISIBLE)
            this.prevButtonWrapper.setClickable(false)
            this.nextButtonWrapper.setClickable(false)
            this.prevButtonWrapper.setAlpha(0.3f)
            this.nextButtonWrapper.setAlpha(0.3f)
        }

        if (DeviceUtils.isTablet(this)) {
            // On tablets every button gets 14dp side padding, and all four copy
            // prevButtonWrapper's vertical padding, which its own call leaves unchanged.
            val pad = DimenUtils.dpToPx(14.0f).roundToInt()
            prevButtonWrapper.setPadding(
                pad,
                prevButtonWrapper.paddingTop,
                pad,
                prevButtonWrapper.paddingBottom
            )
            middleView.setPadding(
                pad,
                prevButtonWrapper.paddingTop,
                pad,
                prevButtonWrapper.paddingBottom
            )
            nextButtonWrapper.setPadding(
                pad,
                prevButtonWrapper.paddingTop,
                pad,
                prevButtonWrapper.paddingBottom
            )
            backView.setPadding(
                pad,
                prevButtonWrapper.paddingTop,
                pad,
                prevButtonWrapper.paddingBottom
            )
        } else {
            prevButtonWrapper.setPadding(0, 0, 0, 0)
            middleView.setPadding(0, 0, 0, 0)
            nextButtonWrapper.setPadding(0, 0, 0, 0)
            backView.setPadding(0, 0, 0, 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Nothing is done before the view exists.
        if (!isViewReady()) return

        val constraintSet = this.constraintRoot
        // The helper saves the live constraint state before orientation-specific changes and
        // restores it after them.
        this.layoutHelper.save(constraintSet)

        try {
            this.viewModel.onEvent(
                DoActionEvent.ConfigChanged
            )
        } catch (th: Throwable) {
            th.printStackTrace()
        }

        var orient = newConfig.orientation

        val constraintSet2 = ConstraintSet()
        constraintSet2.d(R.layout.fragment_new_do_action, activity)
        constraintSet2.b(constraintSet)

        // Landscape aligns text to the start, and right-to-left locales also force the countdown
        // right and the name's text direction to right-to-left; portrait centres both.
        if (orient == Configuration.ORIENTATION_LANDSCAPE) {
            this.tvCountdown.setGravity(Gravity.START)
            this.tvScaledCnt.setGravity(Gravity.START)
            if (activity != null) {
                if (RtlUtils.isRtl(requireActivity())) {
                    tvScaledCnt.textDirection = View.TEXT_DIRECTION_RTL
                    this.tvCountdown.setGravity(Gravity.RIGHT)
                }
            }
        } else {
            this.tvCountdown.setGravity(Gravity.CENTER)
            this.tvScaledCnt.setGravity(Gravity.CENTER)
        }

        this.layoutHelper.restore(constraintSet)

        TextViewHelper.fitText(tvScaledCnt)

        try {
            // Posted so the time text is rewritten after the new layout pass; failures are printed
            // and swallowed.
            rootContainer.post { updateTimeText(elapsedTicks) }
        } catch (th2: Throwable) {
            th2.printStackTrace()
        }

        updateNavButtons()

        ScreenAdaptHelper.adapt(this)

        updateGuidelinePercent()

        // The remaining steps repeat initData's orientation-dependent work so the new
        // configuration gets the same styling.
        var toolbarView: ExerciseToolbarView = this.binding.toolbarView
        toolbarView.refreshLayout()
        toolbarView.refreshViews()
        updateExerciseName()
        applyLabelColors()
        adjustLayoutHeight()

        RtlViewHelper.mirror(this.binding.headerLayout, true)

        if (exerciseId % 100000L == 8L) {
            this.binding.dumbbellSelectView.refresh()
        }
    }

    fun adjustLayoutHeight() {
        if (!isAdded) return

        // On screens 720 or less in height, the spacer collapses, and on non-tablets the countdown
        // shrinks. Size unit 0 is TypedValue.COMPLEX_UNIT_PX, so the spToPx result is applied as
        // pixels. Nothing here restores the old sizes on larger screens.
        if (CommonUtils.getScreenHeight(requireActivity()) <= 720) {

            val spaceView = this.binding.spaceView
            val layoutParams = spaceView.getLayoutParams() as ViewGroup.LayoutParams

            layoutParams.height = 0

            spaceView.setLayoutParams(layoutParams)

            val isTwoLineCountdown = !DeviceUtils.isTablet(this)

            if (isTwoLineCountdown) {
                this.tvCountdown.setTextSize(0, DimenUtils.spToPx(50.0f))
            }
        }
    }

    fun updateGuidelinePercent() {
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        val isRest = this.isRest

        val layoutParams = this.binding.guideline.getLayoutParams() as ConstraintLayout.LayoutParams
        // Landscape uses 0.25 for both kinds of step; portrait uses 0.53 for exercise and 0.67 for
        // rest.
        if (!isRest) {
            layoutParams.N = if (isLandscape) 0.25f else 0.53f
        } else {
            layoutParams.N = if (isLandscape) 0.25f else 0.67f
        }

        // Listeners are rebound on every call, both from initData and after rotation.
        this.binding.restButton.setOnClickListener { goPrevious() }
        this.binding.doneButton.setOnClickListener { finishExercise() }
    }

    @SuppressLint("RestrictedApi")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchFragEvent(event: SwitchFragEvent) {
        // A show event marks the fragment as switched and stops there; a hide event resumes unless
        // the adjust panel caused the pause; other events are ignored.
        if (event is SwitchFragShowEvent) {
            setFragmentSwitched(true)
            return
        }

        if (event is SwitchFragHideEvent && !isPauseByAdjust) {
            showResumeLabel()
            setFragmentSwitched(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {

        try {
            // Ticks are dropped while paused.
            if (currentState == pauseState) {
                return
            }
            if (isRest) {
                val countdown = countdown
                // Rest first consumes the countdown, one number per tick. The tick that sees 0
                // sets -1, hides the countdown view, and continues to count as an elapsed tick.
                if (countdown > 0) {
                    onCountdown(countdown)

                    this.countdown--
                    return
                }
                if (countdown == 0) {
                    this.countdown = -1
                    countdownView.setVisibility(View.GONE)
                    timerManager.onCountdownFinish(activity) { startTimer() }
                }
            }

            elapsedTicks++

            val progressLayout: ProgressLayout? = this.progressLayout
            if (progressLayout != null && !progressLayout.a_4) {
                progressLayout.start()
            }
            // With item time 30, roundIndex climbs 0 to 30 over 30 ticks; the next tick finds 30
            // above 29, so it stops and finishes. elapsedTime mirrors roundIndex.
            if (isRest) {
                if (roundIndex <= exerciseInfo.getCurrentActionItem(false).time - 1) {
                    super.onTimerTick()

                    roundIndex++
                    exerciseInfo.elapsedTime = roundIndex
                    timerManager.onTimedTick(activity, roundIndex, getTimerListener())
                } else {
                    super.onTimerTick()
                    stopTimer()
                    finishExercise()
                }
            } else {
                // Counted and timed exercise ticks are handed to timerManager with the running
                // elapsedTicks and an empty completion block.
                timerManager.onCountTick(
                    activity,
                    elapsedTicks,
                    isTimed,
                    isRestTimed,
                    getTimerListener()
                ) { }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        if (!flRest.a_4 && this.progressLayout.a_4) {
            flRest.start()
        }

        // Once the fragment has been left, the toolbar no longer follows the ticks.
        if (!this.isPauseByRemoveFrag) {
            binding.toolbarView.updateProgress(elapsedTicks)
        }
    }

    /**
     * After the base handling, the pause label is shown only while the fragment is still current.
     */
    override fun p0() {
        super.p0()

        if (!isPauseByRemoveFrag) {
            showPauseLabel()
        }
    }

    /**
     * Does nothing when detached; otherwise it sets a square icon of arrow_h size and the
     * upper-cased pause text, then pauses rootContainer.
     */
    fun showPauseLabel() {
        if (!isAdded) return

        val d = resources.getDimension(R.dimen.arrow_h).toInt()

        val drawable = resources.getDrawable(R.drawable.vector_exercise_pause)
        if (drawable != null) {
            drawable.setBounds(0, 0, d, d)
            tvTitle.setCompoundDrawables(drawable, null, null, null)

            var title = getString(R.string.pause).uppercase(Locale.getDefault())
            tvTitle.text = title
            TextViewHelper.fitText(tvTitle)
        }

        rootContainer.pause()
    }

    /**
     * Mirror of showPauseLabel with the resume icon and text, ending in rootContainer.resume; it
     * has no isAdded check.
     */
    fun showResumeLabel() {
        val d = resources.getDimension(R.dimen.arrow_h).toInt()
        val drawable = resources.getDrawable(R.drawable.vector_restlabel_resume)
        if (drawable != null) {
            drawable.setBounds(0, 0, d, d)
            tvTitle.setCompoundDrawables(drawable, null, null, null)

            var title = getString(R.string.resume).uppercase(Locale.getDefault())
            tvTitle.text = title
            TextViewHelper.fitText(tvTitle)
        }

        rootContainer.resume()
    }

    /**
     * isRecording picks the active icon for the orientation; the drawable uses its intrinsic
     * bounds, unlike the title icon.
     */
    fun styleTimerLabel(
        timerLabelView: TextView,
        isRecording: Boolean
    ) {
        if (!isAdded) return

        // Determine if the layout is landscape and get the proper colors
        var textColorRes: Int
        var compoundDrawableRes: Int

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            textColorRes = R.color.timer_label_red_land
            compoundDrawableRes = if (isRecording) R.drawable.ic_timer_cardioing else R.drawable.ic_timer_cardio
        } else {
            textColorRes = R.color.timer_label_red
            compoundDrawableRes = if (isRecording) R.drawable.ic_timer else R.drawable.ic_timer_normal
        }

        /// Updates the given TextView by setting the text color, as well as compound drawables.
        timerLabelView.setTextColor(ContextCompat.getColor(requireActivity(), textColorRes))

        val drawable = ContextCompat.getDrawable(requireActivity(), compoundDrawableRes)

        timerLabelView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * tvTimerFour and tvTimerFive get active icons and the other two get normal ones; tvUpLabel
     * stays white in both orientations.
     */
    fun applyLabelColors() {
        if (!isAdded) return

        // Apply common styling for timer labels
        styleTimerLabel(binding.tvTimerTwo, false)
        styleTimerLabel(binding.tvTimerFour, true)
        styleTimerLabel(binding.tvTimerFive, true)
        styleTimerLabel(binding.tvTimerSeven, false)

        // Apply color adjustments for various labels based on orientation
        var isLand = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        if (isLand) {
            binding.tvSetLab.setTextColor(ContextCompat.getColor(requireActivity(), R.color.label_grey_land))
            binding.tvUpLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.tvDownLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.label_download_land))
        } else {
            binding.tvSetLab.setTextColor(ContextCompat.getColor(requireActivity(), R.color.label_grey))
            binding.tvUpLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.tvDownLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.label_grey))
        }
    }

    /**
     * Plan workouts produce "_<position+1>" and others an empty prefix, followed by "->", the
     * one-based step index, "->" and the action id, e.g. position 2, index 0, id 45 gives
     * "_3->1->45". Any exception, such as from a host that is not ExerciseActivity, returns "".
     */
    fun buildLogKey(): String {
        try {
            var exerciseKey = ""
            val workoutId = exerciseInfo.workoutVo.workoutId
            val position = (activity as ExerciseActivity).currentPosition
            var str = ""
            if (WorkoutIdHelper.isPlanWorkout(workoutId)) {
                str =
                    "_" + (position + 1).toString()
            }
            val exerciseId = exerciseInfo.currentAction.id
            val exerciseType: String = ""
            val exerciseSource: String = ""
            val pos = (exerciseInfo.currentIndex + 1).toString()
            exerciseKey = str + "->" + pos + "->" + exerciseId + exerciseType + exerciseSource
            return exerciseKey
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return ""
    }
}
