/*
 * Declares a view model that adds no state or behavior to BaseViewModel.
 */
package evbevex.workoutplanner.weightloss.feature.main;

import com.zaldadex.workout.framework.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
}
