package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.process.view.CountDownView
import com.cytevex.widget.ActionPlayView
import evbevex.workoutplanner.weightloss.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of a workout page that counts down (the ready page, the rest page): it shows the page, counts the workout timer's seconds
 * (TimerEvent type 1) while it is not paused, draws them on its countdown circle and, when `countdownSeconds` have
 * gone by, moves the workout on to its exercise page (ActionFragEvent). Pages style the circle and react to pause,
 * resume and leaving (onTimerFinished: the page is left, as by back) through the hooks.
 */
abstract class BaseTimerFragment : Fragment() {
    open val countdownSeconds: Int = 10

    val runningState = 0
    val pausedState = 1
    val stoppedState = 2
    var currentState = runningState
    var elapsedTime = 0
    val totalTime: Int
        get() = countdownSeconds

    lateinit var rootLayout: View
    lateinit var countDownView: CountDownView
    lateinit var actionPlayView: ActionPlayView
    lateinit var tvExerciseName: TextView
    lateinit var skipButton: View

    /** The running workout of the workout screen. */
    val workoutProgress: ExerciseData
        get() = (activity as BaseExerciseActivity).exerciseData

    open fun getLayoutId(): Int = R.layout.wp_fragment_ready

    /** The ids of the countdown circle, the animation, the title and the skip button in the page's layout. */
    open val countDownViewId: Int get() = R.id.ready_countdown_view
    open val actionPlayViewId: Int get() = R.id.ready_action_play_view
    open val titleViewId: Int get() = R.id.ready_tv_title
    open val skipButtonId: Int get() = R.id.ready_tv_skip

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootLayout = view
        countDownView = view.requireViewById<CountDownView>(countDownViewId)
        actionPlayView = view.requireViewById<ActionPlayView>(actionPlayViewId)
        tvExerciseName = view.requireViewById<TextView>(titleViewId)
        skipButton = view.requireViewById<View>(skipButtonId)
        onViewCreated()
        onCreateContent(view as ViewGroup)
        updateSizes()
        updateCountDownStyle()
        setupQuestionIcon()
        countDownView.setProgress(0, totalTime)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onTimerFinished() }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** Back from the keep-going screen that the page's quit opened (keep exercising): the count it stopped goes on. */
    override fun onResume() {
        super.onResume()
        if (currentState == stoppedState && elapsedTime < totalTime) currentState = runningState
    }

    fun findViewById(id: Int): View? = view?.findViewById(id)

    fun isViewReady(): Boolean = isAdded && view != null

    open fun onViewCreated() {}

    open fun onCreateContent(container: ViewGroup) {}

    open fun createTimerListener(): Any? = null

    open fun updateCountDownStyle() {}

    open fun updateSizes() {}

    open fun setupQuestionIcon() {}

    open fun onTimeout() {}

    open fun finishExercise() {}

    /** The toolbar's quit (ToolbarCallback of the pages): the page ends its exercise. */
    fun onQuit() {
        finishExercise()
    }

    /** Pausing (a dialog or another page over this one) stops the count; the hooks let the page follow. */
    fun setPaused(paused: Boolean) {
        if (currentState == stoppedState) return
        currentState = if (paused) pausedState else runningState
        if (paused) onPauseTimer() else onResumeTimer()
    }

    open fun onPauseTimer() {}

    open fun onResumeTimer() {}

    fun stopCountDown() {
        currentState = stoppedState
    }

    fun resumeCountDown() {
        if (currentState == pausedState) currentState = runningState
    }

    open fun isWatchUnlockEnabled(): Boolean = isAdded

    /** A dialog over the page closed: the count goes on unless it stays paused. */
    fun dismissInternal(paused: Boolean) {
        setPaused(paused)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onTimerEvent(event: TimerEvent) {
        if (event.type != 1 || currentState != runningState || !isAdded) return
        elapsedTime++
        countDownView.setProgress(elapsedTime, totalTime)
        if (elapsedTime >= totalTime) {
            stopCountDown()
            onCountdownFinished()
        }
    }

    /** The count is over: the workout moves on to its exercise page. */
    open fun onCountdownFinished() {
        EventBus.getDefault().post(ActionFragEvent())
    }

    open fun onTimerFinished() {}
}
