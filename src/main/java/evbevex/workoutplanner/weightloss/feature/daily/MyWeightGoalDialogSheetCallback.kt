/*
 * Keeps a bottom sheet from being dragged: whenever the sheet enters the dragging state, the
 * callback sets the behavior it was given back to expanded.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MyWeightGoalDialogSheetCallback(private val behavior: BottomSheetBehavior<*>) :
  BottomSheetBehavior.BottomSheetCallback() {

  /**
   * Slide progress is ignored; only state changes matter here.
   */
  override fun onSlide(bottomSheet: View, slideOffset: Float) {

  }

  override fun onStateChanged(bottomSheet: View, newState: Int) {

    when (newState) {
      BottomSheetBehavior.STATE_DRAGGING -> {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
  }
}
