package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * The discover workouts unlocked by a watched ad, each with the time it was unlocked (workout id -> time), kept as one
 * JSON object in the preferences "exercise_time_store".
 */
public final class ExerciseTimeStore {
    public static final ExerciseTimeStore INSTANCE = new ExerciseTimeStore();
    private static final String PREFS = "exercise_time_store";
    private static final String KEY = "unlock_times";

    private ExerciseTimeStore() {
    }

    private SharedPreferences prefs() {
        return AdEventTracker.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public LinkedHashMap loadRecords() {
        LinkedHashMap<Long, Long> records = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(prefs().getString(KEY, "{}"));
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                records.put(Long.valueOf(key), json.getLong(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return records;
    }

    public void saveRecords(LinkedHashMap records) {
        JSONObject json = new JSONObject();
        try {
            for (Object entry : records.entrySet()) {
                java.util.Map.Entry e = (java.util.Map.Entry) entry;
                json.put(String.valueOf(e.getKey()), ((Number) e.getValue()).longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefs().edit().putString(KEY, json.toString()).apply();
    }

    public boolean hasRecord(long workoutId) {
        return loadRecords().containsKey(workoutId);
    }
}
