/*
 * Turns lists of step, workout, recent-workout and water records into JSON array strings, with one
 * object per record and each field's key produced by StringDecoder.decode. Every method walks its
 * list in order, builds a JSONObject for each element and returns the array's toString. Any
 * exception during that walk, such as a null list or an element of the wrong type, is printed and
 * turns the whole result into an empty string. The methods are static and share no state, and
 * INSTANCE is only set up in the static initializer.
 */
package unnamed;

import androidx.room.data.model.RecentWorkout;
import androidx.room.data.model.Workout;

import com.zaldadex.pedometer.model.HourInfo;
import com.zaldadex.pedometer.model.StepInfo;
import com.zaldadex.workout.waterplan.data.WaterRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HealthJsonSerializer {
    public static final HealthJsonSerializer INSTANCE;

    /**
     * Each step record also gets a nested object built from mHourMap, so one element costs one
     * JSON object plus one per hour entry. An empty list gives "[]", while "" marks a failure.
     */
    public static String stepInfosToJson(List stepInfos)
    {
        try
        {
            JSONArray jsonArray = new JSONArray();
            for (Iterator iterator = stepInfos.iterator(); iterator.hasNext();)
            {
                StepInfo stepInfo = (StepInfo)iterator.next();
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(StringDecoder.decode("", ""), stepInfo.mDate);
                jsonObj.put(StringDecoder.decode("", ""), stepInfo.getTotalSteps());
                jsonObj.put(StringDecoder.decode("", ""), stepInfo.getTotalCalorie());
                jsonObj.put(StringDecoder.decode("", ""), stepInfo.getTimeStamp());
                JSONObject jsonObj2 = new JSONObject();
                // A null mHourMap throws on entrySet and makes the whole call return an empty
                // string, rather than skipping just this record.
                Map map = stepInfo.mHourMap;
                Set set = map.entrySet();
                // Hour entries are keyed by their hour as a string
                for (Map.Entry entry : (Set<Map.Entry>) set)
                {
                    jsonObj2.put(String.valueOf(entry.getKey()), ((HourInfo)entry.getValue()).toJSONObject());
                }
                jsonObj.put(StringDecoder.decode("", ""), jsonObj2);
                jsonArray.put(jsonObj);
            }

            String s = jsonArray.toString();
            // Only this serializer logs its output; the other three return their string without
            // logging.
            Logger.log(s);
            return s;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        // Partial output is dropped: a failure on the last element still yields an empty string,
        // not the records already converted.
        return "";
    }

    /**
     * Writes twelve workout fields per element, taken straight from the getters without
     * conversion.
     */
    public static String workoutsToJson(ArrayList workouts)
    {
        try
        {
            JSONArray jsonArray = new JSONArray();
            for (Iterator iterator = workouts.iterator(); iterator.hasNext();)
            {
                Workout workout = (Workout)iterator.next();
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(StringDecoder.decode("", ""), workout.getWorkoutId());
                jsonObj.put(StringDecoder.decode("", ""), workout.getDay());
                jsonObj.put(StringDecoder.decode("", ""), workout.getStartTime());
                jsonObj.put(StringDecoder.decode("", ""), workout.getEndTime());
                jsonObj.put(StringDecoder.decode("", ""), workout.getDate());
                jsonObj.put(StringDecoder.decode("", ""), workout.getExerciseTime());
                jsonObj.put(StringDecoder.decode("", ""), workout.getRestTime());
                jsonObj.put(StringDecoder.decode("", ""), workout.getCurActionIndex());
                jsonObj.put(StringDecoder.decode("", ""), workout.getTotalActionCount());
                jsonObj.put(StringDecoder.decode("", ""), workout.getCalories());
                jsonObj.put(StringDecoder.decode("", ""), workout.getUpdateTime());
                jsonObj.put(StringDecoder.decode("", ""), workout.getIsDeleted());
                jsonArray.put(jsonObj);
            }

            String s = jsonArray.toString();
            return s;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike the workout serializer, the workout id and last time are unboxed with longValue(), so
     * a record with a null id or last time throws and the call returns an empty string.
     */
    public static String recentWorkoutsToJson(ArrayList recentWorkoutList)
    {
        try
        {
            JSONArray jsonArray = new JSONArray();
            for (Iterator iterator = recentWorkoutList.iterator(); iterator.hasNext();)
            {
                RecentWorkout recentWorkout = (RecentWorkout)iterator.next();
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(StringDecoder.decode("", ""), recentWorkout.getWorkoutId().longValue());
                jsonObj.put(StringDecoder.decode("", ""), recentWorkout.getDay());
                jsonObj.put(StringDecoder.decode("", ""), recentWorkout.getLastTime().longValue());
                jsonObj.put(StringDecoder.decode("", ""), recentWorkout.getWorkedCount());
                jsonObj.put(StringDecoder.decode("", ""), recentWorkout.getProgress());
                jsonObj.put(StringDecoder.decode("", ""), recentWorkout.getLeftDayCount());
                jsonObj.put(StringDecoder.decode("", ""), recentWorkout.getIsDeleted());
                jsonArray.put(jsonObj);
            }

            String s = jsonArray.toString();
            return s;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Writes five fields per water record; an empty list gives "[]".
     */
    public static String waterRecordsToJson(List waterRecords)
    {
        try
        {
            JSONArray jsonArray = new JSONArray();
            for (Iterator iterator = waterRecords.iterator(); iterator.hasNext();)
            {
                WaterRecord waterRecord = (WaterRecord)iterator.next();
                JSONObject jsonObj = new JSONObject();
                jsonObj.put(StringDecoder.decode("", ""), waterRecord.getDate());
                jsonObj.put(StringDecoder.decode("", ""), waterRecord.getDay());
                jsonObj.put(StringDecoder.decode("", ""), waterRecord.getDeleted());
                jsonObj.put(StringDecoder.decode("", ""), waterRecord.getCupSize());
                jsonObj.put(StringDecoder.decode("", ""), waterRecord.getCupUnit());
                jsonArray.put(jsonObj);
            }

            String s = jsonArray.toString();
            return s;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Runs once when the class is first loaded, calling StringDecoder.decode before creating
     * INSTANCE.
     */
    static 
    {
        StringDecoder.decode("", "");
        INSTANCE = new HealthJsonSerializer();
    }
}
