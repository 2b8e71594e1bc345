package unnamed

import android.os.Bundle
import com.cylalor.workouthelper.utils.YoutubeVideoUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/**
 * The exercise info page's video (its second pager page): plays the exercise's video URL (the page's getExerciseTitle)
 * in the page's webViewContainer through YoutubeVideoUtil. state: 0 not playing, 1 paused while the page is hidden,
 * 2 playing. It is the page's fragmentDelegate, which saves that state with the page.
 */
class VideoController(val fragment: BaseExerciseInfoFragment) {
    val scope: CoroutineScope = MainScope()
    var job: Job? = null
    var state: Int = 0
    private var player: YoutubeVideoUtil? = null

    init {
        fragment.fragmentDelegate = this
    }

    /** Starts the video of the page's exercise (the pager shows the video page). */
    fun play() {
        val container = fragment.webViewContainer ?: return
        val activity = fragment.activity ?: return
        val url = try {
            fragment.exerciseTitle
        } catch (e: NullPointerException) {
            return
        }
        val util = YoutubeVideoUtil(activity, fragment.actionId, url, "info")
        player = util
        util.loadVideo(container, container.width, object : YoutubeVideoUtil.VideoCallback {
            override fun onReady() {
                state = 2
                fragment.onVideoShown()
            }

            override fun onError() {
                state = 0
                fragment.onVideoHidden()
            }
        })
    }

    /** Stops the video (the pager left the video page). */
    fun stop() {
        player?.pauseVideo2()
        player = null
        fragment.webViewContainer?.removeAllViews()
        state = 0
    }

    fun resume() {
        play()
    }

    /** The page is shown (true) or hidden (false): a playing video pauses while hidden. */
    fun setVisible(visible: Boolean) {
        if (!visible && state == 2) {
            player?.pauseVideo2()
            state = 1
        }
    }

    fun onSaveState(outState: Bundle) {
        outState.putInt(STATE_KEY, state)
    }

    companion object {
        const val STATE_KEY = "info_video_state"
    }
}
