/*
 * Shows the closing page of the water flow, reached from the goal page, with a transparent toolbar
 * and a benefit message. onViewCreated sets the host WaterPlanActivity's lockFragment flag to
 * false and makes the toolbar the support action bar. The toolbar sits below the status bar, and
 * its navigation icon finishes the whole activity. WaterPlanManager.getPrivateConfig is called
 * with the host activity both when the view is created and on back press, and its result is not
 * kept.
 */
package com.zaldadex.workout.waterplan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zaldadex.workout.waterplan.activity.WaterPlanActivity
import evbevex.workoutplanner.weightloss.R
import lib.base.module.water.WaterPlanManager
import lib.base.module.water.DialogHelper
import lib.base.utils.DensityUtils
import me.yokeyword.fragmentation.SupportFragment

class WaterTrackerFinishedFragment : SupportFragment() {

    companion object {
        const val defaultCups = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wt_fragment_drink_finished, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a WaterPlanActivity, otherwise this cast throws a ClassCastException.
        val waterPlanActivity=_mActivity as WaterPlanActivity
        waterPlanActivity.lockFragment=false
        setHasOptionsMenu(true)


        val statusBarHeight = DensityUtils.getStatusBarHeight(_mActivity)
        // The margin change runs from the toolbar's message queue, after this method returns.
        // Setting topMargin to the status bar height pushes the toolbar just below the status bar.
        requireView().findViewById<Toolbar>(R.id.drink_finished_unlock_toolbar).post {
            // 工具栏放到状态栏下方
            val toolbar = view.findViewById<Toolbar>(R.id.drink_finished_unlock_toolbar)
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight
            toolbar.layoutParams = params
        }
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.drink_finished_unlock_toolbar))
        // Alpha 0 makes the toolbar background drawable fully transparent. This requires the
        // layout to give the toolbar a background, since a null background would throw here.
        requireView().findViewById<Toolbar>(R.id.drink_finished_unlock_toolbar).background.alpha = 0
        requireView().findViewById<Toolbar>(R.id.drink_finished_unlock_toolbar).setTitleTextColor(resources.getColor(
            R.color.wp_drink_title_text_color))
        // Up navigation closes the whole activity instead of popping this fragment.
        requireView().findViewById<Toolbar>(R.id.drink_finished_unlock_toolbar).setNavigationOnClickListener { _mActivity.finish() }
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        requireView().findViewById<TextView>(R.id.wt_benefit_tv).text=DialogHelper.getBenefitText()
        // Screens 480 wide or narrower, in the units DensityUtils returns, cap the benefit text at
        // 4 lines. Wider screens keep the limit set by the layout.
        if (DensityUtils.getScreenWidth(context!!)<=480){
            requireView().findViewById<TextView>(R.id.wt_benefit_tv).maxLines=4
        }


        WaterPlanManager.getPrivateConfig(_mActivity)


    }

    override fun onBackPressedSupport(): Boolean {
        WaterPlanManager.getPrivateConfig(_mActivity)
        // After the config call, the return value comes from the base class, so back handling
        // stays the default.
        return super.onBackPressedSupport()
    }



}
