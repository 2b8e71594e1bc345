package unnamed

import java.io.Serializable

/**
 * The workout screen's state: whether its difficulty can be adjusted (and with the fine adjustment), whether its
 * quit was logged, and the seconds the workout has run, pauses left out.
 */
data class ExerciseUiState(
    @JvmField val canAdjust: Boolean = false,
    @JvmField val showFineAdjust: Boolean = false,
    @JvmField val quitLogged: Boolean = false,
    @JvmField val elapsedSeconds: Long = 0L,
    @JvmField val paused: Boolean = false,
    @JvmField val started: Boolean = false,
) : Serializable
