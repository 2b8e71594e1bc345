package unnamed;

import android.os.Bundle;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zaldadex.workout.framework.model.SixActionListVo;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * EditWorkoutActivity.loadData: loads the day's workout as the load coroutine (case 0) does, fills the list's row
 * binder and hands the rows to the view model (a restored screen keeps the rows it had).
 */
public final class LoadDataTask implements Function2 {
    public final Bundle savedState;
    public final EditWorkoutActivity activity;

    public LoadDataTask(Bundle savedState, EditWorkoutActivity activity, Continuation continuation, int mask) {
        this.savedState = savedState;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        EditWorkoutActivity activity = this.activity;
        WorkoutVo workoutVo = AppHolder.loadWorkout(activity, activity.getPlanTime(), activity.getWeekNo(), activity.getDayNo());
        if (workoutVo != null) {
            activity.workoutVo = workoutVo;
            List<ActionListVo> list = workoutVo.getDataList();
            activity.actionList = list != null ? list : kotlin.collections.EmptyList.INSTANCE;
        }
        if (activity.adapter == null) {
            activity.adapter = new ActionItemBinder(WorkScheduler.INSTANCE.getWorkout());
            activity.actionAdapter.register(SixActionListVo.class, activity.adapter);
        }
        if (savedState != null && activity.getViewModel().actionList.getValue() instanceof List) {
            return Unit.INSTANCE;
        }
        ArrayList rows = new ArrayList();
        for (Object action : activity.actionList) {
            rows.add(new SixActionListVo((ActionListVo) action));
        }
        activity.getViewModel().originalActionList.setValue(AppUtils.cloneSixActionListVos(rows));
        activity.getViewModel().actionList.setValue(rows);
        return Unit.INSTANCE;
    }
}
