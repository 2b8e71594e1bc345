/*
 * Declares a view model with no members beyond those BaseViewModel provides.
 */
package evbevex.workoutplanner.weightloss.feature.workouts;

import com.zaldadex.workout.framework.base.BaseViewModel;

public final class SearchVM extends BaseViewModel {
}
