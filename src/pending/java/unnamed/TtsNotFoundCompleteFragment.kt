/*
 * Dialog fragment that wires the try and finish views to TtsCompleteClickListener, told apart by 0
 * and 1, then logs a show event.
 */
package unnamed

import evbevex.workoutplanner.weightloss.R
import kotlinx.android.synthetic.main.fragment_tts_not_found_step2_complete.*

class TtsNotFoundCompleteFragment : BaseDialogFragment() {
    override fun getLayoutId() = R.layout.fragment_tts_not_found_step2_complete

    override fun setupViews() {
        view_btn_try.setOnClickListener(TtsCompleteClickListener(this, 0))
        tv_finish.setOnClickListener(TtsCompleteClickListener(this, 1))
        // The safe call skips this listener when the inflated layout has no such view.
        view_still_has_problem?.setOnClickListener(StillHasProblemClickListener.INSTANCE)
        Logger.log("TTSNotFoundStep2CompleteFragment", "show")
    }
}
