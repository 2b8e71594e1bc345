package unnamed;

import android.content.Context;

import androidx.core.util.action.PlanLoaderKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cylalor.workouthelper.vo.DayVo;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The plan screen's model (PlanInstructionActivity's getViewModelClass): loads the days of the plan's workout at the
 * level (its DayVo list) off the main thread into planData, which the screen's day list observes.
 */
public final class PlanInstructionViewModel extends ViewModel {
    public final ReferenceCounter planData = new ReferenceCounter();
    // the free plan preview's names: the same days and the same load
    public final LiveDataHolder planLiveData = planData;

    public final void load(Context context, long planId, int level) {
        Context app = context.getApplicationContext();
        long workoutId = CollectorHandle.getWorkoutId(level, planId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    ArrayList<DayVo> days = PlanLoaderKt.getWorkoutPlan(app, workoutId, false);
                    planData.postValue(days);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public final void loadPlan(Context context, long planId, int level) {
        load(context, planId, level);
    }
}
