/*
 * Calls the onStartTts hook each time the fragment starts and exposes the host activity when it is
 * a TTSNotFoundActivity.
 */
package unnamed

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity

abstract class BaseTtsFragment : HostFragment() {
    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the fragment has already started when the hook runs.
        this.onStartTts()
    }

    override fun onStartTts() {
    }

    /** The hosting activity when this fragment is attached to a [TTSNotFoundActivity], else null. */
    val ttsNotFoundActivity: TTSNotFoundActivity?
        get() {
            if (this.isAdded() && this.getActivity() != null && this.getActivity() is TTSNotFoundActivity) {
                val activity: Any? = this.getActivity()
                return activity as TTSNotFoundActivity
            } else {
                return null
            }
        }
}
