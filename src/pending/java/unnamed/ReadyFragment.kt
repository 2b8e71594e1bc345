/*
 * Runs the get-ready screen shown before an exercise: a countdown with a progress bar whose
 * maximum is timerDuration, plus styling, text colours and constraints that follow the orientation
 * and whether the device is a tablet. setupContent and onConfigurationChanged end with the same
 * chain of layout helpers, so a rotation rebuilds what the first setup built. Tapping the action
 * button or the exercise name logs an event, stops the countdown and asks the host
 * ExerciseActivity to open its exit-retention view. Pause and resume come from timer callbacks or
 * EventBus events, and both paths are mirrored onto levelObserver.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.SweepGradient
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadyFragment : BaseActionFragment(), ExerciseToolbarListener {
    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var readyProgressBar: ProgressBar
    /**
     * Binds through requireView(), so the first access must happen while the fragment has a view.
     */
    val binding: ReadyBinding by ViewBindingDelegate(1) { fragment: ReadyFragment ->
        ReadyBinding.bind(fragment.requireView())
    }
    /**
     * Used only in onConfigurationChanged, where captureStart and runTransition bracket the
     * constraint swap.
     */
    private val transitionHelper = LayoutTransitionHelper(1)
    /**
     * Serves as the progress bar maximum and is also returned as the notification id.
     */
    val timerDuration: Int = 10

    override fun createDelegate(): ActionDelegate = ProgressDelegate(exerciseData)

    override fun getNotificationId(): Int = timerDuration

    override fun initViews() {
        super.initViews()
        // The non-null assertion throws NullPointerException if the layout lacks
        // ready_progress_bar.
        readyProgressBar = findView(R.id.ready_progress_bar)!! as ProgressBar
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        super.setupContent(savedInstanceState)

        // Setting the maximum is posted to the bar's queue, so it runs after this setup pass
        // rather than immediately.
        readyProgressBar.post {
            readyProgressBar.max = timerDuration
        }

        updateBackground()
        binding.toolbarView.bindData(this, exerciseData, this, 0)

        binding.actionButton.setOnClickListener {
            // Taps are ignored while the page is inactive or detached, because logExerciseResult
            // casts the host activity to ExerciseActivity.
            if (!isPageActive() || !isAdded) return@setOnClickListener
            logExerciseResult()
        }

        ViewUtils.adjustForSystemBars(binding.root, true)

        // The same helper chain runs again at the end of onConfigurationChanged; each helper
        // checks isAdded and its own orientation or device conditions, so the ones that do not
        // apply return early.
        updateTextColors()
        setupSkipButton()
        observeLayout()
        applyLandscapeLayout()
        binding.toolbarView.applyMarginsFromResources()
        setupToolbarSize()
    }

    /**
     * Opens the exercise info only when the page is active and the host is an ExerciseActivity;
     * otherwise the timeout does nothing here.
     */
    override fun handleTimeout() {
        if (isPageActive() && activity is ExerciseActivity) {
            (activity as ExerciseActivity).openExerciseInfo()
        }
    }

    override fun onPauseTimer() {
        super.onPauseTimer()
        // levelObserver is resumed only when the base call did not leave currentState equal to
        // pausedState.
        if (currentState != pausedState) levelObserver.resume()
    }

    override fun onFinish() {
        // Takes the same steps as a PauseFragEvent: marks the page paused and pauses
        // levelObserver.
        changePauseStatus(true)
        levelObserver.pause()
    }

    override fun closeActivityIfVisible() {
        if (isAdded) {
            // The countdown is stopped before exit retention is requested.
            stopCountDown()
            if (isAdded && activity is ExerciseActivity) {
                (activity as ExerciseActivity).openExitRetention(true)
            }
        }
    }

    override fun applyCountDownStyle() {
        if (!isAdded) return
        // This guard comes before the super call, so base styling is skipped too when there is no
        // countdown view.
        if (countDownView == null) return

        super.applyCountDownStyle()

        // The line width is 8 dp in pixels; at density 2.75 that is 22 px.
        val density = resources.displayMetrics.density
        countDownView.setProgressLineWidth(density * 8)
        countDownView.setBgColor(requireContext().getColor(R.color.dark_2c2c2e))
        countDownView.setColor(requireContext().getColor(R.color.colorAccent))
        countDownView.setTextColor(requireContext().getColor(R.color.white))
        countDownView.setTextSize(resources.getDimension(R.dimen.sp_50))
        countDownView.setFontId(R.font.montserrat_bold)

        val startColor = requireContext().getColor(R.color.gradient_start)
        val endColor = requireContext().getColor(R.color.gradient_end)
        countDownView.j = startColor
        // The gradient runs the other way round when the view's direction flag is 1
        if (countDownView.r == 1) {
            // SweepGradient sweeps around the point (0,0) from its first colour to its second, so
            // swapping the arguments reverses the sweep.
            countDownView.B = SweepGradient(0f, 0f, endColor, startColor)
        } else {
            countDownView.B = SweepGradient(0f, 0f, startColor, endColor)
        }

        // Sizing is posted to run after the styling calls above, on a later pass of the message
        // loop.
        rootLayout.post { updateViewSize() }
    }

    override fun updateViewSize() {
        if (!isAdded) return

        // The same pixel size is used for setWidth and for both layout-param dimensions, which
        // keeps the countdown square.
        val size = resources.getDimensionPixelSize(R.dimen.dp_120)
        countDownView.setWidth(size)

        countDownView.layoutParams.width = size
        countDownView.layoutParams.height = size
    }

    override fun setupQuestionIcon() {
        // 22 dp in pixels; at density 2 the icon bounds become 44×44.
        val size = DensityUtils.dpToPx(activity, 22f)

        val drawable = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resources.getDrawable(R.drawable.icon_exe_question_white)
        } else {
            resources.getDrawable(R.drawable.icon_exe_question)
        }

        drawable.setBounds(0, 0, size, size)
        val imageSpan = CenteredImageSpan(drawable)
        // Two trailing spaces are appended. For "Squat", content is "Squat  " with length 7, the
        // span covers index 6 to 7, and the space at index 5 stays as a gap before the icon.
        val content = exerciseData.getCurrentAction(false).name + "  "
        val length = content.length
        val spannableString = SpannableString(content)
        // The icon takes the place of the last trailing space
        spannableString.setSpan(imageSpan, length - 1, length, 1)
        exerciseNameView.text = spannableString

        // Clicking the name takes the same guarded path as the action button.
        exerciseNameView.setOnClickListener {
            if (!isPageActive() || !isAdded) return@setOnClickListener
            logExerciseResult()
        }
    }

    override fun logExerciseResult() {
        // Plan type, day and workout id from the host activity are combined into the day id that
        // is logged; the result is then handled by closeActivityIfVisible.
        val workoutId = (activity as ExerciseActivity).workoutId
        val planType = (activity as ExerciseActivity).planType
        val day = (activity as ExerciseActivity).day
        EventLogger.log(StringResolver.resolve("", ""), WorkoutParams.getDayId(planType, day, workoutId))
        closeActivityIfVisible()
    }

    override fun restartIfActive() {
        if (!isPageActive()) return
        restartCountDown()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isAdded) {
            // The start state is captured before the constraint set is replaced, and runTransition
            // runs only after updateBackground, so every layout change in between is part of one
            // transition.
            transitionHelper.captureStart(binding.layoutContent)

            val v = skipView as TextView

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Both branches reapply constraints loaded from wp_fragment_ready to the root.
                // They differ only in title gravity and skip-view content: landscape shows text
                // with a start icon via setupSkipButton, while portrait shows only an end icon.
                val c = ConstraintSetBuilder()
                c.load(R.layout.wp_fragment_ready, activity)
                c.applyTo(rootLayout as ConstraintLayout)

                binding.tvTitle.gravity = Gravity.LEFT
                setupSkipButton()
            } else {
                val c = ConstraintSetBuilder()
                c.load(R.layout.wp_fragment_ready, activity)
                c.applyTo(rootLayout as ConstraintLayout)

                val drawable = requireContext().getDrawable(R.drawable.icon_exe_skipready)
                // The text is cleared so that only the skip-ready drawable shows, placed at the
                // relative end.
                v.text = ""
                v.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                binding.tvTitle.gravity = Gravity.CENTER
            }
            updateBackground()

            transitionHelper.runTransition(binding.layoutContent)

            binding.toolbarView.updateTitleColors()
            binding.toolbarView.updateScreenButton()
        }

        try {
            // Exceptions are printed and swallowed, so the re-layout steps below still run if this
            // post fails.
            levelObserver.post { updateViewSize() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The same helper chain as in setupContent runs here even when the fragment is not added;
        // the helpers that check isAdded then return early.
        ViewUtils.adjustForSystemBars(binding.root, true)

        updateTextColors()
        observeLayout()
        applyLandscapeLayout()
        binding.toolbarView.applyMarginsFromResources()
        setupToolbarSize()
    }

    /**
     * Despite its name, this acts only on non-foldable tablets in portrait. It sets
     * view_place_holder to zero width and height (match constraints) with a dimension ratio, so
     * its size follows its constraints and that ratio.
     */
    fun applyLandscapeLayout() {
        if (!isAdded) return
        val activity = activity ?: return

        if (!ContextUtils.isTablet(activity) || ContextUtils.isFoldable()) return
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) return

        val layout = rootLayout as? ConstraintLayout ?: return

        val constraint = ConstraintSetBuilder()
        // Cloning the live layout keeps every other constraint as it is, so only the placeholder
        // changes.
        constraint.clone(layout)

        constraint.constrainHeight(R.id.view_place_holder, 0)
        constraint.getConstraint(R.id.view_place_holder).layout.width = 0
        constraint.getConstraint(R.id.view_place_holder).layout.dimensionRatio = StringResolver.resolve("", "")

        constraint.applyTo(layout)
    }

    fun setupToolbarSize() {
        if (!isAdded) return

        // Only tablets in portrait get content-margin spacing, and the same value is passed for
        // both toolbar margins.
        if (ContextUtils.isTablet(requireContext())) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val width = ContextUtils.getContentMargin(requireContext())
                binding.toolbarView.applyMargins(width, width)
            }
        }
    }

    fun updateBackground() {
        // The 0.04 opacity applies only to tablets in landscape; every other case passes null.
        val opacity = if (isAdded && ContextUtils.isTablet(requireContext()) &&
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) 0.04f else null

        StatusBarHelper.setup(this, opacity, null, 222)
    }

    fun updateTextColors() {
        if (!isAdded) return

        // setupQuestionIcon runs first so the icon variant matches the orientation chosen below.
        setupQuestionIcon()

        // Landscape uses dark text on a light countdown background, portrait uses white on dark,
        // and tvSkip keeps gray_37 in both.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.tvTitle.setTextColor(requireContext().getColor(R.color.black_1c1c1e))
            binding.tvSkip.setTextColor(requireContext().getColor(R.color.gray_37))
            countDownView.setTextColor(requireContext().getColor(R.color.black))
            countDownView.setBgColor(requireContext().getColor(R.color.gray_cfd1d2))
        } else {
            binding.tvTitle.setTextColor(requireContext().getColor(R.color.white))
            binding.tvSkip.setTextColor(requireContext().getColor(R.color.gray_37))
            countDownView.setTextColor(requireContext().getColor(R.color.white))
            countDownView.setBgColor(requireContext().getColor(R.color.dark_2c2c2e))
        }
    }

    /**
     * Runs only in landscape. It first waits until the root is wider than tall, then until the
     * anchor has a width, and then invokes LayoutTask once.
     */
    fun observeLayout() {
        if (!isAdded) return
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return
        val layout = rootLayout as? ConstraintLayout ?: return
        val textView = binding.tvSkip
        val anchor = binding.viewAnchor

        // Wait until the root is laid out wider than tall before adjusting
        if (layout.width <= layout.height) {
            layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself before re-entering, so each pass keeps at most
                    // one listener attached. For example, a 1080×2340 root keeps waiting, while a
                    // 2340×1080 root proceeds.
                    layout.removeOnLayoutChangeListener(this)
                    observeLayout()
                }
            })
            return
        }

        val refreshLayout = LayoutTask(this, anchor, layout, textView)

        // An anchor that is already measured runs the task at once; otherwise the task waits for
        // the anchor's next layout.
        if (anchor.width > 0) {
            refreshLayout()
            return
        }
        anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                anchor.removeOnLayoutChangeListener(this)
                refreshLayout()
            }
        })
    }

    /**
     * Landscape only; portrait keeps the icon-only skip view set in onConfigurationChanged.
     */
    fun setupSkipButton() {
        if (!isAdded) return
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return
        val textView = binding.tvSkip
        val drawable = requireContext().getDrawable(R.drawable.icon_exe_skip)?.apply {
            // An auto-mirrored drawable flips in right-to-left layouts, matching the relative
            // start slot it is placed in.
            isAutoMirrored = true
        }

        textView.text = getString(R.string.wp_skip)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(statusChange: TimerEvent) {
        super.onTimerEvent(statusChange)
        // The toolbar shows the remaining amount; with a total of 10 and 3 elapsed, it shows 7.
        binding.toolbarView.updateDuration(countDownTotal - countDownElapsed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchFragEvent(event: SwitchFragEvent) {
        if (!isAdded) return
        // Only PauseFragEvent and ResumeFragEvent act; any other SwitchFragEvent is ignored.
        if (event is PauseFragEvent) {
            changePauseStatus(true)
            levelObserver.pause()
        } else if (event is ResumeFragEvent) {
            changePauseStatus(false)
            levelObserver.resume()
        }
    }

    override fun attachContainer(container: ViewGroup) {
    }
}
