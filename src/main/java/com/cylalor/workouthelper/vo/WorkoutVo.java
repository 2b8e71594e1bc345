package com.cylalor.workouthelper.vo;

import com.zj.lib.guidetips.ExerciseVo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A workout as it is done: its exercises in order, with each action's frames and texts by action id. */
public class WorkoutVo implements Serializable {
    private final long workoutId;
    private final List<ActionListVo> dataList;
    private final Map<Integer, ActionFrames> actionFramesMap;
    private final Map<Integer, ExerciseVo> exerciseVoMap;

    public WorkoutVo(long workoutId, List<ActionListVo> dataList, Map<Integer, ActionFrames> actionFramesMap,
                     Map<Integer, ExerciseVo> exerciseVoMap) {
        this.workoutId = workoutId;
        this.dataList = dataList != null ? dataList : new ArrayList<>();
        this.actionFramesMap = actionFramesMap != null ? actionFramesMap : new HashMap<>();
        this.exerciseVoMap = exerciseVoMap != null ? exerciseVoMap : new HashMap<>();
    }

    public long getWorkoutId() {
        return workoutId;
    }

    public List<ActionListVo> getDataList() {
        return dataList;
    }

    public Map<Integer, ActionFrames> getActionFramesMap() {
        return actionFramesMap;
    }

    public Map<Integer, ExerciseVo> getExerciseVoMap() {
        return exerciseVoMap;
    }

    public List<Integer> getActionIdList() {
        List<Integer> ids = new ArrayList<>();
        for (ActionListVo action : dataList) {
            ids.add(action.actionId);
        }
        return ids;
    }

    /** The same workout with another list of actions (WorkoutInstructionActivity checks a copy on the template). */
    public WorkoutVo copy(List<ActionListVo> actions) {
        return new WorkoutVo(workoutId, actions, actionFramesMap, exerciseVoMap);
    }
}
