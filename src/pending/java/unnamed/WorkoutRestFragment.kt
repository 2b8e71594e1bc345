/*
 * Runs the rest period between exercises: it shows the next exercise's name, a countdown, elapsed
 * time and position in the workout, and restyles constraints, colors and margins for tablets in
 * each orientation. setupViews resets state, wires listeners and runs the layout adjusters in a
 * fixed order; onConfigurationChanged reloads constraints from the layout resource and then runs
 * the same adjusters again. Event-bus timer events refresh the countdown and elapsed-time text.
 * addRestTime pauses the countdown and sends a new total to tickHandler at most once per
 * setupViews. A coroutine job started in h0 for timed players is cancelled in both b0 and j0.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.cylalor.workouthelper.vo.ActionFrames

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkoutRestFragment : BaseActionFragment() {

    val binding: RestTimerBinding by ViewBindingDelegate(1, ViewBinderFactory(1, 2))
    /**
     * Holds view visibilities across a configuration change: saveVisibilities runs before the
     * constraints are reloaded and applyVisibilities after.
     */
    private val multiCallbackHolder = MultiCallbackHolder(17)
    /**
     * Seconds added to the remaining countdown by addRestTime; with 12 seconds left the new value
     * sent is 32.
     */
    private val extraSeconds = 20
    /**
     * Makes addRestTime run at most once; setupViews sets it back to false.
     */
    private var hasStarted = false
    private lateinit var countdownText: TextView
    private val viewModel: ExerciseViewModel by activityViewModels()
    /**
     * Kept from createActionPlayer so that h0 can pick its behaviour by the player's type.
     */
    private var actionView: ActionPlayer? = null

    private var updateJob: Job? = null

    /**
     * Receives the extended countdown from addRestTime as a message handled on the main looper.
     */
    private val tickHandler = ObjectWrapperAdapter(this, Looper.getMainLooper(), 9)

    /**
     * Logs only when P() is true, then ends the rest through super.skipRest().
     */
    fun skipRestWithLog() {
        if (P()) {
            AnalyticsLogger.log(StringCipher.decode("", ""), getLogParams())
        }
        super.skipRest()
    }

    /**
     * Takes the same path as skipRestWithLog: an optional log, then super.skipRest().
     */
    fun finishRestWithLog() {
        if (P()) {
            AnalyticsLogger.log(StringCipher.decode("", ""), getLogParams())
        }
        super.skipRest()
    }

    override fun initViews() {
        super.initViews()

        val view = findView(R.id.tv_countdown)
        // The cast throws if tv_countdown is not a TextView; updateCountdownText depends on this
        // assignment having run before it.
        countdownText = view as TextView
    }

    /**
     * Stores the player before returning it and adds an animator listener only when the player is
     * an AnimatedActionPlayer.
     */
    override fun createActionPlayer(frames: ActionFrames): ActionPlayer? {
        actionView = super.createActionPlayer(frames)
        val player = actionView
        if (player is AnimatedActionPlayer) {
            player.getAnimationView().addAnimatorListener(PlayerAnimatorListener(2, this, player))
        }
        return actionView
    }

    override fun setupViews(bundle: Bundle?) {
        super.setupViews(bundle)
        hasStarted = false
        if (P()) {
            // Posted so that it runs after the info layer has been laid out.
            binding.infoLayer.post(RestRunnable(this, 0))
        }
        updateExerciseName()
        updateCountdownText()

        binding.infoLayer.setOnClickListener(RestClickListener(this, 1))
        closeButton?.setOnClickListener(RestClickListener(this, 0))

        ViewUtils.bindProgressBar(binding.rootLayout, true)

        if (P()) {
            // The position shown is one-based: currentIndex 2 in a list of 10 actions gives "3"
            // and "10". Throws if progress is null.
            binding.progressText.text = StringCipher.decode("", "").format(
                *arrayOf(
                    q0().getString(2131952030),
                    (progress!!.currentIndex + 1).toString(),
                    progress!!.actions.size.toString()
                )
            )
        }
        // Elapsed time is totalTime minus countdown plus extraTime; with 30, 12 and 20 it shows
        // 38. A null progress counts as 0 extra.
        binding.timeText.text = ToolkitUtils.formatTime(totalTime - countdown + (progress?.extraTime ?: 0))
        updateWindowStyle()
        portraitConstraints()
        landscapePlayerConstraints()
        startMargins()
        // The orientation runnable is posted only when the floating view attaches and P() is true.
        if (FloatingViewManager.getInstance().attach(D(), contentView) && P()) {
            val orientation = I().configuration.orientation
            contentView.post(OrientationRunnable(orientation, 7, this))
        }
        FloatingViewManager.getInstance().onCloseListener = RestFragmentCallback(this, 9)
        updateTextDirection()
        landscapeConstraints()
        updateMinWidth()
        AnalyticsLogger.log(StringCipher.decode("", ""), progress!!.currentAction.actionId.toString())
    }

    // The rest screen adds nothing to this container.
    override fun onContainerReady(group: ViewGroup) {
    }

    override fun setupProgressBar(bar: ProgressBar?, group: ViewGroup?) {
        if (bar != null) {
            // Posted so that the bar is configured after it has been laid out.
            bar.post(ProgressBarRunnable(19, this, bar))
        }
    }

    override fun onExitRequested() {
        if (P()) {
            // The countdown is paused before the exit-retention screen opens, and that screen
            // opens only when the host is an ExerciseActivity.
            pauseCountdown()
            if (P()) {
                val activity = D()
                if (activity is ExerciseActivity) {
                    activity.openExitRetention(true)
                }
            }
        }
    }

    override fun getPageName(): String {
        return ""
    }

    override fun getBackgroundRes(): Int {
        return R.drawable.bg_black
    }

    override fun createProgressSource(): ProgressSource {
        return ActionProgressSource(progress!!, 1)
    }

    /**
     * Every branch yields at least 10. With rest disabled it returns 10. For a fixed-rest workout,
     * a base of 7 becomes 10 and 25 stays 25. Otherwise the extra rest setting is added: 25 plus
     * 15 gives 40, and 0 plus 5 gives 5, which is raised to 10.
     */
    override fun getRestDuration(): Int {
        if (!isRestEnabled()) {
            return 10
        }
        var duration = super.getRestDuration()
        if (CollectorHandle.isFixedRestWorkout(progress!!.workout.workoutId)) {
            if (duration < 10) {
                duration = 10
            }
            return duration
        }
        duration += RestSettings.instance.getExtraRestTime()
        if (duration < 10) {
            duration = 10
        }
        return duration
    }

    override fun setupCountDownView() {
        if (!P()) {
            return
        }
        val view = countDownView
        if (view != null) {
            // The speed is set to totalTime and the end of the countdown goes to the listener.
            view.setProgressDirection(1)
            view.setOnCountdownEndListener(CountdownEndListener(this, 20))
            view.setSpeed(totalTime)
        }
    }

    /**
     * The first call saves currentProgress into savedProgress, pauses, and sends countdown plus
     * extraSeconds to tickHandler; with 8 seconds left it sends 28. Later calls return early until
     * setupViews resets hasStarted.
     */
    override fun addRestTime() {
        if (hasStarted) {
            return
        }
        hasStarted = true
        savedProgress = currentProgress
        pauseCountdown()
        tickHandler.obtainMessage().apply {
            obj = countdown + extraSeconds
        }.let { tickHandler.sendMessage(it) }

        if (P()) {
            AnalyticsLogger.log(StringCipher.decode("", ""), getLogParams())
        }
    }

    /**
     * Visibility 0 is View.VISIBLE; taps go to this fragment's click handler.
     */
    override fun showBottomButton() {
        bottomButton.setVisibility(0)
        bottomButton.setOnClickListener(this)
    }

    override fun b0() {
        // The job is cancelled before the superclass runs, so the update block does not keep
        // running after this point.
        updateJob?.cancel(null)
        updateJob = null
        super.b0()
    }

    /**
     * Applies only to tablets in landscape (orientation 2): it moves tv_progress onto
     * cutout_line_left with a zero margin and clears the info layer's start padding, keeping its
     * other paddings.
     */
    fun landscapeConstraints() {
        if (!P() || !DeviceUtils.isTablet(q0())) {
            return
        }
        if (I().configuration.orientation == 2) {
            val constraintRoot = constraintRoot!!
            val set = ConstraintEditor()
            set.cloneFrom(constraintRoot)
            set.connect(R.id.tv_progress, 6, R.id.cutout_line_left, 6)
            set.setMargin(R.id.tv_progress, 6, 0)
            set.applyTo(constraintRoot)
            binding.infoLayer.setPaddingRelative(0, binding.infoLayer.paddingTop, binding.infoLayer.paddingEnd, binding.infoLayer.paddingBottom)
        }
    }

    /**
     * Only for tablets that are not small and are in landscape. It gives the player view zero
     * width and height with a dimension text, ties three of its sides to the parent, and
     * reattaches line_divider to the player's side 7 in place of its old sides.
     */
    fun landscapePlayerConstraints() {
        if (P()) {
            val activity = D()
            if (activity != null && DeviceUtils.isTablet(activity) && !DeviceUtils.isSmallTablet() && I().configuration.orientation == 2) {
                val constraintRoot = constraintRoot!!
                val set = ConstraintEditor()
                set.cloneFrom(constraintRoot)
                set.constrainHeight(R.id.rest_action_play_view, 0)
                set.getConstraint(R.id.rest_action_play_view).layout.width = 0
                val text = StringCipher.decode("", "")
                set.getConstraint(R.id.rest_action_play_view).layout.dimensionText = text
                set.connect(R.id.rest_action_play_view, 6, 0, 6)
                set.connect(R.id.rest_action_play_view, 3, 0, 3)
                set.connect(R.id.rest_action_play_view, 4, 0, 4)
                set.clear(R.id.rest_action_play_view, 7)
                set.clear(R.id.line_divider, 7)
                set.clear(R.id.line_divider, 6)
                set.connect(R.id.line_divider, 6, R.id.rest_action_play_view, 7)
                set.applyTo(constraintRoot)
            }
        }
    }

    /**
     * Only for tablets in portrait (orientation 1): one horizontal margin goes to the start of the
     * progress and next labels and to the end of the time and count texts.
     */
    fun startMargins() {
        if (!P() || !DeviceUtils.isTablet(q0())) {
            return
        }
        if (I().configuration.orientation == 1) {
            val i = DeviceUtils.getHorizontalMargin(q0())
            val view = binding.progressText
            val param = view.layoutParams as ConstraintLayout.LayoutParams
            param.marginStart = i
            view.layoutParams = param
            val view2 = binding.timeText
            val param2 = view2.layoutParams as ConstraintLayout.LayoutParams
            param2.marginEnd = i
            view2.layoutParams = param2
            val view3 = binding.nextLabel
            val param3 = view3.layoutParams as ConstraintLayout.LayoutParams
            param3.marginStart = i
            view3.layoutParams = param3
            val view4 = binding.countText
            val param4 = view4.layoutParams as ConstraintLayout.LayoutParams
            param4.marginEnd = i
            view4.layoutParams = param4
        }
    }

    /**
     * A job is launched only for a TimedActionPlayer and only when none is active, so repeated
     * calls do not start a second job.
     */
    override fun h0() {
        super.h0()
        when (actionView) {
            is TimedActionPlayer -> {
                val job = updateJob
                if (job == null || !job.isActive) {
                    updateJob = FragmentUtils.launch(LifecycleUtils.scopeOf(M()), null, RestUpdateBlock(this, null, 3), 3)
                }
            }
        }
    }

    /**
     * On tablets the close button is given a minimum width of 146dp in landscape or 100dp
     * otherwise, converted to pixels. Nothing happens if the button is not a TextView.
     */
    fun updateMinWidth() {
        if (!P()) {
            return
        }
        val activity = D()
        if (activity == null || !DeviceUtils.isTablet(activity)) {
            return
        }
        val left: Float
        if (I().configuration.orientation == 2) {
            left = 146.0f
        } else {
            left = 100.0f
        }
        val width = DisplayUtils.dpToPx(activity, left)
        val view = closeButton as? TextView

        view?.setMinWidth(width)
    }

    /**
     * For tablets that are not small and are in portrait, the player view gets zero width and
     * height, a dimension text, and its sides 6 and 7 tied to the parent.
     */
    fun portraitConstraints() {
        if (P()) {
            val activity = D()
            if (activity != null && DeviceUtils.isTablet(activity) && !DeviceUtils.isSmallTablet() && I().configuration.orientation == 1) {
                val set = ConstraintEditor()
                val constraintRoot = constraintRoot!!
                set.cloneFrom(constraintRoot)
                set.constrainHeight(R.id.rest_action_play_view, 0)
                val row = set.getConstraint(R.id.rest_action_play_view)
                row.layout.width = 0
                row.layout.dimensionText = StringCipher.decode("", "")

                set.connect(R.id.rest_action_play_view, 6, 0, 6)
                set.connect(R.id.rest_action_play_view, 7, 0, 7)
                val constraintRoot2 = this.constraintRoot!!
                set.applyTo(constraintRoot2)
            }
        }
    }

    override fun j0() {
        // Cancels the update job the same way b0 does before calling the superclass.
        updateJob?.cancel(null)
        updateJob = null
        super.j0()
    }

    /**
     * Joins an optional day prefix, the one-based action index and the action id with encoded
     * separators. Only plan workouts get the prefix, with the day raised by one (day 0 becomes 1).
     * A null progress or a host that is not an ExerciseActivity throws, and the catch branch then
     * prints the stack trace.
     */
    fun getLogParams(): String {
        return try {
            val workoutId = progress!!.workout.workoutId
            val activity = D() as ExerciseActivity
            var day = activity.day
            val prefix: String
            if (CollectorHandle.isPlanWorkout(workoutId)) {
                day++
                prefix = StringCipher.decode("", "") + day
            } else {
                prefix = ""
            }
            val state = progress!!
            val index = state.currentIndex + 1
            val actionId = state.currentAction.actionId
            prefix + StringCipher.decode("", "") + index + StringCipher.decode("", "") + actionId
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun updateWindowStyle() {
        // 0.04f is passed only for tablets in landscape; every other case passes null.
        val b = if (P() && DeviceUtils.isTablet(q0()) && I().configuration.orientation == 2) 0.04f else null
        FragmentUtils.applyWindowStyle(this, null, b, 190)
    }

    /**
     * Appends two spaces to the exercise name and puts the icon span on the last one, so the first
     * space separates the icon from the name. The icon is a square whose side is the sp_18
     * dimension, and landscape uses the white icon.
     */
    fun updateExerciseName() {
        if (P() && D() != null) {
            val i = I().getDimension(R.dimen.sp_18).toInt()
            var drawable = I().getDrawable(R.drawable.icon_exe_question)
            if (I().configuration.orientation == 2) {
                drawable = I().getDrawable(R.drawable.icon_exe_question_white)
            }
            drawable.setBounds(0, 0, i, i)
            val span = CenteredImageSpan(drawable)
            val text = progress!!.getExercise(false).name + "  "
            val length = text.length
            val spannable = SpannableString(text)
            spannable.setSpan(span, length - 1, length, 1)
            questionHintView.text = spannable
        }
    }

    fun updateTextDirection() {
        val activity = D()
        if (activity != null) {
            if (LocaleUtils.isRtl(activity)) {
                // 4 is View.TEXT_DIRECTION_RTL and 3 is View.TEXT_DIRECTION_LTR, chosen by the
                // host's locale direction.
                binding.nameText.textDirection = 4
            } else {
                binding.nameText.textDirection = 3
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // H is set before the P() check, so it is set even when the rest of the method is skipped.
        H = true

        if (!P()) {
            return
        }

        // Each runCatching block prints its failure and lets the later steps still run.
        runCatching {
            viewModel.dispatch(ConfigChangedAction)
        }.onFailure {
            it.printStackTrace()
        }

        // Saved before the reload so that the reload does not lose the visibilities; they are
        // restored after the progress bar is bound again.
        multiCallbackHolder.saveVisibilities(constraintRoot!!)

        runCatching {
            if (configuration.orientation == 2) {
                val set = ConstraintEditor()
                set.load(R.layout.wp_fragment_rest, D())
                val constraintRoot = constraintRoot!!
                set.applyTo(constraintRoot)
            } else {
                val set = ConstraintEditor()
                set.load(R.layout.wp_fragment_rest, D())
                val constraintRoot = constraintRoot!!
                set.applyTo(constraintRoot)
            }
        }.onFailure {
            it.printStackTrace()
        }

        ViewUtils.bindProgressBar(binding.rootLayout, true)

        multiCallbackHolder.applyVisibilities(constraintRoot!!)
        updateWindowStyle()
        // Runs the same adjusters as setupViews, because the reloaded constraints are the layout's
        // own.
        portraitConstraints()
        landscapePlayerConstraints()

        runCatching {
            setupViewsHandler.post(RestRunnable(this, 1))
        }.onFailure {
            it.printStackTrace()
        }

        if (P()) {
            updateExerciseName()

            // In landscape the info group references four views, with dark text, an 18sp label and
            // start padding. In portrait it references seven views, with white text, a 12sp label
            // and only top padding.
            if (I().configuration.orientation == 2) {
                binding.nextLabel.setTextSize(0, I().getDimension(R.dimen.sp_18))
                binding.nextLabel.setTextColor(q0().getColor(R.color.gray_888))
                binding.nameText.setTextColor(q0().getColor(R.color.black))
                binding.countText.setTextColor(q0().getColor(R.color.black))
                binding.infoLayer.setReferencedIds(
                    intArrayOf(
                        binding.nextLabel.id,
                        binding.previewView.id,
                        binding.countText.id,
                        binding.nameText.id
                    )
                )

                val startPadding = I().getDimensionPixelSize(R.dimen.rest_land_left_group_padding)
                val padding = I().getDimension(R.dimen.dp_8).toInt()

                binding.infoLayer.setPaddingRelative(startPadding, padding, padding, padding)
            } else {
                binding.nextLabel.setTextSize(0, I().getDimension(R.dimen.sp_12))
                binding.nextLabel.setTextColor(q0().getColor(R.color.white_70))
                binding.nameText.setTextColor(q0().getColor(R.color.white))
                binding.countText.setTextColor(q0().getColor(R.color.white))
                binding.infoLayer.setReferencedIds(
                    intArrayOf(
                        binding.nextLabel.id,
                        binding.previewView.id,
                        binding.countText.id,
                        binding.nameText.id,
                        setupViewsHandler.id,
                        binding.leadingView.id,
                        binding.trailingView.id
                    )
                )

                val padding = I().getDimension(R.dimen.dp_8).toInt()
                binding.infoLayer.setPadding(0, padding, 0, 0)
            }

            updateTextDirection()
            TextViewUtils.adjustTextSize(binding.nameText)
        }

        // These run last so they apply their changes over the restyled group.
        landscapeConstraints()
        updateMinWidth()
        startMargins()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchFragEvent(event: SwitchFragEvent) {
        // FlagState passes true and DefaultSettings passes false; any other event is ignored.
        when (event) {
            is FlagState -> {
                onFragmentSwitched(true)
            }

            is DefaultSettings -> {
                onFragmentSwitched(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {
        // The superclass handles the event first, so the text shows the countdown value after that
        // update.
        super.onTimerEvent(event)

        updateCountdownText()
        binding.timeText.text = ToolkitUtils.formatTime(totalTime - countdown + (progress?.extraTime ?: 0))
    }

    /**
     * Puts the info layer one screen height down, makes it visible, and animates it back to 0 over
     * 600 ms. Any exception is printed and the animation is skipped.
     */
    fun wakeAnimation() {
        try {
            val activity = D() ?: return
            val height = DisplayUtils.getScreenHeight(activity)
            binding.infoLayer.y = height.toFloat()
            binding.infoLayer.visibility = 0
            val animator = ObjectAnimator.ofFloat(binding.infoLayer, StringCipher.decode("", ""), height.toFloat(), 0.0f)
            animator.duration = 600L
            animator.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateCountdownText() {
        if (!P()) {
            return
        }
        // The text is always updated when P() is true; the size override below applies only to
        // narrow screens that are not in landscape.
        countdownText.text = CountdownFormatter.format(countdown)
        val config = I().configuration
        if (config != null && config.orientation == 2) {
            return
        }
        if (DisplayUtils.getScreenWidth(r0()) > 720) {
            return
        }
        // Unit 0 is pixels; the size is the sp_10 dimension divided by 10 and then multiplied by
        // 50, so 30px becomes 150px. This applies only when the screen width is 720 or less.
        countdownText.setTextSize(0, AppContextHolder.getContext().resources.getDimension(R.dimen.sp_10) / 10.0f * 50.0f)
    }
}
