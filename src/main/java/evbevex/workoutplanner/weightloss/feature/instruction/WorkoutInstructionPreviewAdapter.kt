/*
 * Lists exercise previews as numbered labels, each built from a string resource and the row
 * position.
 */
package evbevex.workoutplanner.weightloss.feature.instruction

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import evbevex.workoutplanner.weightloss.R

import unnamed.ExerciseItem

class WorkoutInstructionPreviewAdapter(
    list: MutableList<ExerciseItem>,
) :
    WorkoutInstructionBaseAdapter(R.layout.item_workout_instruction_preview, list) {

    public override fun convert(holder: BaseViewHolder, item: ExerciseItem) {
        val tvExercise = holder.getView<TextView>(R.id.tvExercise)
        val example = context.getString(2131952030)
        // Numbers start at 1. Without a header, position 0 shows 1. With a header at position 0,
        // the first item sits at position 1 and also shows 1.
        tvExercise.text = "${example} ${
            holder.layoutPosition + if (headerLayout == null) 1
                else 0
        }"
    }

}
