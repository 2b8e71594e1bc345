package unnamed

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The rest page between two exercises: ExerciseHelper shows it when an exercise is done and the workout goes on, after the screen moved
 * to the next exercise. It rests the finished exercise's rest (30 s when it has none) plus the workout settings'
 * rest-time adjust, at least 10 s; shows the next exercise (name, count or time, its place) and the seconds left;
 * counts down on the workout timer while not paused; "+20s" adds 20 s once; skip or the count's end adds the seconds
 * rested to the workout and moves on to the next exercise's page. Back does what it does on the ready page.
 */
class ExerciseRestFragment : BaseTimerFragment() {
    private var restSeconds = 10
    private var ended = false

    override val countdownSeconds: Int
        get() = restSeconds

    override fun getLayoutId(): Int = R.layout.wp_fragment_rest
    override val countDownViewId: Int get() = R.id.rest_countdown_view
    override val actionPlayViewId: Int get() = R.id.rest_action_play_view
    override val titleViewId: Int get() = R.id.rest_tv_action_name
    override val skipButtonId: Int get() = R.id.rest_btn_skip

    override fun onViewCreated() {
        val data = workoutProgress
        restSeconds = maxOf(10, finishedActionRest(data) + WorkoutPrefs.INSTANCE.restTimeAdjust)
        data.restStartTime = System.currentTimeMillis()
        val next = data.getAction(false)
        tvExerciseName.text = data.getCurrentExercise(false)?.name
        (findViewById(R.id.rest_tv_action_count) as TextView).text =
            if (data.isTimed) DateUtils.formatElapsedTime(next.time.toLong()) else "x ${next.time}"
        (findViewById(R.id.rest_tv_next) as TextView).text =
            getString(R.string.rest_next, data.currentIndex + 1, data.actionList.size)
        skipButton.setOnClickListener { skipRest() }
        findViewById(R.id.rest_tv_add_time)!!.setOnClickListener { addRestTime(it) }
        showSecondsLeft()
    }

    /** The rest of the exercise before the current one (the one just done): 30 s when it sets none. */
    private fun finishedActionRest(data: ExerciseData): Int {
        val index = data.currentIndex - 1
        if (index < 0 || index >= data.actionList.size) return 30
        val rest = data.actionList[index].rest
        return if (rest != 0) rest else 30
    }

    /** "+20s": 20 more seconds, once. */
    private fun addRestTime(button: View) {
        restSeconds += 20
        button.visibility = View.INVISIBLE
        countDownView.setProgress(elapsedTime, totalTime)
        showSecondsLeft()
    }

    /** Ends the rest now: the seconds rested so far count. */
    fun skipRest() {
        stopCountDown()
        onCountdownFinished()
    }

    override fun onCountdownFinished() {
        if (ended) return
        ended = true
        workoutProgress.restTime += elapsedTime
        super.onCountdownFinished()
    }

    private fun showSecondsLeft() {
        (findViewById(R.id.tv_countdown) as TextView).text = DateUtils.formatElapsedTime((totalTime - elapsedTime).toLong())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {
        super.onTimerEvent(event)
        if (isViewReady()) showSecondsLeft()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchFragEvent(event: SwitchFragEvent) {
        if (event is PauseEvent) setPaused(true) else if (event is ResumeEvent) setPaused(false)
    }

    /** Back, or the quit of the page: as on the ready page, the count stops and the keep-going screen asks. */
    override fun onTimerFinished() = finishExercise()

    override fun finishExercise() {
        if (!isAdded) return
        stopCountDown()
        (activity as? ExerciseActivity)?.openExitRetention(true)
    }
}
