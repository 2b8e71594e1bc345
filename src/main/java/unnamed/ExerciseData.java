package unnamed;

import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zj.lib.guidetips.ExerciseVo;

import java.util.ArrayList;

/**
 * The running workout: its exercises in order, the one being done, and what has been done so far (seconds of
 * exercise and of rest, calories). The workout screen moves `currentIndex`, then refreshes and starts the current one.
 */
public final class ExerciseData {
    public final WorkoutVo model;
    public final ArrayList<ActionListVo> actionList;
    /** The same list, as the exercise page names it. */
    public final ArrayList<ActionListVo> actions;
    /** Seconds done of the current exercise (its page counts them). */
    public long exercisedTime;
    public int currentIndex;
    public ExerciseVo currentExercise;
    public ActionState state = ActionState.READY;
    public int startProgress;
    public int exerciseTime;
    public int restTime;
    public int totalSeconds;
    public double calories;
    public long restStartTime;

    public ExerciseData(WorkoutVo model, int startIndex, int startProgress) {
        this.model = model;
        this.actionList = model.getDataList() != null ? new ArrayList<>(model.getDataList()) : new ArrayList<>();
        this.actions = actionList;
        this.currentIndex = startIndex;
        this.startProgress = startProgress;
        refreshCurrent();
    }

    public void setState(ActionState state) {
        this.state = state;
    }

    /** The exercise at `currentIndex` (the last one past the end), or the one after it when next is set. */
    public ActionListVo getAction(boolean next) {
        if (actionList.isEmpty()) {
            return null;
        }
        int index = Math.max(0, Math.min(next ? currentIndex + 1 : currentIndex, actionList.size() - 1));
        return actionList.get(index);
    }

    public ActionListVo getCurrentAction(boolean next) {
        return getAction(next);
    }

    public ActionListVo getActionList(boolean next) {
        return getAction(next);
    }

    /** A timed exercise counts seconds ("s"), the others repetitions. */
    public boolean isTimed() {
        ActionListVo action = getAction(false);
        return action != null && "s".equals(action.unit);
    }

    public ActionFrames getFrames(int actionId) {
        return model.getActionFramesMap() != null ? model.getActionFramesMap().get(actionId) : null;
    }

    public String getVideoUrl() {
        return currentExercise != null ? currentExercise.videoUrl : null;
    }

    public ExerciseVo getCurrentExercise(boolean next) {
        ActionListVo action = getAction(next);
        return action != null && model.getExerciseVoMap() != null ? model.getExerciseVoMap().get(action.actionId) : null;
    }

    public void refreshCurrent() {
        currentExercise = getCurrentExercise(false);
    }

    /** Starts the current exercise: it begins with its ready page. */
    public void startCurrent() {
        state = ActionState.READY;
    }
}
