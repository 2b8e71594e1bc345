/*
 * Loads a workout for the instruction screen and, for type 8 workouts, collects the ids of
 * replacement actions. loadWorkoutData first sets or clears the replacement action map held by
 * WorkoutDataLoader, then loads the workout and publishes it in workoutLiveData. A separate IO
 * coroutine reads that LiveData to look up replacements, which appendReplacementIds later merges
 * into an id list.
 */
package evbevex.workoutplanner.weightloss.feature.instruction

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coach.base.lib.app.data.InstructionData
import coach.base.lib.replace.ReplaceActionHelper
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import com.zaldadex.workout.framework.base.BaseViewModel
import com.cylalor.workouthelper.vo.WorkoutVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.core.Logger
import workoutlib.core.plan.config.PlanConfig
import workoutlib.core.plan.utils.WeightUnitUtils
import workoutlib.core.plan.utils.data.WorkoutDataLoader

class WorkoutInstructionVM: BaseViewModel() {
    val workoutLiveData = MutableLiveData<WorkoutVo>()
    val dataLiveData = MutableLiveData<InstructionData>()

    var loadJob: Job? = null

    var hasLoadedReplacements = false

    var replacementActionIds: List<Int>? = null

    fun loadWorkoutData(context: Context, workoutId: Long, workoutProgress: Int, workoutSetProgress: Int) {
        viewModelScope.launch {
            // The replacement map is filled only when action replacement is enabled and the
            // workout type is 8. Otherwise it is emptied so that a previous workout's map does not
            // carry over.
            if (PlanConfig.actionReplaceEnabled && WeightUnitUtils.getWorkoutType(workoutId) == 8L) {
                WorkoutDataLoader.replaceActionMap = ReplaceActionHelper.actionMap.mapValuesTo(LinkedHashMap()) {
                    it.value.map { bean -> bean.actionId }.toList()
                }
            } else {
                WorkoutDataLoader.replaceActionMap.clear()
            }
            val vo = WorkoutDataLoader.loadWorkout(context, workoutId, workoutProgress, workoutSetProgress)
            vo?.let {
                workoutLiveData.value = it
            }
        }

        if (WeightUnitUtils.getWorkoutType(workoutId) == 8L) {
            // load diff data
            val diff = AdjustDiffUtil.getDifficulty(workoutId)
            viewModelScope.launch(Dispatchers.IO) {
                // Returns without a result when no workout has been published yet.
                val workoutBean = workoutLiveData.value ?: return@launch
                // Nulls from findReplaceAction are dropped, and a LinkedHashSet removes repeated
                // results while keeping the action order.
                val replaceIdsList = workoutBean.actionIdList?.mapNotNullTo(LinkedHashSet()) {
                    ReplaceActionHelper.findReplaceAction(context, diff, workoutId.toInt(), workoutProgress, it.toInt())
                }?.toList()?.map {
                    it.replaceActionId
                } ?: return@launch
                this@WorkoutInstructionVM.replacementActionIds = replaceIdsList
            }
        }
    }

    /**
     * Returns idList itself when no replacements are known. Otherwise it returns a new list of
     * idList followed by the replacements; for example, [1, 2] and [7] give [1, 2, 7], with
     * duplicates kept.
     */
    internal fun appendReplacementIds(idList: MutableList<Int>): MutableList<Int> {
        replacementActionIds?.let {
            for (id in it) {
                Logger.log("replace: 预下载替换动作 $id")
            }
            return ArrayList<Int>().apply {
                addAll(idList)
                addAll(replacementActionIds!!)
            }
        } ?: return idList
    }

}
