/*
 * Emits START when a start delay is pending; otherwise it may emit STOP and wait stopDelay, then
 * always resets the replay cache.
 */
package unnamed

internal suspend fun PlaybackController.emitStates(
    fromPrevJob: CoroutineScopeWrapper,
    startDelay: Int
) {
    if (startDelay > 0) {
        fromPrevJob.emit(PlaybackEvent.START)
    } else {
        AdRequestBuilder.delay(0)
        val stopMode = stopDelay
        if (stopMode > 0L) {
            fromPrevJob.emit(PlaybackEvent.STOP)
            AdRequestBuilder.delay(stopMode)
        }
        fromPrevJob.emit(PlaybackEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
