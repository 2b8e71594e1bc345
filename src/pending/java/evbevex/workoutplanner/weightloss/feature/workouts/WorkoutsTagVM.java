/*
 * Holds a live list of tag strings and a stateFlow value built by f.a(false, 1); it declares no
 * methods of its own.
 */
package evbevex.workoutplanner.weightloss.feature.workouts;

import androidx.lifecycle.MutableLiveData;

import com.zaldadex.workout.framework.base.BaseViewModel;

import h0.a.d2.c;
import h0.a.d2.f;

import java.util.List;

public final class WorkoutsTagVM extends BaseViewModel {

    public final MutableLiveData<List<String>> tags = new MutableLiveData<>();
    public final c stateFlow = f.a(false, 1);

}
