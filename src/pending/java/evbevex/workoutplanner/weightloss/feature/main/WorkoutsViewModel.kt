/*
 * Loads recent workouts on the IO dispatcher and publishes the first entry, plus whether more than
 * one exists, through LiveData that the workouts fragment observes. postValue is used because the
 * work runs off the main thread.
 */
package evbevex.workoutplanner.weightloss.feature.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldadex.workout.data.model.RecentWorkout
import com.zaldadex.workout.framework.base.BaseViewModel

import com.workout.utils.getRecentWorkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkoutsViewModel : BaseViewModel() {

  val recentWorkoutLiveData = MutableLiveData<RecentWorkout>()
  val hasMoreWorkouts = MutableLiveData<Boolean>()

  fun loadRecentWorkout() {
    viewModelScope.launch(Dispatchers.IO) {

      val recentWorkouts = getRecentWorkout()
      // With an empty list nothing is posted, so the fragment keeps whatever it last showed.
      if (recentWorkouts.isNotEmpty()) {
        recentWorkoutLiveData.postValue(recentWorkouts[0])
        if (recentWorkouts.size > 1) {
          hasMoreWorkouts.postValue(true)
        } else {
          hasMoreWorkouts.postValue(false)
        }
      }
    }
  }
}
