/*
 * Lets the user pick a level from 0 to 5 in the guide and keeps it in AppSp.guideLevel.
 * setupListeners resets the stored level to defaultLevel each time the view is set up, then wires
 * the chooser so each change updates the icon, the label and the stored level together. On save,
 * the value from AppSp.getCurrentLevel() goes into the bundle under levelStateKey, and
 * onViewStateRestored reads it back and pushes it to the icon, the chooser and AppSp.
 */
package evbevex.workoutplanner.weightloss.feature.guide

import android.os.Bundle
import androidx.appcompat.property.b_2
import androidx.fragment.app.Fragment
import common.PageReporter
import databinding.FragmentGuide2Binding
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.data.AppSp
import tracking.EventTracker
import util.StringDecoder

class Guide2Fragment : BaseGuideFragment() {
    private val viewBinding by b_2 { fragment: Fragment -> FragmentGuide2Binding.bind(fragment.requireView()) }
    override val layoutId: Int = R.layout.fragment_guide2
    val defaultLevel = 1

    override fun setupListeners() {
        // Marked as chosen from the start because a default level is always stored a few lines
        // below.
        selectionMade = true
        viewBinding.levelChooseView.setListener { level ->
            showLevelIcon(level)
            AppSp.guideLevel = level
        }
        PageReporter.report(activity, StringDecoder.decode("", ""), "")
        // Overwrites any earlier choice with defaultLevel 1 whenever the view is set up.
        AppSp.guideLevel = defaultLevel
        showLevelIcon(defaultLevel)
    }

    /**
     * A level outside 0..5 matches no branch and leaves the previous icon and label in place.
     */
    fun showLevelIcon(level: Int) {
        when (level) {
            0 -> {
                viewBinding.ivLevel.setImageResource(R.drawable.icon_beg)
                viewBinding.tvLevel.text = getString(R.string.beginner)

            }

            1 -> {
                viewBinding.ivLevel.setImageResource(R.drawable.icon_imt)
                viewBinding.tvLevel.text = getString(R.string.intermediate)
            }

            2 -> {
                viewBinding.ivLevel.setImageResource(R.drawable.icon_ext)
                viewBinding.tvLevel.text = getString(R.string.extreme)
            }

            3 -> {
                viewBinding.ivLevel.setImageResource(R.drawable.icon_pro)
                viewBinding.tvLevel.text = getString(R.string.professional)

            }

            4 -> {
                viewBinding.ivLevel.setImageResource(R.drawable.icon_rapid)
                viewBinding.tvLevel.text = getString(R.string.rapid)

            }

            5 -> {
                viewBinding.ivLevel.setImageResource(R.drawable.icon_endless)
                viewBinding.tvLevel.text = getString(R.string.endless)

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val level = AppSp.getCurrentLevel()
        outState.putInt(levelStateKey, level)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the next button on every resume, relying on selectionMade already set in
        // setupListeners.
        updateNextButton()
        EventTracker.track(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Falls back to defaultLevel 1 when the key is absent; for example, a saved 3 shows
            // the professional icon, moves the chooser to 3 and stores 3.
            val level = it.getInt(levelStateKey, defaultLevel)
            showLevelIcon(level)
            viewBinding.levelChooseView.setLevel(level)
            AppSp.guideLevel = level
        }
    }

    companion object {
        /**
         * Bundle key shared by the save and restore steps, decoded once when the companion object
         * is first used.
         */
        val levelStateKey: String = StringDecoder.decode("", "")
    }

}
