/*
 * Fills the step label with "1/2", shows a resource tip as HTML and sends clicks on the download
 * button and on the tip to TtsNotFoundClickListener with indexes 0 and 1. It then logs a show
 * event.
 */
package unnamed

import android.text.Html

import evbevex.workoutplanner.weightloss.R

import kotlinx.android.synthetic.main.fragment_tts_not_found_step1_waiting.*

class TtsNotFoundStep1WaitingFragment : BaseTtsFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tts_not_found_step1_waiting
    }

    override fun initViews() {
        tv_step.text = getString(2131952750, "1/2")
        // Bold markup in the tip is shown as a blue underlined link
        val tip = getString(2131951884)
            .replace("<b>", "<font color='#004AFF'><u>", false)
            .replace("</b>", "</u></font>", false)
        // Without fromHtml the injected font and u tags would appear as literal text.
        tv_engine_not_found_tip.text = Html.fromHtml(tip)

        tv_btn_download.setOnClickListener(TtsNotFoundClickListener(this, 0))
        tv_engine_not_found_tip.setOnClickListener(TtsNotFoundClickListener(this, 1))
        Presenter.log("TTSNotFoundStep1WaitingFragment", "show")
    }
}
