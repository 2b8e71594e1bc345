package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.cylalor.workouthelper.vo.WorkoutVo;

import java.util.List;

/** A screen's current workout and the action ids rebuilt from it (MainStartupCoroutine's kind 2 reads and sets them). */
public final class WorkoutStateHolder {
    public final MutableLiveData<WorkoutVo> workout = new MutableLiveData<>();
    public List<Integer> actionIds;
}
