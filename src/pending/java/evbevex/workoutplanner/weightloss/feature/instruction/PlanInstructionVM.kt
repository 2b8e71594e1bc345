/*
 * Loads the plan days for a level and day index off the main thread and publishes them through
 * workoutPlanLiveData for observers.
 */
package evbevex.workoutplanner.weightloss.feature.instruction

import android.content.Context
import androidx.core.util.action.getWorkoutPlan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldadex.workout.framework.base.BaseViewModel
import com.cylalor.workouthelper.vo.DayVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import workoutlib.core.plan.utils.WeightUnitUtils
import workoutlib.core.plan.utils.data.PlanSettings

class PlanInstructionVM: BaseViewModel() {
    val workoutPlanLiveData = MutableLiveData<MutableList<DayVo>>()

    fun loadWorkoutPlan(context: Context, level: Long, dayIndex: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The plan id is first derived from the level and the currently selected plan
                // option, then narrowed to the given day index; getWorkoutPlan is called with
                // false as its last argument.
                val plan = getWorkoutPlan(
                    context,
                    WeightUnitUtils.getPlanIdByDay(
                        WeightUnitUtils.getPlanIdByOption(level, PlanSettings.getSelectedOption()),
                        dayIndex
                    ),
                    false
                )
                // postValue is needed because this runs on an IO thread, where setValue may not be
                // called.
                workoutPlanLiveData.postValue(plan)

            }

        }
    }
}
