/*
 * Parses a workout plan JSON array into DayVo objects, one per element, each holding its name and
 * the action list that a plan rule returns.
 */
package androidx.core.util.action.extensions;

import androidx.core.content.ResConfig;
import androidx.core.util.action.planrule.NoPlanRule;
import androidx.core.util.action.planrule.PlanRule;
import androidx.core.util.action.planrule.PlanRuleFactory;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.DayVo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tools {

    public static ArrayList<DayVo> getWorkoutPlan(String json, boolean ignoreRule) throws JSONException {
        PlanRule planRule;
        ArrayList<DayVo> arrayList = new ArrayList<>();
        // A non-array root, or a missing name, exercise, actionId or time, throws JSONException to
        // the caller.
        JSONArray dayJsonArrays = new JSONArray(json);
        boolean flatWorkoutTime = ResConfig.INSTANCE.getFlatWorkoutTime();
        int dayIndex = 0;
        while (dayIndex < dayJsonArrays.length()) {
            JSONObject dayJsonObj = dayJsonArrays.getJSONObject(dayIndex);
            DayVo dayVo = new DayVo();
            dayVo.name = dayJsonObj.getString("name");
            JSONArray exerciseArray = dayJsonObj.getJSONArray("exercise");
            // ignoreRule swaps in NoPlanRule; otherwise PlanRuleFactory.creat chooses the rule
            // from the day object.
            if (ignoreRule) {
                planRule = new NoPlanRule();
            } else {
                planRule = PlanRuleFactory.creat(dayJsonObj);
            }
            ArrayList<ActionListVo> actionList = new ArrayList<>();
            int exerciseIndex = 0;
            while (exerciseIndex < exerciseArray.length()) {
                ActionListVo actionListVo = new ActionListVo();
                JSONObject actionObject = exerciseArray.getJSONObject(exerciseIndex);
                int actionId = actionObject.getInt("actionId");
                actionListVo.srcActionId = actionId;
                actionListVo.actionId = actionId;
                actionListVo.time = actionObject.getInt("time");
                // unit and rest are optional and keep the ActionListVo defaults when absent.
                if (actionObject.has("unit")) {
                    actionListVo.unit = actionObject.getString("unit");
                }
                if (actionObject.has("rest")) {
                    actionListVo.rest = actionObject.getInt("rest");
                }
                // With flatWorkoutTime on, odd times are rounded up to even, so 31 becomes 32;
                // Java's % gives -1 for -3, so negative odd times stay unchanged.
                if (flatWorkoutTime && actionListVo.time % 2 == 1) {
                    actionListVo.time++;
                }
                actionList.add(actionListVo);
                exerciseIndex++;
            }
            // The day keeps the list the rule returns, which need not be actionList itself.
            dayVo.dayList = planRule.init(actionList);
            arrayList.add(dayVo);
            dayIndex++;
        }
        return arrayList;
    }
}
