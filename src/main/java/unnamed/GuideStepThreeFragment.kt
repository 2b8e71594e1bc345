/*
 * A guide page where the user picks body parts: the selector's change callback marks the page
 * answerable while any part is picked, the picked areas are saved to the instance state and
 * restored once the activity is created, and on a tablet in portrait inside NewUserGuideActivityV2
 * the selector gets a larger layout weight.
 */
package unnamed

import android.os.Bundle
import android.widget.LinearLayout
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideActivityV2
import evbevex.workoutplanner.weightloss.R

class GuideStepThreeFragment : BaseGuideFragment() {

    companion object {
        @JvmField
        val SELECTED_AREA_KEY = StringResolver.decode("", "")
    }

    val binding: GuideStepBinding by ViewBindingDelegate(1) { fragment ->
        GuideStepBinding.bind((fragment as GuideStepThreeFragment).requireView())
    }

    override fun getLayoutResId() = R.layout.layout_guide_3_v2

    /** A part picked or dropped: the page is answered while some part is picked. */
    override fun bindViews() {
        binding.bodyPartSelectView.onSelectionChanged = object : ResultFunction {
            override fun invoke(parameter: Any?): Any? {
                // The callback's argument is cast to a List, and an empty list sets canProceed to
                // false.
                canProceed = (parameter as List<*>).isNotEmpty()
                refreshStats()
                return null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.bodyPartSelectView.updateButtons()
        if (AdConfig2.isTablet(requireContext())) {
            val hostActivity = activity
            if (hostActivity != null && !CommonUtils.isLandscape(hostActivity) && hostActivity is NewUserGuideActivityV2) {
                val guideView = binding.bodyPartSelectView
                // Other kinds of layout params leave the weight unchanged.
                val params = guideView.layoutParams as? LinearLayout.LayoutParams
                if (params != null) {
                    params.weight = 9f
                    guideView.layoutParams = params
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putIntegerArrayList takes that type.
        val selectedArea = ArrayList(binding.bodyPartSelectView.selectedArea)
        outState.putIntegerArrayList(SELECTED_AREA_KEY, selectedArea)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An empty saved list is skipped, so the view keeps whatever selection it already has.
        savedInstanceState?.getIntegerArrayList(SELECTED_AREA_KEY)
            ?.takeIf(ArrayList<Int>::isNotEmpty)
            ?.run {
                binding.bodyPartSelectView.selectedArea = this
                updateSelection()
            }
    }
}
