package unnamed

import android.os.Bundle
import evbevex.workoutplanner.weightloss.R

class GuideStepThreeFragment : BaseGuideFragment() {

    companion object {
        @JvmField
        val SELECTED_AREA_KEY = StringResolver.decode("", "")
    }

    val binding by FragmentBindingDelegate(1) { fragment: GuideStepThreeFragment ->
        GuideStepBinding.bind(fragment.requireView())
    }

    override fun getLayoutResId() = R.layout.layout_guide_3_v2

    override fun onStart() {
        super.onStart()
        binding.guideView.refresh()
        if (isTabletMode()) {
            val hostActivity = activity
            if (hostActivity != null && !ScreenUtils.isLandscape(hostActivity) && ScreenUtils.isGuide2V2()) {
                val guideView = binding.guideView
                val params = guideView.layoutParams as? WeightLayoutParams
                if (params != null) {
                    params.weight = 9f
                    guideView.layoutParams = params
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val selectedArea = ArrayList(binding.guideView.selectedArea)
        outState.putIntegerArrayList(SELECTED_AREA_KEY, selectedArea)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.getIntegerArrayList(SELECTED_AREA_KEY)
            ?.takeIf(ArrayList<Int>::isNotEmpty)
            ?.run {
                binding.guideView.selectedArea = this
                hasSelection = true
                updateSelectionState()
            }
    }
}
