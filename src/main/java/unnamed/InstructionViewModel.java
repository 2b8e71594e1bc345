package unnamed;

import androidx.lifecycle.ViewModel;

import com.cylalor.workouthelper.vo.WorkoutVo;

import kotlinx.coroutines.Job;

// The workout-instruction screen's model as WorkoutInstructionCallback reads it: the loaded workout, the start state
// (pageState: a PageState, see DownloadState), and the flags and job of the exercises' resource check.
public class InstructionViewModel extends ViewModel {
    public final LiveDataHolder<WorkoutVo> workout = new LiveDataHolder<>();
    public final LiveDataHolder<PageState> pageState = new LiveDataHolder<>();
    public boolean downloadChecked;
    public boolean startPending;
    public boolean resourcesReady;
    public Job job;
}
