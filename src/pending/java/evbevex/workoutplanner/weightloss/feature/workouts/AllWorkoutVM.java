/*
 * Holds a live list of WorkoutItem values for observers. The list stays unset until some caller
 * posts one, and the class adds no methods.
 */
package evbevex.workoutplanner.weightloss.feature.workouts;

import androidx.lifecycle.MutableLiveData;

import com.zaldadex.workout.framework.base.BaseViewModel;

import java.util.List;

import workout.core.app.data.model.plan.WorkoutItem;

public final class AllWorkoutVM extends BaseViewModel {

    public final MutableLiveData<List<WorkoutItem>> workouts = new MutableLiveData<>();
}
