/*
 * Shows a four-option single-choice screen in the new-user guide and stores the chosen option in
 * AppSp as an integer. The fourth option stores 0, the first stores 1, and the second and third
 * both store 2, while -1 means nothing is chosen. Only one of the second and third rows is on
 * screen at a time, picked by the GUIDE_2 flag in onResume, so the shared value 2 always maps back
 * to the visible row. Every select method first calls resetOptions to grey out all four rows, then
 * highlights its own row, saves its value, sets selectionMade and refreshes the next button.
 * onViewStateRestored replays the stored value through those same select methods.
 */
package evbevex.workoutplanner.weightloss.feature.guide

import android.os.Bundle
import android.view.View
import androidx.appcompat.property.b_2
import androidx.fragment.app.Fragment
import common.FeatureFlag
import databinding.FragmentGuide1Binding
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.data.AppSp
import flags.FlagChecker
import tracking.EventTracker
import util.StringDecoder

class Guide1Fragment : BaseGuideFragment() {
    /**
     * Built from requireView, so it can only be used while the fragment's view exists.
     */
    private val viewBinding by b_2 { fragment: Fragment -> FragmentGuide1Binding.bind(fragment.requireView()) }
    override val layoutId: Int = R.layout.fragment_guide1

    override fun setupListeners() {
        // Each view setup starts with nothing marked as chosen and all rows greyed out, before any
        // click listener is attached.
        selectionMade = false
        resetOptions()
        viewBinding.optionFourth.setOnClickListener { selectFourth() }
        viewBinding.optionSecond.setOnClickListener { selectSecond() }
        viewBinding.optionThird.setOnClickListener { selectThird() }
        viewBinding.optionFirst.setOnClickListener { selectFirst() }
    }

