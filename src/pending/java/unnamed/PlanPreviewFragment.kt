/*
 * A bottom sheet that shows the pro plan preview layout and, in G0, launches a coroutine on its
 * lifecycle scope. When the host activity asks for a horizontal inset, G0 then applies that inset
 * across the sheet. It sets the same margin in both motion constraint sets, then on the top,
 * content and bottom panels, on the two labels and on the two guidelines. All layout access goes
 * through binding, which is backed by bindingDelegate.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import evbevex.workoutplanner.weightloss.R

class PlanPreviewFragment : BaseBottomSheetFragment() {
    private val bindingDelegate = fb(1, jq5(1, 0))

    private val viewModel = r27(ey3(this, 15))

    private val items = ArrayList<Any>()

    private val otherItems = ArrayList<Any>()

    companion object

    override fun B0(): Int = R.layout.fragment_pro_plan_preview

    val binding: FragmentProPlanPreviewBinding by bindingDelegate

    /**
     * The coroutine is launched before any early return, so it starts even when no inset is
     * applied.
     */
    override fun G0() {
        val lifecycleScope = lh9.u(this)
        nh.E(lifecycleScope, null, x54(lifecycleScope, ne(this, null, 17), null, 0), 3)

        // Every step below runs only when P() is true and the host is present, is not a
        // BaseDialogActivity and reports that it needs an inset.
        if (!P()) return
        val activity = D()
        if (activity == null || activity is BaseDialogActivity || !activity.needsHorizontalInset()) return
        val horizontalMargin = activity.horizontalInset()
        // Both the start and end constraint sets get the same margins, so the inset holds at
        // either end of the motion transition; if s or b(id) is null, that set is skipped.
        for (id in listOf(R.id.start, R.id.end)) {
            binding.motionLayout.s?.b(id)?.apply {
                o(R.id.tvDayCount, ConstraintSet.START, horizontalMargin)
                o(R.id.ivFocus, ConstraintSet.END, horizontalMargin)
            }
        }

        // v() is called only after both constraint sets have been edited.
        binding.motionLayout.v()

        binding.topPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        }

        binding.startLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = horizontalMargin
        }

        binding.endLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = horizontalMargin
        }

        // The guidelines sit the same distance from each edge as the margins; with an inset of 24
        // px, the begin guideline is at 24 px and the end guideline is 24 px from the end.
        binding.startGuideline.setGuidelineBegin(horizontalMargin)
        binding.endGuideline.setGuidelineEnd(horizontalMargin)

        binding.contentPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        }

        binding.bottomPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        }
    }
}
