package unnamed;

import android.content.Context;

import androidx.core.util.action.ActionManagerKt;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.zj.lib.guidetips.ExerciseVo;

/**
 * The row of one exercise of a workout's day (the workout's index, day and level it belongs to): the exercise's
 * name as its title; null for an exercise that the app's data doesn't hold.
 */
public final class ActionFactory {
    private ActionFactory() {
    }

    public static ActionItem createAction(Context context, int index, int day, int level, int actionId) {
        ExerciseVo exercise = ActionManagerKt.loadAllNativeExerciseVo().get(actionId);
        if (exercise == null || exercise.name == null) {
            return null;
        }
        ActionListVo action = new ActionListVo();
        action.actionId = actionId;
        return new ActionItem(action, exercise.name, null, "");
    }
}
