/*
 * Shows a preview of a pro plan and, on wide screens, pads its layout with a side margin.
 * adjustMargins first launches a lifecycle-bound coroutine that fills the tag and program views.
 * Then, only when the fragment is attached, the host is not a DarkModeActivity and the screen
 * counts as wide, it pushes one margin value into the motion scene's start and end constraint sets
 * and into the containers, labels and guidelines.
 */
package unnamed

import android.view.ViewGroup
import evbevex.workoutplanner.weightloss.R

class ProPlanPreviewFragment : BasePanelFragment() {
    val items = ArrayList<Any>()
    val selectedItems = ArrayList<Any>()

    // the views that TaskContinuation 18 fills: the special-for-you tags and the program rows
    @JvmField
    val tagViews = items

    @JvmField
    val programViews = selectedItems

    val binding: ProPlanPreviewBinding by ViewBindingDelegate(1, ViewBinderFactory(1, 12))

    // the plan's id, from the arguments (TaskInvoker 9)
    @JvmField
    val planIdLazy = AnalyticsHolder(TaskInvoker(this, 9))

    val previewState by planIdLazy

    override val layoutId: Int
        get() = R.layout.fragment_pro_plan_preview

    override fun adjustMargins() {
        val scope = FeatureFlags.scopeOf(this)
        CoroutineBuilders.launch(scope, null, LifecycleLaunchBlock(scope, TaskContinuation(this, null, 18), null, 0), 3)
        if (isAdded) {
            val currentActivity = activity
            // A null activity, a DarkModeActivity or a narrow screen leaves every margin
            // untouched.
            if (currentActivity == null || currentActivity is DarkModeActivity || !AdConfig2.isWideLayout(currentActivity)) {
                return
            }
            val margin = AdConfig2.getSideMargin(currentActivity)
            // Both the start and the end constraint sets get the margin, so it holds through the
            // whole transition.
            val zipped = CollectionUtil.toList(arrayOf(R.id.start, R.id.end))

            val numbersIterator = zipped.iterator()
            while (numbersIterator.hasNext()) {
                val number = numbersIterator.next() as Number
                val resolvedId = number.toInt()
                val set = binding.motionLayout.scene
                val editor = set?.getConstraintSet(resolvedId)
                // A missing scene or constraint set just skips that id.
                if (editor != null) {
                    // 6 and 7 are the start and end anchors
                    editor.setMargin(R.id.tvDayCount, 6, margin)
                    editor.setMargin(R.id.ivFocus, 7, margin)
                }
            }
            // Edited constraint sets take effect only after the scene is rebuilt.
            binding.motionLayout.rebuildScene()

            val layoutParams = binding.topContainer.layoutParams
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            marginParams.marginStart = margin
            marginParams.marginEnd = margin
            binding.topContainer.layoutParams = marginParams

            val constraintParams = binding.startLabel.layoutParams
            val startParams = constraintParams as ViewGroup.MarginLayoutParams
            startParams.setMarginStart(margin)
            binding.startLabel.setLayoutParams(startParams)

            val constraintParams2 = binding.endLabel.layoutParams
            val endParams = constraintParams2 as ViewGroup.MarginLayoutParams
            endParams.setMarginEnd(margin)
            binding.endLabel.setLayoutParams(endParams)

            // The guidelines are inset from each edge by the same margin as the containers.
            binding.guidelineStart.setGuidelineBegin(margin)
            binding.guidelineEnd.setGuidelineEnd(margin)

            val constraintParams3 = binding.contentContainer.layoutParams
            val contentParams = constraintParams3 as ViewGroup.MarginLayoutParams
            contentParams.setMarginStart(margin)
            contentParams.setMarginEnd(margin)
            binding.contentContainer.setLayoutParams(contentParams)

            val constraintParams4 = binding.bottomContainer.layoutParams
            val bottomParams = constraintParams4 as ViewGroup.MarginLayoutParams
            bottomParams.setMarginStart(margin)
            bottomParams.setMarginEnd(margin)
            binding.bottomContainer.setLayoutParams(bottomParams)
        }
    }

    companion object

}
