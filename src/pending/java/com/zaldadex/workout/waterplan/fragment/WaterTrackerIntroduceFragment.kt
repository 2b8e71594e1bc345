/*
 * Shows the introduction page before water tracking is enabled. The page has HTML-styled intro
 * text, and its enable button replaces this page with WaterTrackerGoalFragment. After DensityUtils
 * sets up the status bar, an untitled transparent toolbar is placed below the status bar and used
 * as the support action bar. Its navigation icon finishes the activity, and the illustration's
 * height is scaled to the screen height.
 */
package com.zaldadex.workout.waterplan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import evbevex.workoutplanner.weightloss.R
import lib.base.utils.DensityUtils
import me.yokeyword.fragmentation.SupportFragment

class WaterTrackerIntroduceFragment : SupportFragment() {

    companion object {
        const val defaultCups = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wt_fragment_drink_locked, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Compact HTML mode renders the markup in the string resource as styled text.
        requireView().findViewById<TextView>(R.id.wp_drink_locked_tips_tv).text =
            HtmlCompat.fromHtml(getContext()!!.getString(R.string.wt_drink_intro), HtmlCompat.FROM_HTML_MODE_COMPACT)
        requireView().findViewById<LinearLayout>(R.id.wt_enable_module_btn).setOnClickListener {
            replaceFragment(WaterTrackerGoalFragment(), false)
        }

        // The status bar is set up first, and its height is read afterwards for the toolbar
        // margin.
        DensityUtils.setupStatusBar(_mActivity)
        val statusBarHeight = DensityUtils.getStatusBarHeight(_mActivity)
        // The margin is applied through a post, after this method returns, the same way as on the
        // other water pages.
        requireView().findViewById<Toolbar>(R.id.wt_guide_toolbar).post {
            // 工具栏放到状态栏下方
            val toolbar = view.findViewById<Toolbar>(R.id.wt_guide_toolbar)
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight
            toolbar.layoutParams = params
        }
        requireView().findViewById<Toolbar>(R.id.wt_guide_toolbar).title = ""
        // Alpha 0 makes the toolbar background transparent, which requires the layout to give the
        // toolbar a background.
        requireView().findViewById<Toolbar>(R.id.wt_guide_toolbar).background.alpha =
            0

        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.wt_guide_toolbar))
        requireView().findViewById<Toolbar>(R.id.wt_guide_toolbar).setNavigationOnClickListener { _mActivity.finish() }
        _mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The illustration's parent must be a ConstraintLayout, otherwise the cast throws.
        getView()!!.findViewById<ImageView>(R.id.wp_drink_unlock_iv).apply {
            val params =
                (layoutParams as ConstraintLayout.LayoutParams) as ViewGroup.MarginLayoutParams
            // The height is 336/640 of the screen height, truncated to an int. A screen 1280
            // pixels high gives 1280 × 336 / 640 = 672.
            params.height = (DensityUtils.getScreenHeight(_mActivity) * 336.0f / 640).toInt()
            layoutParams = params
        }


    }




}
