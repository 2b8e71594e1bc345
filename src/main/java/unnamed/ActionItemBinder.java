package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zaldadex.workout.framework.model.SixActionListVo;
import com.zj.lib.guidetips.ExerciseVo;

import java.util.HashSet;
import java.util.Set;

/**
 * A row of the edit-workout list: the action's name and its count or seconds; the rows in {@code changedPositions}
 * (just replaced, EditWorkoutActivity) are highlighted until the screen clears them.
 */
public final class ActionItemBinder extends BaseRecyclerAdapter {
    public final Set<Integer> changedPositions = new HashSet<>();
    public final WorkoutVo workout;

    public ActionItemBinder(WorkoutVo workout) {
        this.workout = workout;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ActionListVo action = ((SixActionListVo) item).getActionListVo();
        String name = String.valueOf(action.actionId);
        if (workout != null && workout.getExerciseVoMap() != null) {
            ExerciseVo exercise = workout.getExerciseVoMap().get(action.actionId);
            if (exercise != null && exercise.name != null) {
                name = exercise.name;
            }
        }
        String amount = "s".equals(action.unit) ? action.time + " s" : "x" + action.time;
        TextView row = (TextView) holder.itemView;
        row.setText(name + "  " + amount);
        row.setBackgroundColor(changedPositions.contains(holder.getBindingAdapterPosition()) ? Color.parseColor("#3323A6F0") : Color.TRANSPARENT);
    }
}
