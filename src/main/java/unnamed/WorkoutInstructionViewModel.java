package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.cylalor.workouthelper.vo.WorkoutVo;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

// The workout-instruction screen's model (WorkoutInstructionActivity's getViewModelClass): loads the workout of (id, day,
// level) off the main thread into `workout`; downloadStatus/workoutData are the start state (InstructionViewModel.pageState).
// dirty/needsReload: the screen reloads when they are set (nothing in the files sets them but the screen itself).
public final class WorkoutInstructionViewModel extends InstructionViewModel {
    public final LiveDataHolder<PageState> downloadStatus = pageState;
    public final LiveDataHolder<PageState> workoutData = pageState;
    public Job loadJob;
    public boolean dirty;
    public boolean needsReload;

    public final void loadWorkout(Context context, long workoutId, int day, int level, boolean force) {
        Context app = context.getApplicationContext();
        loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    WorkoutVo loaded = AppHolder.loadWorkout(app, workoutId, day, level);
                    if (loaded != null) {
                        workout.postValue(loaded);
                    }
                    return kotlin.Unit.INSTANCE;
                });
        needsReload = false;
    }
}
