/*
 * Turns lists of water records, recent workouts, step infos and workouts into JSON array strings,
 * with one object per element in list order. Every field key is fetched through a
 * StringResolver.resolve call rather than written as a literal. Any exception inside a method is
 * printed, and the method returns an empty string instead of JSON, so callers must treat an empty
 * result as failure. An empty list produces an empty JSON array. The methods share no state; the
 * singleton instance holds none.
 */
package unnamed;

import androidx.room.data.model.RecentWorkout;
import androidx.room.data.model.Workout;

import com.zaldadex.pedometer.model.HourInfo;
import com.zaldadex.pedometer.model.StepInfo;
import com.zaldadex.workout.waterplan.data.WaterRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonSerializers {
    public static final JsonSerializers INSTANCE;

    static {
        StringResolver.resolve("", "");
        INSTANCE = new JsonSerializers();
    }

    /**
     * Every element must be a WaterRecord. Any other type fails the cast inside the try, so the
     * whole call returns an empty string.
     */
    public static String waterRecordsToJson(List list) {
        try {
            JSONArray array = new JSONArray();
            for (WaterRecord record : (List<WaterRecord>) list) {
                JSONObject object = new JSONObject();
                object.put(StringResolver.resolve("", ""), record.getDate());
                object.put(StringResolver.resolve("", ""), record.getDay());
                object.put(StringResolver.resolve("", ""), record.getDeleted());
                object.put(StringResolver.resolve("", ""), record.getCupSize());
                object.put(StringResolver.resolve("", ""), record.getCupUnit());
                // Each record yields five fields, and JSONArray.put appends, so output order
                // matches list order.
                array.put(object);
            }
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The size is read once, and elements are fetched by index.
     */
    public static String recentWorkoutsToJson(ArrayList list) {
        try {
            JSONArray array = new JSONArray();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                RecentWorkout workout = (RecentWorkout) o;
                JSONObject object = new JSONObject();
                String key = StringResolver.resolve("", "");
                Number workoutId = workout.getWorkoutId();
                // The workout id and last time are Number values unboxed with longValue. A null in
                // either throws, and the whole list then comes back as an empty string.
                object.put(key, workoutId.longValue());
                object.put(StringResolver.resolve("", ""), workout.getDay());
                String key1 = StringResolver.resolve("", "");
                Number lastTime = workout.getLastTime();
                object.put(key1, lastTime.longValue());
                object.put(StringResolver.resolve("", ""), workout.getWorkedCount());
                object.put(StringResolver.resolve("", ""), workout.getProgress());
                object.put(StringResolver.resolve("", ""), workout.getLeftDayCount());
                object.put(StringResolver.resolve("", ""), workout.getIsDeleted());
                array.put(object);
            }
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Each StepInfo yields four flat fields plus a nested object built from its hour map.
     */
    public static String stepInfosToJson(List list) {
        try {
            JSONArray array = new JSONArray();
            for (StepInfo info : (List<StepInfo>) list) {
                JSONObject object = new JSONObject();
                object.put(StringResolver.resolve("", ""), info.mDate);
                object.put(StringResolver.resolve("", ""), info.getTotalSteps());
                object.put(StringResolver.resolve("", ""), info.getTotalCalorie());
                object.put(StringResolver.resolve("", ""), info.getTimeStamp());
                JSONObject hours = new JSONObject();
                Map hourMap = info.mHourMap;
                for (Map.Entry entry : (Set<Map.Entry>) hourMap.entrySet()) {
                    // JSONObject keys must be strings, hence String.valueOf. Two map keys with the
                    // same string form collide, and the later entry replaces the earlier one.
                    hours.put(String.valueOf(entry.getKey()), ((HourInfo) entry.getValue()).toJSONObject());
                }
                object.put(StringResolver.resolve("", ""), hours);
                array.put(object);
            }
            String json = array.toString();
            // Only this serializer passes its output to Logger4.log before returning it.
            Logger4.log(json);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String workoutsToJson(ArrayList list) {
        try {
            JSONArray array = new JSONArray();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                Workout workout = (Workout) o;
                JSONObject object = new JSONObject();
                // Each workout yields twelve fields. Unlike recentWorkoutsToJson, the id is put as
                // its getter returns it, without a longValue call.
                object.put(StringResolver.resolve("", ""), workout.getWorkoutId());
                object.put(StringResolver.resolve("", ""), workout.getDay());
                object.put(StringResolver.resolve("", ""), workout.getStartTime());
                object.put(StringResolver.resolve("", ""), workout.getEndTime());
                object.put(StringResolver.resolve("", ""), workout.getDate());
                object.put(StringResolver.resolve("", ""), workout.getExerciseTime());
                object.put(StringResolver.resolve("", ""), workout.getRestTime());
                object.put(StringResolver.resolve("", ""), workout.getCurActionIndex());
                object.put(StringResolver.resolve("", ""), workout.getTotalActionCount());
                object.put(StringResolver.resolve("", ""), workout.getCalories());
                object.put(StringResolver.resolve("", ""), workout.getUpdateTime());
                object.put(StringResolver.resolve("", ""), workout.getIsDeleted());
                array.put(object);
            }
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
