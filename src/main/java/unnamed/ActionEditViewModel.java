package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.zj.lib.guidetips.ExerciseVo;
import com.cylalor.workouthelper.vo.WorkoutVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.EmptyList;

/**
 * The action-edit list's view model as CoroutineTask 26 reads it: the workout, the state (the action being replaced,
 * the rows) and the search over the workout's other actions by exercise name.
 */
public class ActionEditViewModel extends BaseStateViewModel {
    public final StateHolder state = new StateHolder(super.state);
    public final MutableLiveData workout = new MutableLiveData();

    public ActionEditViewModel(Application application, SavedStateHandle savedState) {
        super(application, savedState);
    }

    @Override
    public Object createInitialState() {
        return new ActionEditState(-1, EmptyList.INSTANCE, null, EmptyList.INSTANCE);
    }

    /** The workout's actions other than {@code index} whose exercise name holds the text (any case; all for none). */
    public List filterActions(int index, String text) {
        WorkoutVo workoutVo = (WorkoutVo) workout.getValue();
        if (workoutVo == null || workoutVo.getDataList() == null) {
            return EmptyList.INSTANCE;
        }
        Map<Integer, ExerciseVo> exercises = workoutVo.getExerciseVoMap();
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (ActionListVo action : workoutVo.getDataList()) {
            if (action.actionId == index) {
                continue;
            }
            ExerciseVo exercise = exercises != null ? exercises.get(action.actionId) : null;
            String name = exercise != null ? exercise.name : null;
            if (needle.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(needle))) {
                result.add(action);
            }
        }
        return result;
    }

    /** The list's rows for the matching actions: the actions themselves, in the workout's order. */
    public List buildItems(int index, List actions) {
        return new ArrayList(actions);
    }
}
