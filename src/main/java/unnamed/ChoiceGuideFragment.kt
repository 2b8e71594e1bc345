/*
 * A two-option choice screen: tapping either circle resets both options to the dark, unchecked
 * look, highlights the tapped one, records a value through GenderUtil, sets the AppState status to
 * -1 and then calls onAnswered. Only hasSelection goes into the saved instance state. On
 * recreation, the option is picked again from GenderUtil.isFemale(), and the AppState status is
 * put back afterwards. Styling and recording happen only while the fragment is added, but the
 * flags and onAnswered are updated in every case.
 */
package unnamed

import android.os.Bundle
import android.view.View
import evbevex.workoutplanner.weightloss.R

class ChoiceGuideFragment : BaseGuideFragment() {

    /**
     * The binding is built from requireView(), so reading it before the fragment has a view throws
     * IllegalStateException.
     */
    val binding: LayoutGuide0Binding by ViewBindingDelegate(1) { fragment ->
        LayoutGuide0Binding.bind((fragment as ChoiceGuideFragment).requireView())
    }

    /**
     * This is the only flag written to the saved state; hasAnswered is set alongside it but is not
     * saved here.
     */
    var hasSelection = false

    override fun getLayoutId(): Int {
        return R.layout.layout_guide_0
    }

    override fun initView() {
        // The unselected look is applied before the listeners are attached, so both options start
        // dark and unchecked.
        resetOptionStyles()
        binding.secondCircle.setOnClickListener {
            selectSecondOption()
        }
        binding.firstCircle.setOnClickListener {
            selectFirstOption()
        }
    }

    fun selectFirstOption() {
        hasSelection = true
        hasAnswered = true
        // Resetting first lets the new choice replace the old one: if the second option was lit,
        // it turns dark here and then only the first option gets the light circle and check.
        resetOptionStyles()
        // When the fragment is detached, GenderUtil and AppState are not touched, yet onAnswered
        // below still runs.
        if (isAdded) {
            binding.firstCircle.setImageResource(R.drawable.bg_circle_light)
            binding.firstCheck.visibility = View.VISIBLE
            binding.firstLabel.setTextColor(context!!.getColor(R.color.white))
            binding.firstIcon.setColorFilter(requireContext().getColor(R.color.black_171A22))
            GenderUtil.setGender(2)
            AppState.setStatus(-1)
        }
        onAnswered()
    }

    fun selectSecondOption() {
        hasSelection = true
        hasAnswered = true
        resetOptionStyles()
        if (isAdded) {
            binding.secondCircle.setImageResource(R.drawable.bg_circle_light)
            binding.secondCheck.visibility = View.VISIBLE
            binding.secondLabel.setTextColor(context!!.getColor(R.color.white))
            binding.secondIcon.setColorFilter(requireContext().getColor(R.color.black_171A22))
            GenderUtil.setGender(1)
            AppState.setStatus(-1)
        }
        onAnswered()
    }

    fun resetOptionStyles() {
        if (isAdded) {
            binding.secondCircle.setImageResource(R.drawable.bg_circle_dark)
            binding.firstCircle.setImageResource(R.drawable.bg_circle_dark)
            binding.secondCheck.visibility = View.GONE
            binding.firstCheck.visibility = View.GONE
            binding.secondLabel.setTextColor(context!!.getColor(R.color.gray_888))
            binding.firstLabel.setTextColor(context!!.getColor(R.color.gray_888))
            binding.firstIcon.setColorFilter(requireContext().getColor(R.color.gray_888))
            binding.secondIcon.setColorFilter(requireContext().getColor(R.color.gray_888))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the boolean is stored; which option was chosen is read back from GenderUtil when
        // the state is restored.
        outState.putBoolean(KEY_SELECTION_STATE, hasSelection)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            val wasSelected = savedInstanceState.getBoolean(KEY_SELECTION_STATE, false)
            if (wasSelected) {
                // Restoring the selection resets the status, so keep the current one
                val currentStatus = AppState.getStatus()

                // A true isFemale() reselects the first option, the same one that calls
                // setGender(2); any other result reselects the second.
                if (GenderUtil.isFemale()) {
                    selectFirstOption()
                } else {
                    selectSecondOption()
                }

                AppState.setStatus(currentStatus)
            }
        }
    }

    companion object {
        @JvmField
        val KEY_SELECTION_STATE = StringUtils.decode("", "")
    }
}
