/*
 * Shows the completion screen of step 2 in the TTS-not-found flow and logs its display and each
 * tap through MenuPresenter.log. The try and finish buttons call showTutorial or goWorkout on
 * TtsCheckActivity, and do nothing when the host is another activity.
 */
package unnamed

import android.view.View
import android.widget.TextView

import evbevex.workoutplanner.weightloss.R

class TtsNotFoundStep2CompleteFragment : BaseTtsFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_tts_not_found_step2_complete
    }

    override fun initViews() {
        requireView().findViewById<View>(R.id.view_btn_try).setOnClickListener {
            if (requireActivity() !is TtsCheckActivity) {
                return@setOnClickListener
            }
            MenuPresenter.log("TTSNotFoundStep2CompleteFragment", "showTutorial")
            (requireActivity() as TtsCheckActivity).showTutorial()
        }
        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            if (requireActivity() !is TtsCheckActivity) {
                return@setOnClickListener
            }
            MenuPresenter.log("TTSNotFoundStep2CompleteFragment", "goWorkout")
            (requireActivity() as TtsCheckActivity).goWorkout()
        }
        // The lookup is nullable, so a layout without this view is skipped. When present, a tap
        // only logs.
        requireView().findViewById<View?>(R.id.view_still_has_problem)?.setOnClickListener {
            MenuPresenter.log("TTSNotFoundStep2CompleteFragment", "stillHasProblem")
        }
        MenuPresenter.log("TTSNotFoundStep2CompleteFragment", "show")
    }
}
