/*
 * Shows a screen with two option cards: tapping one highlights it, stores which one was chosen and
 * refreshes the inherited stats. initViews tightens margins on short screens and caps image
 * heights on portrait tablets. It then puts both cards in the unselected style and wires throttled
 * clicks to selectCard. Only hasSelection goes into the saved instance state. On restore,
 * selectCard reapplies the stored choice and the shared config index is put back to its prior
 * value.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup

class GuideFragment : BaseGuideFragment() {

    val binding: LayoutGuide0V2Binding by ViewBindingDelegate(1, ViewBindingFactory2(1, 28))

    /**
     * Becomes true once any card is selected; it is the only value written to the saved-state
     * bundle, so a restored screen can tell whether to reapply a choice.
     */
    var hasSelection = false

    override fun getLayoutId(): Int {
        return evbevex.workoutplanner.weightloss.R.layout.layout_guide_0_v2
    }

    override fun initViews() {
        // Screens 730 dp tall or shorter get smaller top margins, 8 dp for the title and 20 dp for
        // the options; taller screens keep the margins from the layout.
        if (isAdded && ScreenUtils.getScreenHeightDp(requireContext()) <= 730) {
            val titleView = binding.titleView
            val titleParams = titleView.getLayoutParams() as ViewGroup.MarginLayoutParams
            titleParams.topMargin = Math.round(Dimens.dp(8))
            titleView.setLayoutParams(titleParams)
            val optionsLayout = binding.optionsLayout
            val optionsParams = optionsLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
            optionsParams.topMargin = Math.round(Dimens.dp(20))
            optionsLayout.setLayoutParams(optionsParams)
        }
        if (isAdded()) {
            val hostActivity = getActivity()
            // On a portrait tablet both images are capped at 220 dp; requestLayout makes the new
            // cap take effect on views that were already measured.
            if (hostActivity != null && DeviceUtils.isTablet(hostActivity) && DeviceUtils.isPortrait()) {
                val maxHeight = Math.round(Dimens.dp(220))
                binding.topImage.setMaxHeight(maxHeight)
                binding.bottomImage.setMaxHeight(maxHeight)
                binding.topImage.requestLayout()
                binding.bottomImage.requestLayout()
            }
        }
        resetCardStyles()
        ViewUtils.setThrottledClick(binding.optionTwoLayout, 600L) { selectCard(false) }
        ViewUtils.setThrottledClick(binding.optionOneLayout, 600L) { selectCard(true) }
    }

    /**
     * Puts both cards back to the unselected look: dark background, white text and check marks set
     * to GONE (visibility 8). selectCard calls this first so that only the chosen card ends up
     * highlighted.
     */
    fun resetCardStyles() {
        if (!isAdded()) {
            return
        }
        val cardIterator = listOf(binding.optionOneCard, binding.optionTwoCard).iterator()
        while (cardIterator.hasNext()) {
            cardIterator.next().setRvBackground(
                getResources().getColor(evbevex.workoutplanner.weightloss.R.color.color_3C3C3C)
            )
        }
        val textIterator = listOf(binding.optionOneText, binding.optionTwoText).iterator()
        while (textIterator.hasNext()) {
            textIterator.next().setTextColor(getResources().getColor(evbevex.workoutplanner.weightloss.R.color.white))
        }
        val checkIterator = listOf(binding.optionOneCheck, binding.optionTwoCheck).iterator()
        while (checkIterator.hasNext()) {
            checkIterator.next().setVisibility(8)
        }
    }

    /**
     * Highlights one card with a white background, black text and a visible check after resetting
     * both. It stores 1 for the first option or 2 for the second, sets the shared config index to
     * -1, then refreshes stats. It returns without changes when the fragment is not attached,
     * because binding and resources need it.
     */
    fun selectCard(firstOption: Boolean) {
        if (!isAdded()) {
            return
        }
        hasSelection = true
        canProceed = true
        resetCardStyles()

        val selected = if (firstOption) {
            Triple(binding.optionOneCard, binding.optionOneText, binding.optionOneCheck)
        } else {
            Triple(binding.optionTwoCard, binding.optionTwoText, binding.optionTwoCheck)
        }
        val rvView = selected.first
        val textView = selected.second
        val view = selected.third

        rvView.setRvBackground(getResources().getColor(evbevex.workoutplanner.weightloss.R.color.white))
        textView.setTextColor(getResources().getColor(evbevex.workoutplanner.weightloss.R.color.black))
        view.setVisibility(0)

        SystemCapabilities.saveSelectedOption(if (!firstOption) 2 else 1)
        AppConfig2.instance.setIndex(-1)
        refreshStats()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SELECTED, hasSelection)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // selectCard overwrites the config index with -1, so the current index is read first and
        // written back after the stored option is reapplied; without this, restoring state would
        // lose the index.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_SELECTED, false)) {
            val config = AppConfig2.instance
            val index = config.getIndex()
            selectCard(SystemCapabilities.isFirstOptionSelected())
            config.setIndex(index)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventTracker.track(
            StringCodec.decode("", ""),
            "key_index_" + StringCodec.decode("", ""),
            StringCodec.decode("", "")
        )
    }

    companion object {
        val KEY_SELECTED: String = StringCodec.decode("", "")
    }
}