    override fun onResume() {
        super.onResume()
        // The flag decides whether the third option replaces the second one
        if (FlagChecker.isEnabled(FeatureFlag.GUIDE_2)) {
            viewBinding.optionThird.visibility = View.VISIBLE
            viewBinding.ivThird.visibility = View.VISIBLE
            viewBinding.tvThird.visibility = View.VISIBLE
            // Only the checkmark for a stored 2 is shown here; the red highlight colours are
            // applied only by the select methods.
            viewBinding.ivThirdChecked.visibility = if (AppSp.getGuideOption() == 2) View.VISIBLE else View.GONE
            viewBinding.optionSecond.visibility = View.GONE
            viewBinding.ivSecond.visibility = View.GONE
            viewBinding.tvSecond.visibility = View.GONE
            viewBinding.ivSecondChecked.visibility = View.GONE
        } else {
            viewBinding.optionThird.visibility = View.GONE
            viewBinding.ivThird.visibility = View.GONE
            viewBinding.tvThird.visibility = View.GONE
            viewBinding.ivThirdChecked.visibility = View.GONE
            viewBinding.optionSecond.visibility = View.VISIBLE
            viewBinding.ivSecond.visibility = View.VISIBLE
            viewBinding.tvSecond.visibility = View.VISIBLE
            viewBinding.ivSecondChecked.visibility = if (AppSp.getGuideOption() == 2) View.VISIBLE else View.GONE
        }
        // -1 is the no-choice value, so the rows are cleared and the host activity's next button
        // is blocked and dimmed to half opacity; the as? cast skips this when the fragment sits in
        // any other activity.
        if (AppSp.getGuideOption() == -1) {
            selectionMade = false
            resetOptions()
            (activity as? NewUserGuideActivity)?.apply {
                canNext = false
                binding.btnNext.alpha = 0.5f
            }
        }
        // Sends a tracking event on every resume, not only on the first display.
        EventTracker.track(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs only when a saved bundle exists, but the choice is read from AppSp rather than from
        // the bundle. For example, with GUIDE_2 on and a stored 2, selectThird highlights the
        // visible third row; with the flag off, the same 2 goes to selectSecond. Any other value,
        // including -1, matches no branch and leaves the rows as reset.
        savedInstanceState?.let {
            if (FlagChecker.isEnabled(FeatureFlag.GUIDE_2)) {
                when (AppSp.getGuideOption()) {
                    0 -> selectFourth()
                    1 -> selectFirst()
                    2 -> selectThird()
                }
            } else {
                when (AppSp.getGuideOption()) {
                    0 -> selectFourth()
                    1 -> selectFirst()
                    2 -> selectSecond()
                }
            }

        }
    }

    /**
     * The view changes and the AppSp write happen only while the fragment is added, but
     * selectionMade and the next-button update run in either case.
     */
    fun selectFirst() {
        resetOptions()
        if (isAdded) {
            viewBinding.optionFirst.setBackgroundResource(R.drawable.shape_item_background)
            viewBinding.ivFirst.setImageResource(R.drawable.gt_men)
            viewBinding.ivFirst.setColorFilter(resources.getColor(R.color.color_E9031F))
            viewBinding.tvFirst.setTextColor(resources.getColor(R.color.color_E9031F))
            viewBinding.ivFirstChecked.visibility = View.VISIBLE
            AppSp.setGuideOption(1)
        }
        selectionMade = true
        updateNextButton()
    }

    /**
     * Shown only when GUIDE_2 is off, and stores the same 2 as selectThird.
     */
    fun selectSecond() {
        resetOptions()
        if (isAdded) {
            viewBinding.optionSecond.setBackgroundResource(R.drawable.shape_item_background)
            viewBinding.ivSecond.setImageResource(R.drawable.gt_mf)
            viewBinding.ivSecond.setColorFilter(resources.getColor(R.color.color_E9031F))
            viewBinding.tvSecond.setTextColor(resources.getColor(R.color.color_E9031F))
            viewBinding.ivSecondChecked.visibility = View.VISIBLE
            AppSp.setGuideOption(2)
        }
        selectionMade = true
        updateNextButton()
    }

    /**
     * Stores 2 like selectSecond, because the two rows are never visible together and restoring
     * picks the one the flag shows.
     */
    fun selectThird() {
        resetOptions()
        if (isAdded) {
            viewBinding.optionThird.setBackgroundResource(R.drawable.shape_item_background)
            viewBinding.ivThird.setImageResource(R.drawable.gt_mm)
            viewBinding.ivThird.setColorFilter(resources.getColor(R.color.color_E9031F))
            viewBinding.tvThird.setTextColor(resources.getColor(R.color.color_E9031F))
            viewBinding.ivThirdChecked.visibility = View.VISIBLE
            AppSp.setGuideOption(2)
        }
        selectionMade = true
        updateNextButton()
    }

    /**
     * The fourth row is the one that stores 0.
     */
    fun selectFourth() {
        resetOptions()
        if (isAdded) {
            viewBinding.optionFourth.setBackgroundResource(R.drawable.shape_item_background)
            viewBinding.ivFourth.setImageResource(R.drawable.gt_fm)
            viewBinding.ivFourth.setColorFilter(resources.getColor(R.color.color_E9031F))
            viewBinding.tvFourth.setTextColor(resources.getColor(R.color.color_E9031F))
            viewBinding.ivFourthChecked.visibility = View.VISIBLE
            AppSp.setGuideOption(0)
        }
        selectionMade = true
        updateNextButton()
    }

    /**
     * Restores the grey icon, grey text and default background of all four rows and hides every
     * checkmark, including the row hidden by the flag; when the fragment is not added it returns
     * without touching any view.
     */
    fun resetOptions() {
        if (!isAdded) return
        viewBinding.optionFourth.setBackgroundResource(R.drawable.shape_item_background_default)
        viewBinding.optionSecond.setBackgroundResource(R.drawable.shape_item_background_default)
        viewBinding.optionThird.setBackgroundResource(R.drawable.shape_item_background_default)
        viewBinding.optionFirst.setBackgroundResource(R.drawable.shape_item_background_default)
        viewBinding.ivFourth.setImageResource(R.drawable.gt_fm)
        viewBinding.ivFourth.setColorFilter(resources.getColor(R.color.color_959595))
        viewBinding.ivSecond.setImageResource(R.drawable.gt_mf)
        viewBinding.ivSecond.setColorFilter(resources.getColor(R.color.color_959595))
        viewBinding.ivThird.setImageResource(R.drawable.gt_mm)
        viewBinding.ivThird.setColorFilter(resources.getColor(R.color.color_959595))
        viewBinding.ivFirst.setImageResource(R.drawable.gt_men)
        viewBinding.ivFirst.setColorFilter(resources.getColor(R.color.color_959595))
        viewBinding.tvFourth.setTextColor(resources.getColor(R.color.color_959595))
        viewBinding.tvSecond.setTextColor(resources.getColor(R.color.color_959595))
        viewBinding.tvThird.setTextColor(resources.getColor(R.color.color_959595))
        viewBinding.tvFirst.setTextColor(resources.getColor(R.color.color_959595))
        viewBinding.ivFourthChecked.visibility = View.GONE
        viewBinding.ivSecondChecked.visibility = View.GONE
        viewBinding.ivThirdChecked.visibility = View.GONE
        viewBinding.ivFirstChecked.visibility = View.GONE
    }

}
