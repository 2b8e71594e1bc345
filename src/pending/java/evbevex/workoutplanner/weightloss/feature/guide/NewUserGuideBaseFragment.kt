/*
 * Base for new user guide steps: notifyGuideActivity asks a hosting NewUserGuideActivity for its
 * next step and does nothing under any other host.
 */
package evbevex.workoutplanner.weightloss.feature.guide

import androidx.appcompat.ui.base.WorkoutSupportFragment

abstract class NewUserGuideBaseFragment : WorkoutSupportFragment() {
  var isGuideShown = false

  fun notifyGuideActivity() {
    (activity as? NewUserGuideActivity)?.showNextStep()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
