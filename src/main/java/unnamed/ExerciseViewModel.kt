package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The workout screen's view model: the screen dispatches its life events (init, start, pause, resume, configuration
 * change, destroy) and reads `uiState.state` (on init, whether the workout's difficulty can be adjusted, and finely); while the workout runs and is not paused, the seconds count up and each
 * one goes to the workout pages as a TimerEvent.
 */
class ExerciseViewModel(application: Application, savedState: SavedStateHandle) :
    BaseStateViewModel(application, savedState) {
    private var ticker: Job? = null

    override fun initialState(): Any = ExerciseUiState()

    private val current: ExerciseUiState
        get() = uiState.state.value as ExerciseUiState

    private fun publish(next: ExerciseUiState) {
        @Suppress("UNCHECKED_CAST")
        (uiState.state as MutableStateFlow<Any?>).value = next
    }

    fun dispatch(event: Any) {
        when (event) {
            is InitEvent -> {
                // the workout its opener names (the intent's extras): its difficulty, and the fine adjustment where it has one
                val workoutId = savedState.get<Any>(StringUtils.decode("", "")) as? Long ?: -1L
                publish(current.copy(canAdjust = AdjustDiffHelper.canAdjust(workoutId),
                    showFineAdjust = CollectorHandle.usesFineAdjust(workoutId)))
            }
            is StartEvent -> {
                publish(current.copy(started = true, paused = false))
                startTicking()
            }
            is PauseEvent -> publish(current.copy(paused = true))
            is ResumeEvent -> publish(current.copy(paused = false))
            is DestroyEvent -> {
                ticker?.cancel()
                ticker = null
            }
            else -> Unit
        }
    }

    private fun startTicking() {
        if (ticker != null) return
        ticker = viewModelScope.launch {
            while (isActive) {
                delay(1000L)
                val state = current
                if (state.started && !state.paused) {
                    publish(state.copy(elapsedSeconds = state.elapsedSeconds + 1))
                    EventBus.getDefault().post(TimerEvent(1))
                }
            }
        }
    }
}
