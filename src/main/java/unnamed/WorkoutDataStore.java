package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylalor.workouthelper.vo.ActionListVo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The workout days whose actions the user changed while doing them (a dumbbell swap): per workout and day the
 * day's action list (JSON: action id, time, unit, source action id, rest), in preferences.
 */
public final class WorkoutDataStore {
    private static WorkoutDataStore instance;

    private WorkoutDataStore() {
    }

    public static synchronized WorkoutDataStore getInstance() {
        if (instance == null) {
            instance = new WorkoutDataStore();
        }
        return instance;
    }

    public static String dayActionsKey(long workoutId, int day) {
        return "day_actions_" + workoutId + "_" + day;
    }

    private SharedPreferences prefs() {
        return AdEventTracker.getContext().getSharedPreferences("workout_data_store", Context.MODE_PRIVATE);
    }

    public String getDayActions(long workoutId, int day) {
        return prefs().getString(dayActionsKey(workoutId, day), null);
    }

    public void putDayActions(long workoutId, int day, List actions) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : actions) {
            ActionListVo action = (ActionListVo) item;
            if (action == null) {
                continue;
            }
            JSONObject json = new JSONObject();
            json.put("actionId", action.actionId);
            json.put("time", action.time);
            json.put("unit", action.unit);
            json.put("srcActionId", action.srcActionId);
            json.put("rest", action.rest);
            array.put(json);
        }
        prefs().edit().putString(dayActionsKey(workoutId, day), array.toString()).apply();
    }
}
