/*
 * Runs a 10-second "get ready" countdown before an exercise and styles it for the current
 * orientation and device. Skipping it, or onTimerFinished, leads to finishExercise, which stops
 * the count and asks ExerciseActivity to open its exit-retention screen. onActivityCreated and
 * onConfigurationChanged both end with the same chain: visibility, text colors, cutout alignment,
 * the tablet placeholder ratio, toolbar controls and tablet padding. Pause and resume come from
 * lifecycle callbacks, timeouts and EventBus events on the main thread, and each pairs setPaused
 * with pausing or resuming actionPlayView. Each timer tick shows the remaining time in the
 * toolbar.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.SweepGradient
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.process.view.CountDownView

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExerciseReadyFragment : BaseTimerFragment(), ToolbarCallback {

    /**
     * Assigned in onViewCreated. onActivityCreated posts on it, so it must run after onViewCreated
     * or this throws UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar
    private val binding: ExerciseToolbarBinding by ViewBindingDelegate(1, ViewBinderFactory(1, 1))
    /**
     * Saves binding.root before the layout is reloaded in onConfigurationChanged and restores it
     * afterwards.
     */
    val constraintSet = ViewStateHolder(17)

    override val countdownSeconds: Int = 10

    /** The dislike panel stops and restarts the ready count (DislikeDialogFragment). */
    fun setRunning(running: Boolean) = setPaused(!running)

    /** The ready page's count view, as the dislike panel stops it. */
    val countdown: CountDownView
        get() = countDownView

    override fun onViewCreated() {
        super.onViewCreated()
        progressBar = findViewById(R.id.ready_progress_bar) as ProgressBar
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // post defers the call until the UI thread handles its queued messages, after the current
        // layout pass.
        progressBar.post {
            createTimerListener()
        }
        startAnimation()

        binding.exerciseToolbar.setupToolbar(this, workoutProgress, this, 0)
        binding.readyTvSkip.setOnClickListener {
            // The count is stopped before finishing so that it cannot tick or complete again after
            // the skip.
            stopCountDown()
            onCountdownFinished()
        }

        // The same sequence ends onConfigurationChanged. Keep the two in step when either one
        // changes.
        Preconditions2.setVisible(binding.root, true)
        applyTextColors()
        alignCutout()
        adjustCutoutLayout()
        binding.exerciseToolbar.showControls()
        updateProgress()
    }

    override fun onCreateContent(container: ViewGroup) {
        // Nothing is added to the container here.
    }

    override fun finishExercise() {
        // Does nothing once detached. If the host is not an ExerciseActivity, the count is still
        // stopped but no screen opens.
        if (isAdded) {
            stopCountDown()
            if (isAdded && activity is ExerciseActivity) {
                (activity as ExerciseActivity).openExitRetention(true)
            }
        }
    }

    override fun createTimerListener(): TimerListener {
        return StepHelper(workoutProgress, 0)
    }

    override fun updateCountDownStyle() {
        // Returns early when detached, because the getColor and getDimension calls below need an
        // attached context.
        if (!isAdded || countDownView == null) return

        super.updateCountDownStyle()
        // The 8dp stroke becomes pixels through density. At density 2.75 it is 22px.
        val density = resources.displayMetrics.density
        countDownView.setProgressLineWidth(density * 8f)
        countDownView.setBgColor(requireContext().getColor(R.color.dark_2c2c2e))
        countDownView.setColor(requireContext().getColor(R.color.colorAccent))
        countDownView.setTextColor(requireContext().getColor(R.color.white))
        countDownView.setTextSize(resources.getDimension(R.dimen.sp_50))
        countDownView.setFontId(R.font.montserrat_bold)
        val greenColor = requireContext().getColor(R.color.gradient_start)
        val greenColor2 = requireContext().getColor(R.color.gradient_end)
        countDownView.j = greenColor
        // The two gradient colors are swapped when r equals 1. The sweep is centred at 0,0 in view
        // coordinates.
        if (countDownView.r == 1) {
            countDownView.B = SweepGradient(0f, 0f, greenColor2, greenColor)
        } else {
            countDownView.B = SweepGradient(0f, 0f, greenColor, greenColor2)
        }
        // Re-aligns after the restyle has been laid out, so alignCutout can see measured widths.
        rootLayout.post {
            alignCutout()
        }
    }

    override fun onPauseTimer() {
        // Only opens exercise info when watch unlock is on and the host is ExerciseActivity.
        // Otherwise pausing the timer has no side effect here.
        if (isWatchUnlockEnabled() && activity is ExerciseActivity) {
            (activity as ExerciseActivity).openExerciseInfo()
        }
    }

    override fun onResumeTimer() {
        if (!isWatchUnlockEnabled()) return
        // Resumes only when watch unlock is enabled, mirroring onPauseTimer.
        resumeCountDown()
    }

    override fun updateSizes() {
        if (!isAdded) return
        val exerciseReadyIconSize = resources.getDimensionPixelSize(R.dimen.dp_120)
        // The size goes both to the view's own width and to its layout params. The layout-param
        // change takes effect on the next layout pass.
        countDownView.setWidth(exerciseReadyIconSize)
        countDownView.layoutParams.width = exerciseReadyIconSize
        countDownView.layoutParams.height = exerciseReadyIconSize
    }

    override fun setupQuestionIcon() {
        val textSize = AssetUtils.dpToPx(activity, 22f)
        var drawable = resources.getDrawable(R.drawable.icon_exe_question)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            drawable = resources.getDrawable(R.drawable.icon_exe_question_white)
        }
        // The icon is a 22dp square. Landscape uses the white variant.
        drawable.setBounds(0, 0, textSize, textSize)
        val span = ImageSpan(drawable)
        // The name is followed by two spaces, and the image replaces the last one. For "Squats"
        // the text is 8 characters and the span covers index 7 to 8, leaving one space before the
        // icon.
        val desc = "${workoutProgress.getCurrentExercise(false).name}  "
        val len = desc.length
        val spannableString = SpannableString(desc)
        spannableString.setSpan(span, len - 1, len, 1)
        tvExerciseName.text = spannableString
        // Tapping the name calls onPause directly. That pauses actionPlayView unless currentState
        // is already pausedState.
        tvExerciseName.setOnClickListener {
            this.onPause()
        }
    }

    /**
     * On tablets in portrait, gives the placeholder view a zero size and a dimension ratio.
     */
    fun adjustCutoutLayout() {
        if (!isAdded) return
        val ctx = activity ?: return
        // Applies only to tablets that are not wide-screen and are in portrait. Every other case
        // returns without touching constraints.
        if (!AdConfig2.isTablet(ctx)) return
        if (AdConfig2.isWideScreen() || resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) return
        val currentLayout = rootLayout
        val layout = if (currentLayout is ConstraintLayout) currentLayout else null
        if (layout != null) {
            val set = ConstraintSet()
            set.clone(layout)
            val id = R.id.view_place_holder
            // Zero width and height make both dimensions match-constraint, so the dimension ratio
            // decides the placeholder's size.
            set.constrainHeight(id, 0)
            set.getConstraint(id).layout.mWidth = 0
            val e = ViewPagerModel.decode("", "")
            set.getConstraint(id).layout.dimensionRatio = e
            set.applyTo(layout)
        }
    }

    /**
     * Applies the tablet padding to the toolbar in portrait.
     */
    fun updateProgress() {

        // Tablet portrait only. The same padding value is passed for both margins.
        if (!isAdded || !AdConfig2.isTablet(requireContext())) return
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) return

        val pg = AdConfig2.getTabletPadding(requireContext())
        binding.exerciseToolbar.applyMargins(pg, pg)
    }

    fun startAnimation() {
        // Passes 1/25 (0.04) only for an attached tablet in landscape, and null in every other
        // case.
        Toolbar.adjustLayout(this, if (!isAdded || !AdConfig2.isTablet(requireContext())) null else {
            if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) null else {
                1f / 25f
            }
        })
    }

    fun applyTextColors() {
        if (!isAdded) return
        // Rebuilds the question-icon label first, so its icon variant matches the orientation
        // before the colors are set.
        setupQuestionIcon()
        // Landscape uses dark text on a light count background. Portrait uses white text on a dark
        // one. The skip label is gray_37 in both.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvExerciseName.setTextColor(requireContext().getColor(R.color.black_1c1c1e))
            binding.readyTvSkip.setTextColor(requireContext().getColor(R.color.gray_37))
            countDownView.setTextColor(requireContext().getColor(R.color.black))
            countDownView.setBgColor(requireContext().getColor(R.color.gray_cfd1d2))
        } else {
            tvExerciseName.setTextColor(requireContext().getColor(R.color.white))
            binding.readyTvSkip.setTextColor(requireContext().getColor(R.color.gray_37))
            countDownView.setTextColor(requireContext().getColor(R.color.white))
            countDownView.setBgColor(requireContext().getColor(R.color.dark_2c2c2e))
        }
    }

    fun alignCutout() {
        if (!isAdded) return
        // Only landscape layouts are adjusted. Portrait returns immediately.
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return
        val rlBgCircle = rootLayout
        val layout = if (rlBgCircle is ConstraintLayout) rlBgCircle else null
        if (layout != null) {
            val rest = binding.readyTvSkip
            val bottomRight = binding.readyCountdownView
            // In RTL the two cutout line ids are swapped relative to LTR before being handed to
            // SkipButtonLayoutAction.
            val isRtl = (layout.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            val rightCutoutId = if (isRtl) R.id.cutout_line_right else R.id.cutout_line_left
            val leftCutoutId = if (isRtl) R.id.cutout_line_left else R.id.cutout_line_right
            val alignCutoutCore = SkipButtonLayoutAction(this, bottomRight, rest, isRtl, layout, leftCutoutId, rightCutoutId)
            // Runs at once only when both views already have a width. Otherwise it waits for a
            // layout change on the skip view alone.
            if (rest.width > 0 && bottomRight.width > 0) {
                alignCutoutCore.invoke()
            } else {
                val listener = LayoutChangeListener(rest, alignCutoutCore)
                rest.addOnLayoutChangeListener(listener)
            }
        }
    }

    override fun onTimeout() {
        // A timeout pauses the count and the action animation together, as a PauseEvent does.
        setPaused(true)
        actionPlayView.pause()
    }

    override fun onPause() {
        super.onPause()
        // If the fragment is already in pausedState, the animation is left alone, so lifecycle
        // events do not override a user pause.
        if (currentState == pausedState) return
        this.actionPlayView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Does not restart the animation when the user had paused, so returning to the screen
        // keeps it paused.
        if (currentState == pausedState) return
        this.actionPlayView.resume()
    }

    override fun onConfigurationChanged(context: Configuration) {
        super.onConfigurationChanged(context)
        if (isAdded) {
            val d = binding.root
            // The view state is saved before the constraints are reset from wp_fragment_ready and
            // restored after them.
            constraintSet.save(d)
            val skipBtn = skipButton as TextView
            // Both branches apply the same layout resource. They differ only in the skip button
            // and the name gravity. Landscape shows the skip text with a start icon and
            // left-aligned name. Portrait shows only an end icon with empty text and a centered
            // name.
            if (context.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val set = ConstraintSet()
                set.clone(activity, R.layout.wp_fragment_ready)
                set.applyTo(rootLayout as ConstraintLayout)
                val skipText = getString(R.string.exe_skip_training)
                skipBtn.text = skipText
                skipBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(requireContext().getDrawable(R.drawable.icon_exe_skip), null, null, null)
                tvExerciseName.gravity = Gravity.LEFT
            } else {
                val set = ConstraintSet()
                set.clone(activity, R.layout.wp_fragment_ready)
                set.applyTo(rootLayout as ConstraintLayout)
                val drawable = requireContext().getDrawable(R.drawable.icon_exe_skipready)
                skipBtn.text = ""
                skipBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                tvExerciseName.gravity = Gravity.CENTER
            }
            startAnimation()
            constraintSet.restore(binding.root)
            binding.exerciseToolbar.updateOrientationLayout()
            binding.exerciseToolbar.updateTextColors()
        }

        // Exceptions from the post call are printed and not rethrown, so the restyling below still
        // runs.
        try {
            actionPlayView.post {
                createTimerListener()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Preconditions2.setVisible(binding.root, true)
        applyTextColors()
        alignCutout()
        adjustCutoutLayout()
        binding.exerciseToolbar.showControls()
        updateProgress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchFragEvent(event: SwitchFragEvent) {
        if (!isAdded) return
        // Only PauseEvent and ResumeEvent act. Other SwitchFragEvent subtypes, and any event while
        // detached, are ignored.
        if (event is PauseEvent) {
            setPaused(true)
            this.actionPlayView.pause()
        } else if (event is ResumeEvent) {
            setPaused(false)
            this.actionPlayView.resume()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {
        super.onTimerEvent(event)
        // Remaining time is totalTime minus elapsedTime. With 10 and 3 the toolbar shows 7.
        binding.exerciseToolbar.updateDuration(totalTime - elapsedTime)
    }

    override fun onTimerFinished() {
        // Requires the host to be an ExerciseActivity, since these casts have no type check. The
        // level, day and workout id are formatted into the logged value before finishing.
        val wpId = (activity as ExerciseActivity).workoutId
        val level = (activity as ExerciseActivity).level
        val day = (activity as ExerciseActivity).day
        AnalyticsLogger.log(
            ViewPagerModel.decode(
                "",
                ""
            ), Clock.formatTime(level, day, wpId)
        )
        finishExercise()

    }
}
