/*
 * Common base for the exercise-list adapters: it binds ExerciseItem rows and is a
 * LifecycleObserver, so subclasses can declare lifecycle hooks.
 */
package evbevex.workoutplanner.weightloss.feature.instruction

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import androidx.lifecycle.LifecycleObserver as LifecycleAware
import unnamed.ExerciseItem

abstract class WorkoutInstructionBaseAdapter(
    layoutResId: Int,
    list: MutableList<ExerciseItem>,
) :
    BaseQuickAdapter<ExerciseItem, BaseViewHolder>(layoutResId, list), LifecycleAware
