package evbevex.workoutplanner.weightloss.feature.instruction

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import unnamed.ExerciseItem
import unnamed.LifecycleAware

abstract class WorkoutInstructionBaseAdapter(
    layoutResId: Int,
    list: MutableList<ExerciseItem>,
) :
    BaseQuickAdapter<ExerciseItem, BaseViewHolder>(layoutResId, list), LifecycleAware
