/*
 * Drives the rest screen shown between exercises, built on BaseTimerFragment's countdown
 * (currentSeconds, totalSeconds, currentTick, pauseTick). Setup runs through bindViews,
 * createContentView and setupViews, which wire the help button, the add-time button, the next
 * button, banner, analytics and the layout tweaks for tablets, orientation and cutouts. Adding
 * time sends a message to a main-looper Handler that updates currentSeconds and both clock texts,
 * and timer events from the event bus refresh the same texts. Playback of the action preview runs
 * in a coroutine job tied to the view lifecycle; it is cancelled in onPause and onDestroyView and
 * relaunched in onResume. A configuration change saves view state, reloads the layout constraints,
 * restores the state and reapplies every orientation tweak.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.data.vo.ActionFrames
import androidx.lifecycle.lifecycleScope
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RestFragment : BaseTimerFragment() {

    private val binding: WpFragmentRestBinding by ViewBindingProperty(1) { WpFragmentRestBinding.bind(it) }

    /**
     * Saves view state from rootLayout before onConfigurationChanged reloads the constraints, and
     * restores it afterwards.
     */
    private val constraintSet = ViewStateSaver(1)
    /**
     * Seconds added to the remaining rest each time startCountdown runs, e.g. 15 s left becomes 35
     * s.
     */
    private val extraSeconds = 20
    /**
     * Becomes true exactly when restCount reaches 2, which only happens for non-premium users with
     * the feature flag on.
     */
    private var isSecondRest = false
    private var restCount = 0
    private var countdownJob: Job? = null
    /**
     * Reset to false in setupViews and set by startCountdown, so extra time can be added at most
     * once per view setup.
     */
    private var timerStarted = false

    private lateinit var countdownText: TextView
    /**
     * Kept so launchCountdownJob can check whether the preview is a VideoPlayerBase and start its
     * playback.
     */
    private var contentView: ActionPlayer? = null
    private var adapter: RestInfoAdapter? = null

    private val viewModel: ExerciseViewModel by activityViewModels()

    private val tracker: EventTracker by lazy { EventTracker() }

    // Receives the new countdown value after extra rest time was added
    private val timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // A message whose obj is not an Int is ignored and leaves the countdown unchanged.
            val seconds = msg.obj as? Int ?: return
            currentSeconds = seconds
            updateCountdownText()
            updateTimerText()
        }
    }

    override fun createAdapter(): InfoAdapter {
        // The adapter is stored in a field as well as returned to the base class.
        val created = RestInfoAdapter(schedule, 1)
        adapter = created
        return created
    }

    override fun bindViews() {
        super.bindViews()
        countdownText = findViewById(R.id.tv_countdown) as TextView
    }

    override fun createContentView(frames: ActionFrames): ActionPlayer? {
        contentView = super.createContentView(frames)
        val videoView = contentView as? ExoPlayerWrapper
        if (videoView != null) {
            // The end callback is forwarded only while the fragment is still added, so a finished
            // animation does not touch a detached fragment.
            videoView.lottieView().addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isAdded) {
                        videoView.onAnimationFinished(animation)
                    }
                }
            })
        }
        return contentView
    }

    override fun setupViews(view: Bundle?) {
        super.setupViews(view)
        // The feature flag decides whether the help button is shown and whether tapping the
        // countdown text opens help; with the flag off the text gets a null listener.
        val self = FeatureFlags.isEnabled(requireContext())

        val helpView = binding.helpButton
        helpView.visibility = if (self) View.VISIBLE else View.GONE
        helpView.setOnClickListener { showHelpDialog("") }
        countdownText.setOnClickListener(
            if (self) View.OnClickListener { showHelpDialog("") } else null
        )

        adjustSpacers()
        timerStarted = false
        if (isAdded) {
            // Posted so the entrance animation reads the screen height and starts after the button
            // has been laid out.
            binding.addTimeButton.post { animateEntrance() }
        }
        updateTitleWithIcon()
        updateCountdownText()

        binding.addTimeButton.setOnClickListener { startCountdown() }
        nextButton?.setOnClickListener { finishRest() }

        binding.container.applySystemBarInsets(true)
        if (isAdded) {
            // Progress text shows the one-based position, e.g. currentIndex 2 of 8 actions gives
            // "3" and "8" as the format arguments.
            binding.progressText.text = String.format(
                StringDecoder.decode("", ""),
                requireActivity().getString(R.string.restrict_ads_description),
                (schedule.currentIndex + 1).toString(),
                schedule.actions.size.toString()
            )
        }

        updateTimerText()
        updateDimOverlay()
        applyPortraitConstraints()
        applyLandscapeConstraints()
        applyMargins()
        // A shown banner changes the space left for the layout, so the spacers are recomputed
        // after it is laid out, but only if the orientation has not changed in between.
        if (BannerAdManager.getInstance().showBanner(activity, adContainer) && isAdded) {
            val orientation = resources.configuration.orientation
            adContainer.post {
                if (isAdded && resources.configuration.orientation == orientation) {
                    adjustSpacers()
                }
            }
        }
        BannerAdManager.getInstance().listener = BaseSheet(this)
        updateTextDirection()
        applyProgressConstraints()
        adjustTitleMinWidth()

        Analytics2.putParam(StringDecoder.decode("", ""), schedule.currentAction.actionId.toString())
        // The first parameter picks one of three labels: flag off, flag on with the reminder
        // experiment, or flag on without it; the total rest seconds follow after an ampersand.
        Analytics2.logEvent(
            tracker,
            StringDecoder.decode("", ""),
            null,
            arrayOf(
                if (!FeatureFlags.isEnabled(requireContext())) StringDecoder.decode("", "")
                else if (ReminderSettings.isExperimentOn()) StringDecoder.decode("", "")
                else StringDecoder.decode("", ""),
                totalSeconds.toString()
            ).joinToString("&")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment result arrives, the rest is ended through the base class's finishRest,
        // with an analytics event logged first if the fragment is still added.
        parentFragmentManager.setFragmentResultListener(StringDecoder.decode("", ""), this) { _, _ ->
            if (isAdded) {
                Analytics2.putParam(StringDecoder.decode("", ""), buildTrackingLabel())
                Analytics2.logEvent(tracker, StringDecoder.decode("", ""))
            }
            super.finishRest()
        }
    }

    override fun getLabel(): String {
        return ""
    }

    override fun getBackgroundRes(): Int = R.drawable.bg_black

    /**
     * Outside landscape, the three vertical spacers get fixed weights, e.g. 145:100:125 with the
     * flag on and 96:31:80 with it off, and the edit-action spacer is hidden. In landscape only
     * the edit-action spacer is toggled by the flag.
     */
    fun adjustSpacers() {
        if (isAdded) {
            val self = FeatureFlags.isEnabled(requireContext())
            val spacer = rootLayout.findViewById<View>(R.id.rest_edit_action_spacer)
            val orientation = resources.configuration.orientation
            if (orientation != 2) {
                spacer?.visibility = View.GONE
                rootLayout.findViewById<View>(R.id.space_2).visibility = View.VISIBLE
                val weights = if (self) Triple(145f, 100f, 125f) else Triple(96f, 31f, 80f)
                setSpacerWeight(weights.first, R.id.space_1)
                setSpacerWeight(weights.second, R.id.space_2)
                setSpacerWeight(weights.third, R.id.space_3)
            } else {
                spacer?.visibility = if (self) View.VISIBLE else View.GONE
            }
        }
    }

    fun setSpacerWeight(weight: Float, id: Int) {
        val spacer = rootLayout.findViewById<View>(id)
        val params = spacer.layoutParams as WeightLayoutParams
        // Height is zeroed so the spacer's size comes from its vertical weight rather than a fixed
        // height.
        params.height = 0
        params.verticalWeight = weight
        spacer.layoutParams = params
    }

    override fun setupCountdownView() {
        if (isAdded) {
            countdownView?.run {
                setProgressDirection(1)
                // When the countdown reaches its end, the tracking label is logged and the rest is
                // finished through the base class.
                setOnCountdownEndListener {
                    if (isAdded) {
                        Analytics2.putParam(StringDecoder.decode("", ""), buildTrackingLabel())
                        Analytics2.logEvent(tracker, StringDecoder.decode("", ""))
                    }
                    super.finishRest()
                }
                setSpeed(totalSeconds)
            }
        }
    }

    /**
     * Returns 10 when isResumed() is false. With the flag off and a workout that is not excluded,
     * the extra rest seconds from ReminderSettings are added, e.g. 30 + 15 = 45, and any total
     * below 10 is raised to 10. With the flag off and an excluded workout, only the floor of 10
     * applies. With the flag on, the base duration is returned unchanged.
     */
    override fun getCountdownDuration(): Int {
        if (!isResumed()) return 10

        val duration = super.getCountdownDuration()

        if (!FeatureFlags.isEnabled(requireContext())) {
            if (!WorkoutIdUtils.isExcludedWorkout(schedule.workoutVo.getWorkoutId())) {
                val total = ReminderSettings.extraRestSeconds() + duration
                if (total < 10) return 10
                return total
            }
            if (duration < 10) return 10
        }

        return duration
    }

    override fun startCountdown() {
        // Repeated taps do nothing until setupViews clears timerStarted.
        if (timerStarted) return

        if (FeatureFlags.isEnabled(requireContext()) && !viewModel.uiState.stateFlow.value.isPremium) {
            restCount++
            isSecondRest = (restCount == 2)
        }

        timerStarted = true

        // Recording the tick here lets onPause and resumeIfNeeded tell whether the timer has
        // ticked since time was added.
        pauseTick = currentTick
        exitAndLogAction()
        // The new value goes through the Handler instead of being assigned directly, so the update
        // and text refresh run on the main looper.
        timerHandler.sendMessage(
            timerHandler.obtainMessage().apply {
                obj = currentSeconds + extraSeconds
            }
        )

        if (isAdded) {
            Analytics2.putParam(StringDecoder.decode("", ""), buildTrackingLabel())
            Analytics2.logEvent(tracker, StringDecoder.decode("", ""))
        }
    }

    /**
     * Builds an analytics label from an optional day prefix, the one-based action position and the
     * action id. For daily plans the activity's day is incremented before use, so day 0 is written
     * as 1. Any exception, such as the host not being an ExerciseActivity, yields an empty string.
     */
    fun buildTrackingLabel(): String {
        return try {
            val workoutId = schedule.workoutVo.getWorkoutId()
            var dayIndex = (activity as ExerciseActivity).day
            val prefix = if (WorkoutIdUtils.isDailyPlan(workoutId)) {
                dayIndex++
                StringDecoder.decode("", "") + dayIndex
            } else {
                ""
            }
            val index = schedule.currentIndex + 1
            val actionId = schedule.currentAction.actionId
            prefix + StringDecoder.decode("", "") + index + StringDecoder.decode("", "") + actionId
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onRestStarted() {
        if (isAdded) {
            exitAndLogAction()
            // Only an ExerciseActivity host can open the exit-retention screen, so other hosts
            // skip it.
            if (isAdded && activity is ExerciseActivity) {
                (activity as ExerciseActivity).openExitRetention(true)
            }
        }
    }

    override fun showSkipButton() {
        skipButton.visibility = View.VISIBLE
        skipButton.setOnClickListener(this)
    }

    override fun onContainerCreated(container: ViewGroup) {
    }

    override fun onProgressBarReady(
        progressBar: ProgressBar?,
        container: ViewGroup
    ) {
        progressBar?.post { adjustTitleMinWidth() }
    }

    override fun onDestroyView() {
        // Cancelling here stops preview playback before the view and its lifecycle scope go away.
        countdownJob?.cancel(null)
        countdownJob = null
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isAdded) return

        try {
            viewModel.onEvent(OrientationChangedEvent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // State is saved before the constraints are reloaded from the layout resource and restored
        // after, so the reload does not discard it.
        constraintSet.save(rootLayout)

        try {
            if (newConfig.orientation == 2) {
                val helper = ConstraintSetHelper()
                helper.load(R.layout.wp_fragment_rest, activity)
                helper.applyTo(rootLayout)
            } else {
                val helper = ConstraintSetHelper()
                helper.load(R.layout.wp_fragment_rest, activity)
                helper.applyTo(rootLayout)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        binding.container.applySystemBarInsets(true)
        constraintSet.restore(rootLayout)
        updateDimOverlay()
        applyPortraitConstraints()
        applyLandscapeConstraints()

        try {
            timerLayout.post { adjustSpacers() }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        if (isAdded) {
            updateTitleWithIcon()

            // In landscape the next-action group covers only its four text views and uses smaller
            // dark text colours. In portrait it also includes the timer layout, image and frame,
            // with white text, and the label uses sp_12 instead of sp_18; unit 0 means pixels.
            if (resources.configuration.orientation == 2) {
                binding.nextLabel.setTextSize(0, resources.getDimension(R.dimen.sp_18))
                binding.nextLabel.setTextColor(requireActivity().getColor(R.color.gray_888))
                binding.nextActionName.setTextColor(requireActivity().getColor(R.color.black))
                binding.nextActionCount.setTextColor(requireActivity().getColor(R.color.black))
                binding.nextActionGroup.setReferencedIds(
                    intArrayOf(
                        binding.nextLabel.id,
                        binding.nextActionInfo.id,
                        binding.nextActionCount.id,
                        binding.nextActionName.id
                    )
                )
            } else {
                binding.nextLabel.setTextSize(0, resources.getDimension(R.dimen.sp_12))
                binding.nextLabel.setTextColor(requireActivity().getColor(R.color.white_70))
                binding.nextActionName.setTextColor(requireActivity().getColor(R.color.white))
                binding.nextActionCount.setTextColor(requireActivity().getColor(R.color.white))
                binding.nextActionGroup.setReferencedIds(
                    intArrayOf(
                        binding.nextLabel.id,
                        binding.nextActionInfo.id,
                        binding.nextActionCount.id,
                        binding.nextActionName.id,
                        timerLayout.id,
                        binding.nextActionImage.id,
                        binding.nextActionFrame.id
                    )
                )
            }

            updateTextDirection()
            SystemUtils.fitTextSize(binding.nextActionName)
        }

        applyProgressConstraints()
        adjustTitleMinWidth()
        applyMargins()
        adjustSpacers()
    }

    override fun onPause() {
        countdownJob?.cancel(null)
        countdownJob = null
        super.onPause()

        // If the help sheet found by its tag is showing and not being removed, and the timer has
        // ticked since pauseTick was set, the rest is marked through setResumed(true), the
        // countdown text is refreshed and preview playback restarts even though this fragment is
        // paused.
        val scheduleFrag = parentFragmentManager.findFragmentByTag(StringDecoder.decode("", ""))
        if (scheduleFrag is ScheduleFragment) {
            if (scheduleFrag.isAdded && !scheduleFrag.isRemoving && !isStopped) {
                if (pauseTick != currentTick) {
                    setResumed(true)
                    timerLayout.post {
                        updateCountdownText()
                    }
                    launchCountdownJob()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        launchCountdownJob()
    }

    /**
     * Calls setResumed(false) only when the timer has not ticked since startCountdown stored
     * pauseTick, and only while the fragment is added and not stopped.
     */
    fun resumeIfNeeded() {
        if (isAdded && !isStopped) {
            if (pauseTick == currentTick) {
                setResumed(false)
            }
        }
    }

    /**
     * Both views are moved a full screen height down before the animators start, so they do not
     * flash at their final place, then slide to 0 over 600 ms. Errors are printed and the views
     * stay where they are.
     */
    fun animateEntrance() {
        try {
            val act = activity ?: return
            val height = DimensionUtils.screenHeight(act).toFloat()

            binding.addTimeButton.translationY = height
            binding.nextActionGroup.translationY = height
            binding.addTimeButton.visibility = View.VISIBLE

            ObjectAnimator.ofFloat(binding.addTimeButton, StringDecoder.decode("", ""), height, 0f).apply {
                duration = 600
                start()
            }

            ObjectAnimator.ofFloat(binding.nextActionGroup, StringDecoder.decode("", ""), height, 0f).apply {
                duration = 600
                start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateCountdownText() {
        if (isAdded) {
            // The text is always updated; the size change below applies only outside landscape on
            // screens at most 720 px wide.
            countdownText.text = NumberFormatter.formatSeconds(currentSeconds)

            resources.configuration?.let {
                if (it.orientation == 2) return
            }

            if (DimensionUtils.screenWidth(requireContext()) <= 720) {
                // Size is five times sp_10 in pixels, e.g. 30 px becomes 150 px.
                countdownText.setTextSize(
                    0,
                    Logger.appContext().resources.getDimension(R.dimen.sp_10) / 10f * 50f
                )
                return
            }
        }
    }

    /**
     * Shows elapsed rest plus any bonus, e.g. total 30, remaining 12, bonus 5 gives 23 seconds.
     */
    fun updateTimerText() {
        binding.timeText.text = TimeFormatter.formatTime(
            totalSeconds - currentSeconds + (schedule?.bonusSeconds ?: 0)
        )
    }

    fun updateTitleWithIcon() {
        if (!isAdded || activity == null) return

        val iconSize = resources.getDimension(R.dimen.sp_18).toInt()
        var drawable: Drawable

        drawable = if (resources.configuration.orientation != 2) {
            resources.getDrawable(R.drawable.icon_exe_question)
        } else {
            resources.getDrawable(R.drawable.icon_exe_question_white)
        }

        drawable.setBounds(0, 0, iconSize, iconSize)
        val imageSpan = CenteredImageSpan(drawable)

        // Two spaces are appended and the icon span covers only the last one, e.g. "Plank  " has
        // length 7 and the span runs from 6 to 7, leaving one space between name and icon.
        val titleText = schedule.getActionInfo(false).name + "  "
        val lastIndex = titleText.length
        val spannableString = SpannableString(titleText)
        spannableString.setSpan(imageSpan, lastIndex - 1, lastIndex, 1)

        titleView.text = spannableString
    }

    /**
     * Does nothing with the flag off; otherwise marks the rest through setResumed(true), keeps
     * preview playback going and shows the help sheet under the tag that onPause looks up.
     */
    fun showHelpDialog(content: String) {
        if (!FeatureFlags.isEnabled(requireContext())) return

        setResumed(true)

        timerLayout.post { updateCountdownText() }
        launchCountdownJob()

        ScheduleFragment.newInstance(content)
            .show(parentFragmentManager, ScheduleFragment.TAG)
    }

    /**
     * Text direction 4 is right-to-left and 3 is left-to-right, chosen from the activity's layout
     * direction.
     */
    fun updateTextDirection() {
        activity?.let { act ->
            if (ViewProvider.isRtl(act)) {
                binding.nextActionName.textDirection = 4
            } else {
                binding.nextActionName.textDirection = 3
            }
        }
    }

    /**
     * On tablets the next button gets a minimum width of 146 dp in landscape and 100 dp in
     * portrait; phones keep the width from the layout.
     */
    fun adjustTitleMinWidth() {
        if (!isAdded) return
        val act = activity ?: return

        if (DimenUtils.isTablet(act)) {
            val minWidthDp = if (resources.configuration.orientation == 2) 146f else 100f
            val minWidthPx = DimensionUtils.dpToPx(act, minWidthDp)
            (nextButton as? TextView)?.minWidth = minWidthPx
        }
    }

    /**
     * On tablets in landscape, tv_progress is attached to cutout_line_left with a zero margin.
     */
    fun applyProgressConstraints() {
        val context = if (isAdded) DimenUtils.isTablet(requireActivity()) else false

        if (context && resources.configuration.orientation == 2) {
            val constraint = rootLayout
            val helper = ConstraintSetHelper()
            helper.clone(constraint)
            helper.connect(R.id.tv_progress, 6, R.id.cutout_line_left, 6)
            helper.setMargin(R.id.tv_progress, 6, 0)
            helper.applyTo(constraint)
        }
    }

    /**
     * On tablets in portrait, the cutout margin is added on the outer side of the progress, time,
     * label and count views.
     */
    fun applyMargins() {
        val context = if (isAdded) DimenUtils.isTablet(requireActivity()) else false

        if (context && resources.configuration.orientation == 1) {
            val margin = DimenUtils.cutoutMargin(requireActivity())

            val progressView = binding.progressText
            val progressParams = progressView.layoutParams as WeightLayoutParams
            progressParams.marginStart = margin
            progressView.layoutParams = progressParams

            val timeView = binding.timeText
            val timeParams = timeView.layoutParams as WeightLayoutParams
            timeParams.marginEnd = margin
            timeView.layoutParams = timeParams

            val labelView = binding.nextLabel
            val labelParams = labelView.layoutParams as WeightLayoutParams
            labelParams.marginStart = margin
            labelView.layoutParams = labelParams

            val countView = binding.nextActionCount
            val countParams = countView.layoutParams as WeightLayoutParams
            countParams.marginEnd = margin
            countView.layoutParams = countParams
        }
    }

    /**
     * Applies only to non-foldable tablets in landscape: the preview gets a width of 0 with a
     * dimension ratio, is attached to the parent on three sides, and the divider is attached to
     * its other side.
     */
    fun applyLandscapeConstraints() {
        if (isAdded) {
            activity?.let { act ->
                if (DimenUtils.isTablet(act) && !DimenUtils.isFoldable() &&
                    resources.configuration.orientation == 2) {

                    val constraint = rootLayout
                    val helper = ConstraintSetHelper()
                    helper.clone(constraint)

                    helper.constrainWidth(R.id.rest_action_play_view, 0)
                    helper.getConstraint(R.id.rest_action_play_view).layout.widthDefault = 0
                    helper.getConstraint(R.id.rest_action_play_view).layout.dimensionRatio =
                        StringDecoder.decode("", "")

                    helper.connect(R.id.rest_action_play_view, 6, 0, 6)
                    helper.connect(R.id.rest_action_play_view, 3, 0, 3)
                    helper.connect(R.id.rest_action_play_view, 4, 0, 4)
                    helper.clear(R.id.rest_action_play_view, 7)
                    helper.clear(R.id.line_divider, 7)
                    helper.clear(R.id.line_divider, 6)
                    helper.connect(R.id.line_divider, 6, R.id.rest_action_play_view, 7)
                    helper.applyTo(constraint)
                }
            }
        }
    }

    /**
     * Applies only to non-foldable tablets in portrait: the preview gets a width of 0 with a
     * dimension ratio and is attached to the parent on both horizontal sides.
     */
    fun applyPortraitConstraints() {
        if (isAdded) {
            activity?.let { act ->
                if (DimenUtils.isTablet(act) && !DimenUtils.isFoldable() &&
                    resources.configuration.orientation == 1) {

                    val helper = ConstraintSetHelper()
                    val constraint = rootLayout
                    helper.clone(constraint)

                    helper.constrainWidth(R.id.rest_action_play_view, 0)
                    helper.getConstraint(R.id.rest_action_play_view).layout.widthDefault = 0
                    helper.getConstraint(R.id.rest_action_play_view).layout.dimensionRatio =
                        StringDecoder.decode("", "")

                    helper.connect(R.id.rest_action_play_view, 6, 0, 6)
                    helper.connect(R.id.rest_action_play_view, 7, 0, 7)
                    helper.applyTo(rootLayout)
                }
            }
        }
    }

    fun updateDimOverlay() {
        // The value 0.04f is passed only for tablets in landscape, and null in every other case.
        LaunchHelper.setupSystemBars(
            this,
            null,
            if (isAdded && DimenUtils.isTablet(requireActivity()) &&
                resources.configuration.orientation == 2) 0.04f else null
        )
    }

    fun launchCountdownJob() {
        if (contentView is VideoPlayerBase) {
            val job = countdownJob
            // A new job is launched only when none exists or the last one has finished, so
            // repeated calls from onResume, onPause and showHelpDialog never run two playbacks at
            // once.
            if (job == null || !job.isActive) {
                countdownJob = viewLifecycleOwner.lifecycleScope.launch {
                    (contentView as? VideoPlayerBase)?.play()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchFragEvent(event: SwitchFragEvent) {
        // Subtypes other than pause and resume are ignored.
        when (event) {
            is PauseRestEvent -> setResumed(true)
            is ResumeRestEvent -> setResumed(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {
        // The base class handles the tick first, then both texts are redrawn from the updated
        // seconds.
        super.onTimerEvent(event)
        updateCountdownText()
        updateTimerText()
    }

}
